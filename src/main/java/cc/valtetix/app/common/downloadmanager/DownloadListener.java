package cc.valtetix.app.common.downloadmanager;

/**
 * Progress and outcome of one download, called on the main thread.
 */
public interface DownloadListener {

    void onComplete(int id);

    void onProgress(int id, long totalBytes, long downloadedBytes, int progress);

    void onError(int id, int errorCode, String errorMessage);
}
