/*
 * Hosts a full-screen WebView for real-name verification, which back navigation cannot leave
 * unless the launcher allowed it. launch passes the page url and a popClosed flag. onCreate
 * injects dependencies, binds views and calls init, which resolves the start url, configures the
 * WebView, installs its clients and exposes this activity to page scripts as "app", so a page can
 * call close. filePathCallback links the page's file-upload requests to onActivityResult, which
 * answers them from the image picker started by openImagePicker under pickRequestCode.
 */
package cc.valtetix.app.module.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.util.GlideImageLoader;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.common.util.UrlUtils;
import cc.valtetix.app.module.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fotoplace.cc.core.ToastUtils;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutionException;

import permissions.dispatcher.PermissionUtils;

public class UserRealAuthActivity extends BaseActivity implements ClipboardManager.OnPrimaryClipChangedListener  {

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Url that is finally loaded, assigned in init only after it has been resolved and validated.
     */
    private String url;

    /**
     * Callback handed over by the WebView's file chooser. onActivityResult answers it with the
     * picked image, or with an empty array when no image was picked.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Shared by openImagePicker and onActivityResult, which uses it to recognise the picker's
     * result among other activity results.
     */
    private int pickRequestCode = 999;

    /**
     * Whether back navigation may close the screen. It is read from the popClosed extra and
     * defaults to true when the extra is absent.
     */
    private boolean closable;

    /**
     * With popClosed set to false, neither the system back key nor the back icon closes the
     * screen; only the page's close call can finish it.
     */
    public static void launch(Context context, String url, boolean popClosed) {
        Intent intent = new Intent(context, UserRealAuthActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("popClosed", popClosed);
        context.startActivity(intent);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onPrimaryClipChanged() {

    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Shared by the system back key and the back icon. It finishes only when closable; otherwise
     * it shows a toast asking the user to complete real-name verification and stays open.
     */
    private void back() {
        if (closable) {
            finish();
        } else {
            ToastUtils.show(this, "请进行实名认证");
        }
    }

    /**
     * Opens a picker limited to one image, with camera capture off and thumbnails loaded through
     * Glide. The choice comes back through onActivityResult under pickRequestCode.
     */
    void openImagePicker() {
        Matisse.from(UserRealAuthActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .capture(false)
                .imageEngine(new GlideImageLoader())
                .forResult(this.pickRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's code is handled. A successful pick passes just the first chosen uri,
        // and a non-OK result passes an empty array, ending the page's pending request with no
        // file.
        if (requestCode == pickRequestCode) {
            if (resultCode == RESULT_OK) {
                List<Uri> uris = Matisse.obtainResult(data);
                if (!uris.isEmpty()) {
                    filePathCallback.onReceiveValue(new Uri[]{uris.get(0)});
                }
            } else {
                filePathCallback.onReceiveValue(new Uri[]{});
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected and the layout is set before ButterKnife.bind, which needs the
        // inflated layout to find webView. Binding must in turn finish before init, which uses
        // webView.
        activityComponent().inject(this);
        setContentView(R.layout.activity_user_real_auth);
        TalkingDataSDK.onPageBegin(mContext, "UserRealAuthActivity");
        ButterKnife.bind(this);
        init();
    }

    @BindView(R.id.ib_back)
    ImageView mIbBack;

    @OnClick(R.id.ib_back)
    void clickBack() {
        back();
    }

    /**
     * Page script calls this as app.close, because init registers this activity under the name
     * "app". A non-empty message is shown as a toast, and the screen then finishes regardless of
     * closable.
     */
    @JavascriptInterface
    public void close(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
        finish();
    }

    @SuppressLint("JavascriptInterface")
    public void init() {
        Intent intent = getIntent();
        String initUrl;
        if (this.getIntent().getStringExtra("url") != null && !(this.getIntent().getStringExtra("url").equals(""))) {
            initUrl = this.getIntent().getStringExtra("url");
        } else {
            Uri uri = this.getIntent().getData();
            if (uri != null) {
                initUrl = uri.toString().replaceAll("fotoplace_net://", "");
            } else {
                initUrl = "https://app.example";
            }
        }
        // When is_deep_link_flag is set, the url extra replaces whatever was chosen above.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            initUrl = intent.getExtras().getString("url");
        }
        // Only a leading "www" gets a scheme added; any other string without a scheme goes to the
        // validity check unchanged.
        if (initUrl.startsWith("www")) {
            initUrl = "https://" + initUrl;
        }
        // A url that UrlUtils.isInvalid rejects closes the screen before any WebView setup is
        // done.
        if (UrlUtils.isInvalid(initUrl)) {
            finish();
            return;
        }

        // 判断关闭返回键
        closable = this.getIntent().getBooleanExtra("popClosed", true);
        url = initUrl;
        // JavaScript must be on for the page to reach the "app" interface. The other settings turn
        // on DOM storage, file access, saving of form data and passwords, a wide viewport with
        // overview mode, and pinch zoom without on-screen zoom controls.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true); // 设置允许访问文件数据
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                String message = "SSL Certificate error.";
                // Chooses a message for the main certificate problem; any other error code keeps
                // the generic text.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                }
                message += " Do you want to continue anyway?";

                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            // 通过Glide加载该域名下的图片并以PNG流返回
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Requests to the one image host matched below are answered through a pipe. A
                // worker thread decodes the image with Glide and writes PNG bytes into the output
                // end while the WebView reads the input end. Any other url, or a failure while
                // creating the pipe, falls back to normal loading.
                WebResourceResponse webResourceResponse = null;
                if (url.startsWith("http://video.example/")) {
                    try {
                        PipedOutputStream outputStream = new PipedOutputStream();
                        PipedInputStream is = new PipedInputStream(outputStream);
                        // The load runs on its own thread because Glide's submit().get() blocks
                        // until the bitmap is ready. Meanwhile the WebView reads the pipe, which
                        // blocks until data arrives or the stream is closed.
                        new Thread(() -> loadBitmapToStream(url, outputStream)).start();
                        // Both branches pass the same UTF-8 charset name; the KITKAT check only
                        // guards use of the StandardCharsets constant, which older APIs lack.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webResourceResponse = new WebResourceResponse("image/png",
                                    StandardCharsets.UTF_8.name(), is);
                        } else {
                            webResourceResponse = new WebResourceResponse("image/png",
                                    "UTF-8", is);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return webResourceResponse == null
                        ? super.shouldInterceptRequest(view, url) : webResourceResponse;
            }

            // Fetches the image over https instead of http, caching it on disk under every
            // strategy, and writes it as PNG at quality 100. The finally block closes the stream
            // on every path, so the reading side sees end of stream instead of waiting forever.
            private void loadBitmapToStream(String url, PipedOutputStream stream) {
                try {
                    Bitmap bitmap = Glide.with(mContext).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(url.replace("http://", "https://"))
                            .submit().get();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        stream.close();
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    webView.getSettings().setDomStorageEnabled(true);
                    view.loadUrl(url);
                    return true;
                } else {
                    try {
                        if (!StringUtils.isBlank(url) && url.startsWith("intent://")) {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setComponent(null);
                            // setSelector exists only from API 15, hence the version check.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                intent.setSelector(null);
                            }
                            startActivity(intent);
                            return true;
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                if (PermissionUtils.hasSelfPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && PermissionUtils.hasSelfPermissions(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    UserRealAuthActivity.this.filePathCallback = filePathCallback;
                    HomeStoragePermissions.requestStoragePermission(UserRealAuthActivity.this);
                } else {
                    HomeStoragePermissions.requestStoragePermission(UserRealAuthActivity.this);
                    filePathCallback.onReceiveValue(new Uri[]{});
                }
                // Returning true tells the WebView that this client has taken over the request and
                // will answer filePathCallback itself.
                return true;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }
            /**
             * 获取全屏视频文件加载进度
             */
            @Override
            public View getVideoLoadingProgressView() {
                // Supplies an empty full-size frame as the view shown while a full-screen video
                // loads.
                FrameLayout frameLayout = new FrameLayout(UserRealAuthActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onHideCustomView() {
            }

        });

        // Nothing is downloaded inside the WebView; the url is handed to whatever app takes
        // ACTION_VIEW for it.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // 调用系统浏览器下载文件
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // Registered before loadUrl, so page scripts can see the "app" object from the first page
        // on. Of this activity's methods, only close carries @JavascriptInterface, so it is the
        // one callable from script.
        webView.addJavascriptInterface(this, "app");
        webView.loadUrl(url);

    }

}
