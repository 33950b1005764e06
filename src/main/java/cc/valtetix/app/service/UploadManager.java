/*
 * A lazily created, process-wide singleton that starts UpLoadService with a list of file paths and
 * an upload type. It records in the uploading flag that an upload was started, and setUploading
 * lets callers change that flag.
 */
package cc.valtetix.app.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * for UpLoadService
 */

public class UploadManager {

    private boolean uploading = false;
    private volatile static UploadManager instance=null;

    /**
     * Double-checked locking: because instance is volatile, the unlocked first check sees a fully
     * built object, and the second check inside the lock stops two threads from each creating one.
     */
    public static UploadManager getInstance(){
        if (instance == null) {
            synchronized (UploadManager.class){
                if (instance==null)
                    instance=new UploadManager();
            }
        }
        return instance;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    public void startUpload(Context context, ArrayList<String> list, int uploadType) {
        Intent intent = new Intent(context, UpLoadService.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("filePath", list);
        intent.putExtras(bundle);
        intent.putExtra("filePath", list);
        intent.putExtra("type",uploadType);
        context.startService(intent);
        uploading = true;
    }
}
