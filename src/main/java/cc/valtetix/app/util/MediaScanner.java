/*
 * Requests media-library scans of files through a MediaScannerConnection opened in the
 * constructor. While connected, scanFile scans at once. Otherwise the request becomes pending, any
 * earlier pending request moves to queuedScans, and a connect is started. Once connected, the
 * queue and then the pending request are scanned; scansInProgress counts scans in flight, and the
 * connection is closed when the last one completes.
 */
package cc.valtetix.app.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 通知系统更新媒体库
 */
public class MediaScanner {
    /*系统媒体扫描工具*/
    private MediaScannerConnection connection;

    /*文件路径*/
    private String pendingPath = "";

    /*文件类型*/
    private String pendingMimeType = "";

    /*连接建立前排队的更早文件（路径, 类型）*/
    private final List<String[]> queuedScans = new ArrayList<>();

    /*正在扫描的文件数*/
    private final AtomicInteger scansInProgress = new AtomicInteger();

    public MediaScanner(Context context) {
        connection = new MediaScannerConnection(context, new ScanConnectionClient());
        connection.connect();
    }

    public void scanFile(String path, String mimeType) {
        if (connection != null && connection.isConnected()) {
            scansInProgress.incrementAndGet();
            connection.scanFile(path, mimeType);
        } else {
            // Example: two calls before the connection is up leave the first in queuedScans and
            // the second pending, so both are scanned on connect.
            if (!TextUtils.isEmpty(pendingPath) && !TextUtils.isEmpty(pendingMimeType)) {
                queuedScans.add(new String[]{pendingPath, pendingMimeType});
            }
            pendingPath = path;
            pendingMimeType = mimeType;
            if (connection != null) {
                connection.connect();
            }
        }
    }

    private class ScanConnectionClient implements MediaScannerConnection.MediaScannerConnectionClient {

        @Override
        public void onMediaScannerConnected() {
            for (String[] scan : queuedScans) {
                scansInProgress.incrementAndGet();
                connection.scanFile(scan[0], scan[1]);
            }
            queuedScans.clear();
            if (!TextUtils.isEmpty(pendingPath) && !TextUtils.isEmpty(pendingMimeType)) {
                scansInProgress.incrementAndGet();
                connection.scanFile(pendingPath, pendingMimeType);
            }
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // Clearing the type stops the same pending file from being scanned again on a later
            // reconnect, since both fields must be non-empty.
            pendingMimeType = "";
            if (scansInProgress.decrementAndGet() <= 0) {
                // Resetting to zero stops the count from going negative.
                scansInProgress.set(0);
                connection.disconnect();
            }
        }
    }
}
