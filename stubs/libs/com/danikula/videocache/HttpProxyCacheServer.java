// Local replacement of AndroidVideoCache's HttpProxyCacheServer (a caching HTTP proxy on 127.0.0.1), written from this app's calls.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A url is cached as one file in the cache directory, named by the {@link FileNameGenerator}.
 * {@link #getProxyUrl} hands out the cached file's uri, or a url of this proxy: the proxy fetches the
 * original once, writes it to the cache while passing it on (byte ranges included), and serves
 * later requests from the cache file.
 */
public class HttpProxyCacheServer {
    private static final String PARTIAL = ".download";
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final File cacheRoot;
    private final FileNameGenerator names;
    private final int maxCacheFilesCount;
    private final Map<String, Set<CacheListener>> listeners = new ConcurrentHashMap<>();
    private final Map<String, Fetch> fetches = new HashMap<>(); // guarded by itself
    private ServerSocket serverSocket;
    private ExecutorService pool;

    /**
     * Only the Builder makes one in this stub; the library also has a public constructor that
     * takes a Context and uses default settings.
     */
    private HttpProxyCacheServer(Builder builder) {
        cacheRoot = builder.cacheRoot;
        names = builder.names;
        maxCacheFilesCount = builder.maxCacheFilesCount;
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    public void registerCacheListener(CacheListener listener, String url) {
        listeners.computeIfAbsent(url, k -> new CopyOnWriteArraySet<>()).add(listener);
    }

    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cached).toString();
        }
        try {
            return "http://127.0.0.1:" + start() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url; // no proxy: the original is played directly
        }
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, names.generate(url));
    }

    /**
     * This stub binds the loopback socket lazily, on the first getProxyUrl for an uncached url.
     * The library binds it and starts accepting in its constructor, and pings the proxy before
     * handing out a proxy url, returning the original url when the ping fails.
     */
    private synchronized int start() throws IOException {
        if (serverSocket == null) {
            serverSocket = new ServerSocket(0, 16, InetAddress.getByName("127.0.0.1"));
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "VideoCache");
                t.setDaemon(true);
                return t;
            });
            pool.execute(() -> {
                while (true) {
                    try {
                        Socket client = serverSocket.accept();
                        pool.execute(() -> serve(client));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
        }
        return serverSocket.getLocalPort();
    }

    // ---- one client request ----

    private void serve(Socket client) {
        try (Socket socket = client) {
            String head = readHead(socket.getInputStream());
            String[] lines = head.split("\r\n");
            String[] requestLine = lines[0].split(" ");
            if (requestLine.length < 2 || requestLine[1].length() < 2) return;
            String url = URLDecoder.decode(requestLine[1].substring(1), "UTF-8");
            long from = 0, to = -1;
            for (String line : lines) {
                if (!line.toLowerCase().startsWith("range:")) continue;
                Matcher m = RANGE.matcher(line.substring(6).trim());
                if (m.matches()) {
                    from = Long.parseLong(m.group(1));
                    if (!m.group(2).isEmpty()) to = Long.parseLong(m.group(2));
                }
            }
            OutputStream out = socket.getOutputStream();
            File cached = cacheFile(url);
            if (cached.exists()) {
                cached.setLastModified(System.currentTimeMillis());
                send(out, new Fetch(url, cached), from, to);
            } else {
                send(out, fetch(url), from, to);
            }
        } catch (IOException | InterruptedException ignored) {
            // the client went away, or the original could not be fetched
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b, matched = 0;
        byte[] end = {'\r', '\n', '\r', '\n'};
        while (matched < 4 && (b = in.read()) != -1) {
            head.write(b);
            matched = b == end[matched] ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toString("ISO-8859-1");
    }

    /** Answers from the (possibly still growing) file of {@code fetch}. */
    private void send(OutputStream out, Fetch fetch, long from, long to) throws IOException, InterruptedException {
        long total;
        RandomAccessFile file;
        synchronized (fetch) {
            while (!fetch.started && fetch.error == null) fetch.wait();
            if (fetch.error != null) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            total = fetch.length;
            file = new RandomAccessFile(fetch.finished ? fetch.done : fetch.partial, "r");
        }
        try {
            StringBuilder head = new StringBuilder();
            boolean partial = total >= 0 && (from > 0 || to >= 0);
            if (total < 0) from = 0;
            long last = total < 0 ? -1 : (to >= 0 && to < total ? to : total - 1);
            if (partial && from > last) {
                out.write(("HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + total
                        + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            head.append(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
            head.append("Accept-Ranges: bytes\r\nConnection: close\r\n");
            if (fetch.contentType != null) head.append("Content-Type: ").append(fetch.contentType).append("\r\n");
            if (total >= 0) head.append("Content-Length: ").append(last - from + 1).append("\r\n");
            if (partial) head.append("Content-Range: bytes ").append(from).append('-').append(last).append('/').append(total).append("\r\n");
            out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));

            byte[] buffer = new byte[16 * 1024];
            long pos = from;
            while (last < 0 || pos <= last) {
                long available;
                synchronized (fetch) {
                    while (fetch.available <= pos && !fetch.finished && fetch.error == null) fetch.wait();
                    if (fetch.error != null) return;
                    available = fetch.available;
                }
                if (pos >= available) break; // finished
                long end = last < 0 ? available : Math.min(available, last + 1);
                file.seek(pos);
                int n = file.read(buffer, 0, (int) Math.min(buffer.length, end - pos));
                if (n < 0) break;
                out.write(buffer, 0, n);
                pos += n;
            }
            out.flush();
        } finally {
            file.close();
        }
    }

    // ---- fetching an original into the cache ----

    private Fetch fetch(String url) {
        synchronized (fetches) {
            Fetch fetch = fetches.get(url);
            if (fetch == null) {
                fetch = new Fetch(url, null);
                fetches.put(url, fetch);
                pool.execute(fetch);
            }
            return fetch;
        }
    }

    private class Fetch implements Runnable {
        final String url;
        final File done;
        final File partial;
        boolean started, finished;
        long length = -1, available;
        String contentType;
        IOException error;

        /** With a {@code cached} file it stands for that finished file. */
        Fetch(String url, File cached) {
            this.url = url;
            done = cached != null ? cached : cacheFile(url);
            partial = new File(done.getPath() + PARTIAL);
            if (cached != null) {
                started = finished = true;
                length = available = cached.length();
            }
        }

        @Override
        public void run() {
            HttpURLConnection conn = null;
            try {
                cacheRoot.mkdirs();
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(20_000);
                conn.setReadTimeout(20_000);
                int code = conn.getResponseCode();
                if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + url);
                try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(partial)) {
                    synchronized (this) {
                        length = conn.getContentLengthLong();
                        contentType = conn.getContentType();
                        started = true;
                        notifyAll();
                    }
                    byte[] buffer = new byte[16 * 1024];
                    int n, percent = -1;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        synchronized (this) {
                            available += n;
                            notifyAll();
                        }
                        if (length > 0 && available * 100 / length != percent) {
                            percent = (int) (available * 100 / length);
                            if (percent < 100) tell(partial, percent);
                        }
                    }
                }
                if (length >= 0 && available != length) throw new IOException("cut short: " + url);
                synchronized (this) {
                    if (!partial.renameTo(done)) throw new IOException("can't keep " + done);
                    length = available;
                    finished = true;
                    notifyAll();
                }
                tell(done, 100);
                trim();
            } catch (IOException e) {
                synchronized (this) {
                    error = e;
                    notifyAll();
                }
                partial.delete();
            } finally {
                if (conn != null) conn.disconnect();
                synchronized (fetches) {
                    fetches.remove(url);
                }
            }
        }

        private void tell(File file, int percent) {
            Set<CacheListener> set = listeners.get(url);
            if (set != null) for (CacheListener l : set) l.onCacheAvailable(file, url, percent);
        }
    }

    /** Keeps at most maxCacheFilesCount finished files, dropping the least recently used. */
    private void trim() {
        File[] files = cacheRoot.listFiles((dir, name) -> !name.endsWith(PARTIAL));
        if (files == null || files.length <= maxCacheFilesCount) return;
        List<File> oldestFirst = new ArrayList<>(Arrays.asList(files));
        oldestFirst.sort(Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length - maxCacheFilesCount; i++) oldestFirst.get(i).delete();
    }

    public static final class Builder {
        private File cacheRoot;
        /**
         * Here a file is named by the MD5 hex of the url alone; the library's default
         * Md5FileNameGenerator adds the url's file extension to that name.
         */
        private FileNameGenerator names = ProxyCacheUtils::computeMD5;
        /**
         * With no count set, this stub keeps every file; the library's builder instead limits the
         * cache by total size by default, to 512 MB.
         */
        private int maxCacheFilesCount = Integer.MAX_VALUE;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            cacheRoot = new File(base, "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            names = generator;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            maxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
