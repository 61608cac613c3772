// Local replacement of AndroidVideoCache's CacheListener, written from this app's calls.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    /** Told as a proxied file arrives; {@code percentsAvailable} reaches 100 once it is cached. */
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
