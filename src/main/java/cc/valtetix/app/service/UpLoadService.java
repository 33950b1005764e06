/*
 * Uploads a list of files one after another to KS3 object storage, then reports the outcome on
 * EventBus. onStartCommand reads the "filePath" list and "type" extra and starts the first file.
 * startUpload fetches a signature from CacheRepository, initKs3Client builds a client from it, and
 * uploadFile sends the put request. Each KS3 success or failure becomes a message for
 * UploadHandler, which moves to the next path, posts OnUpLoadedSuccess, or posts OnUpLoadedFail
 * and stops the service. fileIndex, currentFile, signature and the uploaded URL and key lists are
 * shared across these steps.
 */
package cc.valtetix.app.service;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import cc.valtetix.app.ValtetixApplication;
import cc.valtetix.app.util.DateUtils;
import cc.valtetix.app.util.Md5Utils;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.Ks3Signature;
import cc.valtetix.app.data.model.event.UpLoadEvent;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.marker.AppMarker;

import com.ksyun.ks3.services.Ks3ClientConfiguration;
import com.ksyun.ks3.services.request.PutObjectRequest;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import javax.inject.Inject;

public class UpLoadService extends Service implements AppMarker {
    /**
     * Set to the running service in onCreate, and cleared in onDestroy only if it still refers to
     * this instance.
     */
    public static AppMarker instance;
    /**
     * Default bucket name, overwritten with the signature's bucket in initKs3Client before any put
     * is sent.
     */
    public String bucket = "fp-testvideo";
    /**
     * KS3 callbacks copy status and progress onto each entry here whose path matches the file
     * being sent, ignoring case.
     */
    private ArrayList<UploadFile> uploadFiles = new ArrayList<>();
    /**服务回调器*/
    private UploadListener uploadListener;
    @Inject protected CacheRepository uploadApi;
    private com.ksyun.ks3.services.Ks3Client ks3Client;
    private Ks3ClientConfiguration clientConfig;
    private NotificationManager notificationManager;
    /**
     * Created while the service is constructed on the main thread, so its messages run there, one
     * at a time, whichever thread the KS3 callbacks use.
     */
    private final UploadHandler handler = new UploadHandler();
    /**
     * Index into filePaths of the file now uploading; -1 before the first batch starts.
     */
    private int fileIndex = -1;
    /**
     * Latest whole-number progress from onTaskProgress, compared against lastNotifiedProgress by
     * message 9.
     */
    private int uploadedProgress;
    private UploadFile currentFile;
    private ArrayList<String> filePaths;
    //上传成功的网路url
    private ArrayList<String> uploadedUrls = new ArrayList<>();
    //上传成功的文件key
    private ArrayList<String> uploadedKeys = new ArrayList<>();
    /**
     * Chooses which list the result events carry: 1 or lower sends URLs, and anything greater
     * sends object keys.
     */
    private int uploadType;
    private String objectKey;
    private String uploadId;
    private Ks3Signature signature;
    private Long date;
    private int lastNotifiedProgress = 0;

    private void startUpload(String path) {
        clientConfig = Ks3ClientConfiguration.getDefaultConfiguration();
        date = DateUtils.now();
        // Date part for the signature request, formatted as yyMMdd in GMT+8 whatever the device's
        // time zone is.
        SimpleDateFormat df = new SimpleDateFormat("yyMMdd");
        df.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        String date_s = df.format(date);
        // Appending the millisecond timestamp makes names differ between uploads by the same user.
        // MD5 gives a fixed-length name that always ends in .jpg, whatever the file type.
        String realFileName = UserSession.getInstance().getUserId() + date;
        String md5Name = Md5Utils.md5(realFileName) +  ".jpg";
        objectKey = "valtetix/" + UserSession.getInstance().getUserId() + "/" + md5Name;
        // The server signs the request. On the main thread, success stores the signature and
        // continues in initKs3Client, while any error ends the batch through message 8.
        uploadApi.getKs3Signature(uploadId,"application/octet-stream",date_s,objectKey)
                .compose(RxTransformers.<Ks3Signature>unwrapResponse())
                .compose(RxTransformers.<Ks3Signature>ioToMainScheduler())
                .subscribe(new ErrorHandlingObserver<Ks3Signature>() {
                    @Override
                    public void onSuccess(Ks3Signature ret) {
                        signature = ret;
                        initKs3Client();
                    }

                    @Override
                    public void onError(Errors error) {
                        handler.sendEmptyMessage(8);
                    }
                });
    }
    /**
     * Sends one file under the key from the signature rather than objectKey. content: URIs are
     * opened through the ContentResolver and anything else is read as a file path; a missing file
     * or URI throws FileNotFoundException to uploadToBucket.
     */
    private void uploadFile(String bucket ,final UploadFile uploadFile) throws FileNotFoundException {
        // 创建上传Object的Request
        final com.ksyun.ks3.services.request.PutObjectRequest putRequest;
        if (uploadFile.file.startsWith("content:")){
            putRequest = new com.ksyun.ks3.services.request.PutObjectRequest(bucket, signature.getKey(),getContentResolver().openInputStream(Uri.parse(uploadFile.file)),null);
        }else{
            putRequest = new com.ksyun.ks3.services.request.PutObjectRequest(bucket, signature.getKey(),new File(uploadFile.file),null);
        }
        // The ACL header makes the stored object publicly readable, so the URL recorded on success
        // can be fetched without credentials.
        putRequest.addHeader("x-kss-acl","public-read");
        putRequest.setBucketname(bucket);
        ks3Client.putObject(putRequest, new com.ksyun.ks3.services.handler.PutObjectResponseHandler() {
            @Override
            public void onTaskProgress(double v) {
                // Progress arrives as a double and is truncated, so 42.9 becomes 42, before it
                // updates the matching entries and the listener.
                for (UploadFile item : uploadFiles) {
                    if (item.file.equalsIgnoreCase(uploadFile.file)) {
                        item.status = 2;
                        item.progress = (int) v;
                        uploadFile.status = 2;
                        uploadFile.progress = (int) v;
                    }
                }
                if (uploadListener != null) {
                    uploadListener.onFileUpdate((int) v, uploadFile);
                    uploadListener.onProgress((int) v);
                }
                uploadedProgress = (int) v;
            }

            @Override
            public void onTaskCancel() {
                Log.d("ks3_android_sdk", "cancle ok");
            }

            @Override
            public void onTaskFailure(int i, com.ksyun.ks3.exception.Ks3Error e, Header[] headers, String s, Throwable throwable) {
                Log.d("ks3_android_sdk", throwable.toString());
                Log.d("ks3_android_sdk", s);
                // A failure marks matching entries 8 and ends the whole batch through message 8;
                // later files in the list are not tried.
                for (UploadFile item : uploadFiles) {
                    if (item.file.equalsIgnoreCase(uploadFile.file)) {
                        item.status = 8;
                        uploadFile.status = 8;
                    }
                }
                handler.sendEmptyMessage(8);
            }

            @Override
            public void onTaskFinish() {
                // Finish only sets status 7 and progress 100; moving to the next file happens in
                // onTaskSuccess.
                for (UploadFile item : uploadFiles) {
                    if (item.file.equalsIgnoreCase(uploadFile.file)) {
                        item.status = 7;
                        item.progress = 100;
                        uploadFile.status = 7;
                        uploadFile.progress = 100;
                    }
                }
            }

            @Override
            public void onTaskStart() {
                for (UploadFile item : uploadFiles) {
                    if (item.file.equalsIgnoreCase(uploadFile.file)) {
                        item.status = 1;
                        item.progress = 0;
                        uploadFile.status = 1;
                        uploadFile.progress = 0;
                    }
                }
            }
            @Override
            public void onTaskSuccess(int statusCode, Header[] headers) {
                Log.d("ks3_android_sdk", "success");
                // Success records the request's URL and key, then message 2 moves on to the next
                // path.
                uploadFiles.remove(uploadFile);
                uploadedUrls.add(putRequest.getUrl());
                uploadedKeys.add(putRequest.getObjectkey());
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Must run after signature is set. Credentials come from the signature's date and
     * authorization through onCalculateAuthResult, not from a calculation on the device.
     */
    private void initKs3Client(){
        try {
            ks3Client = new com.ksyun.ks3.services.Ks3Client(new com.ksyun.ks3.services.AuthListener() {
                @Override
                public String onCalculateAuth(String s, String s1, String s2, String s3, String s4, String s5) {
                    return "";
                }

                @Override
                public com.ksyun.ks3.services.AuthResult onCalculateAuthResult(String s, String s1, String s2, String s3, String s4, String s5) {
                    return new com.ksyun.ks3.services.AuthResult(signature.getDate(),signature.getAuthorization());
                }
            }, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        clientConfig.setPathStyleAccess(false);
        ks3Client.setConfiguration(clientConfig);
        bucket = signature.getBucket() ;
        // The endpoint is the domain with its scheme and the bucket-name-plus-dot prefix removed,
        // leaving only the host part.
        ks3Client.setEndpoint(signature.getDomain().replaceAll("http://" + signature.getBucket() + ".","").replaceAll("https://" + signature.getBucket() + ".",""));
        // Continues with the file chosen by onStartCommand or by message 2.
        uploadToBucket(bucket, currentFile);
    }

    private void updateProgress(int progress) {
    }

    private void resetUpload() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ValtetixApplication.from(this).getAppComponent().inject(this);
        instance = this;
        notificationManager = (NotificationManager) ValtetixApplication.getInstance().getSystemService(NOTIFICATION_SERVICE);
        updateProgress(0);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing or empty path list stops the service, and so does any
        // exception raised while reading the extras or starting the first upload.
        if (intent == null){
            this.stopSelf();
        }
        try {
            filePaths = intent.getStringArrayListExtra("filePath");
            uploadType = intent.getIntExtra("type",0);
            if (filePaths != null && filePaths.size() > 0){
                currentFile = new UploadFile();
                currentFile.file = filePaths.get(0);
                // The new record starts at status 3; KS3 callbacks later set 1 on start, 2 during
                // progress, 7 on finish and 8 on failure.
                currentFile.status = 3;
                fileIndex = 0;
                startUpload(currentFile.file);
            }
            else
                this.stopSelf();
            flags = 2;
        } catch (Exception e) {
            this.stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder with no methods.
        return new UploadBinder();
    }

    /**
     * A null path throws IllegalArgumentException to the caller, while a FileNotFoundException
     * from opening the file ends the batch through message 8.
     */
    public void uploadToBucket(String bucket ,UploadFile uploadFile) {
        if (uploadFile.file == null) {
            throw new IllegalArgumentException("file can not be null");
        }
        try {
            uploadFile(bucket ,uploadFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(8);
        }
    }

    @Override
    public void onDestroy() {
        // Removes every notification this app has posted, not only the upload ones.
        notificationManager.cancelAll();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public interface UploadListener {
        void onFileUpdate(int progress, UploadFile uploadFile);

        void onProgress(int progress);
    }

    public class UploadBinder extends Binder {
    }

    /**
     * Per-file record holding the path or content URI, the status codes set by the KS3 callbacks,
     * and whole-number progress.
     */
    public class UploadFile implements Serializable {
        private static final long serialVersionUID = 1L;
        String file;
        int status;
        int progress;
        BufferedInputStream inputStream;

        @Override
        public String toString() {
            return file + ",upload?" + status + ",progress:" + progress;
        }
    }

    @SuppressLint("HandlerLeak")
    class UploadHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Message 2 means one file is done, 7 means all are done, 8 means a failure and 9 asks
            // for a progress check; other values are ignored.
            switch (msg.what) {
                case 2:
                    //单独文件上传完毕
                    if (filePaths.size() > ++fileIndex) {
                        currentFile = new UploadFile();
                        currentFile.file = filePaths.get(fileIndex);
                        currentFile.status = 3;
                        startUpload(currentFile.file);
                    } else {
                        //所有文件上传完毕
                        sendEmptyMessage(7);
                    }
                    break;
                case 7:
                    //通知拿到所有链接地址
                    if (uploadType <= 1){
                        EventBus.getDefault().post(new UpLoadEvent.OnUpLoadedSuccess(uploadedUrls,uploadType));
                    }else{
                        EventBus.getDefault().post(new UpLoadEvent.OnUpLoadedSuccess(uploadedKeys,uploadType));
                    }
                    uploadedUrls.clear();
                    uploadedKeys.clear();
                    UploadManager.getInstance().setUploading(false);
                    stopSelf();
                    break;
                case 8:
                    //上传出错，结束上传并停止服务
                    if (uploadType <= 1){
                        // The failure event carries whatever earlier files had uploaded before the
                        // error.
                        EventBus.getDefault().post(new UpLoadEvent.OnUpLoadedFail(uploadedUrls,uploadType));
                    }else{
                        EventBus.getDefault().post(new UpLoadEvent.OnUpLoadedFail(uploadedKeys,uploadType));
                    }
                    uploadedUrls.clear();
                    uploadedKeys.clear();
                    notificationManager.cancelAll();
                    resetUpload();
                    UploadManager.getInstance().setUploading(false);

                    // Stopping waits 300 ms and cancels notifications again at that point, so any
                    // notification posted in the meantime is removed too.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notificationManager.cancelAll();
                            stopSelf();
                        }
                    }, 300);
                    break;
                case 9:
                    // Only a rise of at least one point since the last check calls updateProgress,
                    // with the previous value: last 10 and uploaded 15 calls updateProgress(10),
                    // then stores 15.
                    if (uploadedProgress - lastNotifiedProgress >= 1) {
                        updateProgress(lastNotifiedProgress);
                        lastNotifiedProgress = uploadedProgress;
                    }
                    break;
            }
        }
    }
}
