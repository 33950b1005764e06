/*
 * Carries the string fields of a signature record bound from JSON by Gson: bucket, domain, object
 * key, authorization, date, content type and acl value, each with a plain getter and setter.
 */
package cc.valtetix.app.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ks3Signature implements Serializable {

    private String bucket;
    private String domain;
    private String key;
    /**
     * Gson matches an unannotated field to the JSON key with exactly its name, so the capitalized
     * Authorization and Date fields read keys spelled that way.
     */
    private String Authorization;
    private String Date;
    /**
     * Content-Type and x-kss-acl are not legal Java identifiers, so these annotations map those
     * keys onto differently named fields.
     */
    @SerializedName("Content-Type")
    private String ContentType;
    @SerializedName("x-kss-acl")
    private String xkssacl;

    public String getAuthorization() {
        return Authorization;
    }

    public String getBucket() {
        return bucket;
    }

    public String getContentType() {
        return ContentType;
    }

    public String getDate() {
        return Date;
    }

    public String getDomain() {
        return domain;
    }

    public String getKey() {
        return key;
    }

    public String getXkssacl() {
        return xkssacl;
    }

    public void setAuthorization(String authorization) {
        Authorization = authorization;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setContentType(String contentType) {
        ContentType = contentType;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setXkssacl(String xkssacl) {
        this.xkssacl = xkssacl;
    }
}
