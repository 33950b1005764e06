/*
 * Runs as a started Android service that handles two intent actions: a single high-accuracy
 * location fix through the Baidu LocationClient, and downloading an update APK through
 * DownloadManager. The static helpers startOnceLocation and startApkDownload build the intents,
 * and onStartCommand reads the action and calls requestLocation or startDownload. An accepted
 * location result is converted, merged into the MapLocation held by LocationCache, saved, and then
 * handed to locationCallback if one is set. A finished download replaces the update file
 * previously recorded in AppPrefs. It is opened for installation only when its signing
 * certificates match this app's.
 */
package cc.valtetix.app.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import cc.valtetix.app.R;
import cc.valtetix.app.util.CoordTransform;
import cc.valtetix.app.util.FileUtils;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.common.downloadmanager.DownloadConfig;
import cc.valtetix.app.common.downloadmanager.DownloadListener;
import cc.valtetix.app.common.downloadmanager.DownloadManager;
import cc.valtetix.app.common.downloadmanager.DownloadRequest;
import cc.valtetix.app.data.model.MapLocation;
import cc.valtetix.app.image.AppPrefs;
import cc.valtetix.app.image.LocationCache;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import timber.log.Timber;

public class CoreService extends Service {
    /**
     * Actions dispatched by onStartCommand and set by the static starters, so each constant must
     * match its branch there.
     */
    private static final String ACTION_ONCE_LOCATION = "cc.valtetix.app.service.extra.ONCE_LOCATION";
    private static final String ACTION_APK_UPDATE = "cc.fotoplace.app.service.extra.APK_DOWNLOAD";
    /**
     * One id shared by every progress notification, so each update replaces the previous one and
     * onComplete cancels it by the same id.
     */
    private static final int NOTIFICATION_ID = 0;

    /**
     * Replaced by a new client on every startLocation call, after the previous one has been
     * stopped.
     */
    public LocationClient locationClient = null;
    private LocalBinder binder = new LocalBinder();
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * True from the start of startDownload until onComplete or onError, so an update request that
     * arrives during a download is dropped.
     */
    private boolean downloading = false;
    DownloadManager downloadManager;
    /**
     * Highest percentage reported so far for the current download; reset to 0 when a download
     * starts.
     */
    private int maxProgress = 0;
    private CoreService.LocationCallback locationCallback;

    private void startDownload(String url, final int versionCode) {
        if (this.downloading) {
            return;
        }

        this.downloading = true;
        this.maxProgress = 0;
        this.ensureDownloadManager();

        this.notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        this.notificationBuilder = new NotificationCompat.Builder(this);

        // The title is the app's label resource, so labelRes must name a real string resource or
        // getString throws.
        CharSequence appName = this.getString(this.getApplicationInfo().labelRes);

        this.notificationBuilder.setContentTitle(appName).setSmallIcon(R.mipmap.valtetix_icon);

        Uri downloadUri = Uri.parse(url);
        File outputDir = FileUtils.getFilesDirectory(this, true);
        // Keeps everything after the last slash, so a URL ending in /files/app-2.apk gives
        // app-2.apk. A URL without a slash gives the whole string because lastIndexOf returns -1,
        // and any query string stays in the name.
        String filename = url.substring(url.lastIndexOf("/") + 1, url.length());
        // The destination is a bare filesystem path parsed as a Uri, so toString later yields the
        // same path for the FileUtils and File calls below.
        final Uri destinationUri = Uri.parse(outputDir.getAbsolutePath() + "/" + filename);

        DownloadConfig config = new DownloadConfig();

        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onComplete(int id) {
                downloading = false;
                notificationManager.cancel(NOTIFICATION_ID);

                //删除上次更新文件
                String lastVersionUrl = AppPrefs.getUpdateVersionUrl(getApplicationContext());
                // A failed deletion is only logged, so the new path is still recorded and
                // installation still runs.
                if (FileUtils.fileExists(lastVersionUrl)) {
                    try {
                        FileUtils.deleteFile(lastVersionUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The new APK's path goes to AppPrefs together with versionCode, which is -1 when
                // the starting intent had no versionCode extra.
                AppPrefs.clearUpdateVersionUrl(getApplicationContext(), destinationUri.toString());
                AppPrefs.setUpdateVersionCode(getApplicationContext(), versionCode);
                // installApk checks the signatures before opening the installer and deletes a file
                // that does not match.
                installApk(new File(destinationUri.toString()));
            }

            @Override
            public void onProgress(int id, long totalBytes, long downloadedBytes, int progress) {
                // Only a rise in percentage refreshes the notification: reports of 10, 10, 9 and
                // 12 post notifications for 10 and 12 only.
                if (progress > maxProgress) {
                    maxProgress = progress;
                    showProgressNotification(maxProgress);
                }
            }

            @Override
            public void onError(int id, int errorCode, @Nullable String errorMessage) {
                // Clearing the flag lets a later request start a new download; any partly written
                // file is removed first.
                downloading = false;
                if (FileUtils.fileExists(destinationUri.toString())) {
                    try {
                        FileUtils.deleteFile(destinationUri.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .destination(destinationUri)
                .priority(DownloadRequest.Priority.NORMAL)
                .config(config)
                .listener(downloadListener);

        // Goes through the public enqueueDownload, which also creates the manager if needed; the
        // id it returns is not kept.
        this.enqueueDownload(downloadRequest);
    }
    /**
     * Stops any earlier client before building a fresh one, so repeated requests never leave two
     * clients running. Scan span 0 asks for one fix, and the listener below stops the client once
     * a usable result arrives.
     */
    private void startLocation() {
        //声明LocationClient类
        stopLocation();
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式，高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        option.setScanSpan(0);//设置发起定位请求的间隔，0即仅定位一次
        option.setIsNeedAddress(true);//设置是否需要地址信息
        option.setOpenGps(true);//设置是否使用gps
        option.setLocationNotify(false);//设置是否当gps有效时按照1S1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(false);//设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(true);//设置stop的时候不杀死定位进程
        option.SetIgnoreCacheException(false);//设置是否收集CRASH信息
        option.setEnableSimulateGps(true);//设置是否需要过滤gps仿真结果
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation loc) {
                // Null results and server errors are ignored and leave the client running; every
                // other location type passes this check.
                if (null != loc && loc.getLocType() != BDLocation.TypeServerError) {

                    // The cached MapLocation is updated in place, so any field not set below keeps
                    // its earlier value.
                    MapLocation comLoc = LocationCache.getLocation(getBaseContext());
                    comLoc.setCountry(loc.getCountry());
                    comLoc.setProvince(loc.getProvince());
                    comLoc.setCityCode(loc.getCityCode());
                    // applyCoordOffset returns latitude at index 0 and longitude at index 1; it is
                    // evaluated once per coordinate with the same input.
                    comLoc.setLatitude(CoordTransform.applyCoordOffset(loc.getLatitude(),loc.getLongitude())[0]);
                    comLoc.setLongitude(CoordTransform.applyCoordOffset(loc.getLatitude(),loc.getLongitude())[1]);
                    comLoc.setCity(loc.getCity());
                    comLoc.setStreet(loc.getStreet());
                    comLoc.setDistrict(loc.getDistrict());
                    comLoc.setAddress(loc.getAddrStr());
                    comLoc.setCountryCode(loc.getCountryCode());
                    Timber.i("loaction" + comLoc.toString());

                    LocationCache.saveLocation(getApplicationContext(),comLoc);
                    // The client stops after the first accepted fix, before the callback runs.
                    stopLocation();

                    if (locationCallback != null) {
                        locationCallback.onLocation(comLoc);
                    }
                }
            }
        });
        locationClient.start();
    }

    /**
     * Synchronized lazy creation, so startDownload and enqueueDownload share one manager, built
     * with argument 4.
     */
    private synchronized void ensureDownloadManager() {
        if (downloadManager == null) {
            downloadManager = new DownloadManager(4);
        }
    }

    /**
     * Progress is treated as a percentage of a fixed maximum of 100. Each update also attaches a
     * PendingIntent for an empty Intent, recreated with FLAG_CANCEL_CURRENT.
     */
    private void showProgressNotification(int progress) {
        this.notificationBuilder
                .setContentText(this.getString(R.string.android_auto_update_download_progress, progress))
                .setProgress(100, progress, false);

        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(contentIntent);

        this.notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    /**
     * Returns the manager's id for the queued request, or -1 for a null request.
     */
    public int enqueueDownload(DownloadRequest request) {
        this.ensureDownloadManager();
        if (null != request)
            return this.downloadManager.enqueue(request);
        else
            return -1;
    }

    /**
     * 安装apk
     */
    private void installApk(File file) {
        // A file not signed as this app is deleted and never offered to the installer; a failed
        // delete is only logged.
        if (!isSignedAsThisApp(file)) {
            try {
                FileUtils.deleteFile(file.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // Sets mode 644 so the file is world-readable for the installer running in another
            // process. The chmod process is started without waiting for it, and an IOException
            // from starting it is ignored.
            String[] command = {"chmod", "644", file.toString()};
            new ProcessBuilder(command).start();
        } catch (IOException e) {
        }
        // A file Uri with the APK MIME type opens the system installer; FLAG_ACTIVITY_NEW_TASK is
        // required because a Service has no task to start an activity in.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void requestLocation() {
        startLocation();
    }

    /**
     * Returns true only when the archive parses, names this app's package, has signatures, and its
     * signature set equals the installed app's. Both sides become HashSets, so order and
     * duplicates don't matter, and a failed lookup returns false.
     */
    private boolean isSignedAsThisApp(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(own.signatures))
                    .equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 停止定位服务
     */
    public void stopLocation() {
        // Stops only a client that exists and has started, so calling this with no active request
        // does nothing.
        if (null != locationClient && null != locationClient && locationClient.isStarted()) {
            locationClient.stop();
        }
    }

    //启动单次定位
    public static void startOnceLocation(Context context) {
        try {
            Intent intent = new Intent(context, CoreService.class);
            intent.setAction(ACTION_ONCE_LOCATION);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like startOnceLocation, adding the url and versionCode extras that onStartCommand
     * reads back.
     */
    public static void startApkDownload(Context context, String url, int versionCode) {
        try {
            Intent intent = new Intent(context, CoreService.class);
            intent.setAction(ACTION_APK_UPDATE);
            intent.putExtra("url", url);
            intent.putExtra("versionCode", versionCode);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 定位回调接口
    public interface LocationCallback {
        void onLocation(MapLocation location);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The binder exposes no methods, so bound clients get no handle to this service through
        // it.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any location request still running when the service is destroyed.
        this.stopLocation();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        if (null != action) {
            if (action.equals(ACTION_ONCE_LOCATION)) {
                requestLocation();
            } else if (action.equals(ACTION_APK_UPDATE)) {
                String url = intent.getStringExtra("url");
                // A missing versionCode becomes -1, and a blank or missing url skips the download
                // entirely.
                int versionCode = intent.getIntExtra("versionCode", -1);
                if (!StringUtils.isBlank(url)) {
                    startDownload(url, versionCode);
                }
            }
        }

        // If the process is killed, the service is not restarted and the pending intents are not
        // redelivered.
        return START_NOT_STICKY;
    }

    public class LocalBinder extends Binder {

    }
}
