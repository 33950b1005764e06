/*
 * Holds the per-download timeouts in milliseconds. DownloadManager hands them to
 * HttpURLConnection, and each setter returns this so the calls can be chained.
 */
package cc.valtetix.app.common.downloadmanager;

/**
 * Connection settings of a download.
 */
public class DownloadConfig {

    /**
     * Defaults are 15 s to connect and 30 s between reads; HttpURLConnection treats 0 as no
     * timeout.
     */
    private int connectTimeout = 15000;
    private int readTimeout = 30000;

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public DownloadConfig setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public DownloadConfig setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }
}
