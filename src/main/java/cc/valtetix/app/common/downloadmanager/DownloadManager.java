/*
 * Runs each enqueued request on a fixed-size worker pool. enqueue hands out an increasing id at
 * once, and a worker later opens the HTTP connection, streams the body into the destination file,
 * and posts progress, completion or an error through one main-thread Handler. All callbacks for a
 * download go through that single Handler, so they arrive in the order they were posted. A request
 * with a null listener downloads without any callbacks, and the connection is disconnected in
 * finally whatever the outcome.
 */
package cc.valtetix.app.common.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads files over HTTP on a small thread pool and reports progress to each request's
 * listener on the main thread.
 */
public class DownloadManager {

    /**
     * These codes go to onError. ERROR_HTTP is used for a status outside 2xx, with a message such
     * as "HTTP 404". ERROR_IO is used for any thrown exception and carries that exception's
     * message, which can be null.
     */
    public static final int ERROR_HTTP = 1;
    public static final int ERROR_IO = 2;

    private final ExecutorService executor;
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whichever worker thread
     * posted them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Ids start at 1 and are unique within one manager. The counter is atomic because enqueue may
     * be called from several threads.
     */
    private final AtomicInteger nextId = new AtomicInteger(1);

    public DownloadManager(int threadPoolSize) {
        // A size of 0 or below is raised to one thread, since newFixedThreadPool throws for
        // non-positive sizes.
        this.executor = Executors.newFixedThreadPool(Math.max(1, threadPoolSize));
    }

    /**
     * Starts the download and returns its id.
     */
    public int enqueue(final DownloadRequest request) {
        // The id is taken before the task is scheduled, so the caller holds it before any callback
        // that carries it.
        final int id = nextId.getAndIncrement();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(id, request);
            }
        });
        return id;
    }

    private void download(final int id, DownloadRequest request) {
        final DownloadListener listener = request.getListener();
        HttpURLConnection connection = null;
        try {
            // The Uri goes through its string form. A scheme whose connection is not an
            // HttpURLConnection fails the cast, and the catch below reports that as ERROR_IO.
            connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
            connection.setConnectTimeout(request.getConfig().getConnectTimeout());
            connection.setReadTimeout(request.getConfig().getReadTimeout());
            // getResponseCode sends the request, so both timeouts must be set before this line.
            int code = connection.getResponseCode();
            // Only 200 to 299 counts as success. Any other status returns here with ERROR_HTTP
            // before the destination file is opened.
            if (code < 200 || code >= 300) {
                postError(listener, id, ERROR_HTTP, "HTTP " + code);
                return;
            }
            // getContentLength gives -1 when the server sends no length; progress then stays 0 for
            // the whole download.
            final long total = connection.getContentLength();
            // A null destination throws a NullPointerException here, which is reported as
            // ERROR_IO.
            File file = new File(request.getDestination().toString());
            File parent = file.getParentFile();
            // Missing parent folders are created before the file is opened. If they still don't
            // exist, the FileOutputStream constructor throws and the error reaches onError.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long done = 0;
            // Starting at -1 forces a progress callback on the first chunk, even when that chunk
            // still computes to 0%.
            int lastProgress = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Worked example: with total 20000 and a first chunk of 8192 bytes,
                    // 8192*100/20000 = 40. done is a long, so done*100 does not overflow for large
                    // files.
                    final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // A callback is posted only when the whole percentage changes. That gives
                    // roughly one post per percent for a known length, and a single post of 0 for
                    // an unknown length.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        // Copied into a final local because the Runnable runs later, after done
                        // has moved on.
                        final long downloaded = done;
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(id, total, downloaded, progress);
                                }
                            });
                        }
                    }
                }
            }
            // Posted only after try-with-resources has closed both streams, so the file is fully
            // written when onComplete runs.
            if (listener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onComplete(id);
                    }
                });
            }
        } catch (Exception e) {
            // Catches every exception from connecting, reading, writing or creating the file. Any
            // bytes already written stay in the destination file.
            postError(listener, id, ERROR_IO, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void postError(final DownloadListener listener, final int id, final int errorCode, final String message) {
        // With no listener the error is dropped, just as progress and completion are skipped.
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(id, errorCode, message);
            }
        });
    }
}
