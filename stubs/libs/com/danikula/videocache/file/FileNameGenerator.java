// Local replacement of AndroidVideoCache's FileNameGenerator, written from this app's calls.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    /** The cache file name (inside the cache directory) for a url. */
    String generate(String url);
}
