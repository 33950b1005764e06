/*
 * A fluent description of one download. The source Uri is fixed at construction; destination,
 * priority, config and listener are set by chained calls that each return this. DownloadManager
 * reads the uri, destination, config and listener.
 */
package cc.valtetix.app.common.downloadmanager;

import android.net.Uri;

/**
 * One file to fetch: where from, where to (a file path), and who hears about it.
 */
public class DownloadRequest {

    public enum Priority {
        LOW, NORMAL, HIGH
    }

    private final Uri uri;
    /**
     * Must be set before enqueue, because DownloadManager turns its string form into a file path.
     */
    private Uri destination;
    private Priority priority = Priority.NORMAL;
    /**
     * Each request starts with its own DownloadConfig holding the default timeouts.
     */
    private DownloadConfig config = new DownloadConfig();
    /**
     * Optional; when it is null the download runs with no callbacks.
     */
    private DownloadListener listener;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    public DownloadRequest destination(Uri destination) {
        this.destination = destination;
        return this;
    }

    public DownloadRequest priority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public DownloadRequest config(DownloadConfig config) {
        this.config = config;
        return this;
    }

    public DownloadRequest listener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public Uri getUri() {
        return uri;
    }

    public Uri getDestination() {
        return destination;
    }

    public DownloadConfig getConfig() {
        return config;
    }

    public DownloadListener getListener() {
        return listener;
    }
}
