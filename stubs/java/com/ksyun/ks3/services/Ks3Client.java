// Stand-in for the Kingsoft KS3 Android SDK: putObject PUTs the content to {valtetix.api.url}/upload/<bucket>/<key> and reports to the handler.
package com.ksyun.ks3.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.services.handler.PutObjectResponseHandler;
import com.ksyun.ks3.services.request.PutObjectRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import cz.msebera.android.httpclient.Header;

public class Ks3Client {
    /** The app's own base URL (ApiService); the backend stand-in serves the upload route under it. */
    static final String DEFAULT_BASE_URL = "https://api.example";

    private final AuthListener authListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Ks3ClientConfiguration configuration = Ks3ClientConfiguration.getDefaultConfiguration();
    private String endpoint;

    public Ks3Client(AuthListener authListener, Context context) {
        this.authListener = authListener;
    }

    public void setConfiguration(Ks3ClientConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The KS3 region host; kept only, since uploads go to the backend stand-in. */
    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void putObject(final PutObjectRequest request, final PutObjectResponseHandler handler) {
        main.post(handler::onTaskStart);
        new Thread(() -> upload(request, handler), "ks3-put").start();
    }

    static String objectUrl(String bucket, String key) throws java.io.UnsupportedEncodingException {
        String base = System.getProperty("valtetix.api.url", DEFAULT_BASE_URL);
        StringBuilder path = new StringBuilder();
        for (String part : key.split("/")) {
            if (path.length() > 0) path.append('/');
            path.append(URLEncoder.encode(part, "UTF-8").replace("+", "%20"));
        }
        return base + (base.endsWith("/") ? "" : "/") + "upload/" + bucket + "/" + path;
    }

    private void upload(PutObjectRequest request, PutObjectResponseHandler handler) {
        int status = -1;
        String response = null;
        try {
            String url = objectUrl(request.getBucketname(), request.getObjectkey());
            String contentType = "application/octet-stream";
            SimpleDateFormat rfc1123 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            rfc1123.setTimeZone(TimeZone.getTimeZone("GMT"));
            String date = rfc1123.format(new Date());
            String resource = "/" + request.getBucketname() + "/" + request.getObjectkey();
            String authorization = null;
            AuthResult auth = authListener == null ? null
                    : authListener.onCalculateAuthResult("PUT", contentType, date, "", resource, "");
            if (auth != null) {
                date = auth.date;
                authorization = auth.authorization;
            } else if (authListener != null) {
                authorization = authListener.onCalculateAuth("PUT", contentType, date, "", resource, "");
            }

            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setConnectTimeout(configuration.getTimeoutMillis());
            conn.setReadTimeout(configuration.getTimeoutMillis());
            conn.setRequestProperty("Content-Type", contentType);
            if (date != null) conn.setRequestProperty("Date", date);
            if (authorization != null) conn.setRequestProperty("Authorization", authorization);
            for (java.util.Map.Entry<String, String> h : request.getHeaders().entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            long total = request.getContentLength();
            if (total >= 0) conn.setFixedLengthStreamingMode(total);
            long sent = 0;
            int lastPercent = -1;
            try (InputStream in = request.openContent(); OutputStream out = conn.getOutputStream()) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    sent += n;
                    int percent = total > 0 ? (int) (sent * 100 / total) : 0;
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        final double p = percent;
                        main.post(() -> handler.onTaskProgress(p));
                    }
                }
            }
            status = conn.getResponseCode();
            InputStream body = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (body != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream b = body) {
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = b.read(buf)) > 0) bytes.write(buf, 0, n);
                }
                response = bytes.toString("UTF-8");
            }
            conn.disconnect();
            if (status >= 200 && status < 300) {
                request.setUrl(url);
                final int code = status;
                main.post(() -> {
                    handler.onTaskProgress(100);
                    handler.onTaskSuccess(code, new Header[0]);
                    handler.onTaskFinish(); // only a completed upload is finished (the app marks the file done here)
                });
                return;
            }
            fail(handler, status, response, new Exception("upload failed: HTTP " + status));
        } catch (Exception e) {
            fail(handler, status, response, e);
        }
    }

    private void fail(PutObjectResponseHandler handler, int status, String response, Throwable t) {
        final String body = response == null ? String.valueOf(t.getMessage()) : response;
        main.post(() -> {
            handler.onTaskFailure(status, new Ks3Error(status, body), new Header[0], body, t);
        });
    }
}
