// Stand-in for the Kingsoft KS3 Android SDK: the app's callbacks for one upload (called on the main looper).
package com.ksyun.ks3.services.handler;

import com.ksyun.ks3.exception.Ks3Error;

import cz.msebera.android.httpclient.Header;

public abstract class PutObjectResponseHandler {
    public abstract void onTaskProgress(double percent);

    public abstract void onTaskCancel();

    public abstract void onTaskFailure(int statusCode, Ks3Error error, Header[] headers, String response,
                                       Throwable throwable);

    public abstract void onTaskFinish();

    public abstract void onTaskStart();

    public abstract void onTaskSuccess(int statusCode, Header[] headers);
}
