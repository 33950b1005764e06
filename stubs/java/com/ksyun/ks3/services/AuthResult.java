// Stand-in for the Kingsoft KS3 Android SDK: a request signature made by the app's server (date + Authorization).
package com.ksyun.ks3.services;

public class AuthResult {
    public final String date;
    public final String authorization;

    public AuthResult(String date, String authorization) {
        this.date = date;
        this.authorization = authorization;
    }
}
