package cc.valtetix.app.module.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cc.valtetix.app.R;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.views.ValtetixTitleBar;

/**
 * In-app browser: loads the "url" extra in a WebView under a title bar showing the "title" extra,
 * or the page's own title when none is given. Opened by Navigator.openWeb, push messages of type 9
 * and the "outlink" deep link.
 */
public class WebActivity extends BaseActivity implements ValtetixTitleBar.OnTitleClickListener {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SHARE = "share";

    private ValtetixTitleBar mTitleBar;

    public static void launchWeb(Context context, String url, boolean share) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHARE, share);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_web);
        mTitleBar = findViewById(R.id.titlebar);
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setOnTitleClickListener(this);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            mTitleBar.setTitleTxt(title);
        }
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (getIntent().getStringExtra(EXTRA_TITLE) == null && pageTitle != null) {
                    mTitleBar.setTitleTxt(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onRightImgClick() {
    }
}
