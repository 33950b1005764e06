package cc.valtetix.app.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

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

    public MediaScanner(Context context) {
        connection = new MediaScannerConnection(context, new ScanConnectionClient());
        connection.connect();
    }

    public void scanFile(String path, String mimeType) {
        if (connection != null && connection.isConnected()) {
            connection.scanFile(path, mimeType);
        } else {
            pendingPath = path;
            pendingMimeType = mimeType;
        }
    }

    private class ScanConnectionClient implements MediaScannerConnection.MediaScannerConnectionClient {

        @Override
        public void onMediaScannerConnected() {
            if (!TextUtils.isEmpty(pendingPath) && !TextUtils.isEmpty(pendingMimeType)) {
                connection.scanFile(pendingPath, pendingMimeType);
            }
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            pendingMimeType = "";
        }
    }
}
