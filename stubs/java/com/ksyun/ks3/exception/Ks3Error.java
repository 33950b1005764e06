// Stand-in for the Kingsoft KS3 Android SDK: the error of a failed request (HTTP status and message).
package com.ksyun.ks3.exception;

public class Ks3Error {
    private final int statusCode;
    private final String message;

    public Ks3Error(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Ks3Error(" + statusCode + "): " + message;
    }
}
