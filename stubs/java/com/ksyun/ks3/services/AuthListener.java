// Stand-in for the Kingsoft KS3 Android SDK: the app signs each request (its server issues the signature).
package com.ksyun.ks3.services;

public interface AuthListener {
    /** The Authorization value for a request. */
    String onCalculateAuth(String httpMethod, String contentType, String date, String contentMD5,
                           String resource, String headers);

    /** Date and Authorization for a request; used when not null. */
    AuthResult onCalculateAuthResult(String httpMethod, String contentType, String date, String contentMD5,
                                     String resource, String headers);
}
