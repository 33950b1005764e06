// Stand-in for the Kingsoft KS3 Android SDK: one object upload (bucket, key, content from a file or a stream, headers).
package com.ksyun.ks3.services.request;

import com.ksyun.ks3.model.ObjectMetadata;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class PutObjectRequest {
    private String bucketname;
    private final String objectkey;
    private final File file;
    private final InputStream stream;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String url;

    public PutObjectRequest(String bucketname, String objectkey, File file, ObjectMetadata metadata) {
        this(bucketname, objectkey, file, null, metadata);
    }

    public PutObjectRequest(String bucketname, String objectkey, InputStream stream, ObjectMetadata metadata) {
        this(bucketname, objectkey, null, stream, metadata);
    }

    private PutObjectRequest(String bucketname, String objectkey, File file, InputStream stream,
                             ObjectMetadata metadata) {
        this.bucketname = bucketname;
        this.objectkey = objectkey;
        this.file = file;
        this.stream = stream;
        if (metadata != null) {
            headers.putAll(metadata.getHeaders());
        }
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setBucketname(String bucketname) {
        this.bucketname = bucketname;
    }

    public String getBucketname() {
        return bucketname;
    }

    public String getObjectkey() {
        return objectkey;
    }

    /** The object's address once it is uploaded (set by the client). */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public InputStream openContent() throws IOException {
        return file != null ? new FileInputStream(file) : stream;
    }

    public long getContentLength() {
        return file != null ? file.length() : -1;
    }
}
