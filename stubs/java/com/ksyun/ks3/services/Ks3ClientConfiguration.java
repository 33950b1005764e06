// Stand-in for the Kingsoft KS3 Android SDK: client settings.
package com.ksyun.ks3.services;

public class Ks3ClientConfiguration {
    private boolean pathStyleAccess = true;
    private int timeoutMillis = 30000;

    public static Ks3ClientConfiguration getDefaultConfiguration() {
        return new Ks3ClientConfiguration();
    }

    public void setPathStyleAccess(boolean pathStyleAccess) {
        this.pathStyleAccess = pathStyleAccess;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }
}
