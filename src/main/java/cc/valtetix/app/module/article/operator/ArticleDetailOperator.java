/*
 * Renders an article body as one recycler row: a header with author, date, identity and like
 * count, plus a WebView showing the article HTML. Tapping the like area bumps a local counter,
 * notifies OnLikeArticleListener and pulses the icon. The WebView client serves images from one
 * fixed media host by fetching them over https with Glide on a worker thread and piping PNG bytes
 * back, and it turns links of the app's own scheme into Navigator calls. The host screen forwards
 * its lifecycle to onResume, onPause and onDestroy.
 */
package cc.valtetix.app.module.article.operator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cc.valtetix.app.R;
import cc.valtetix.app.util.HtmlContentBuilder;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.article.model.ArticleDetail;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public class ArticleDetailOperator extends SimpleRecyclerItemOperator<ArticleDetail> {

    private Context mContext;

    private FontTextView writer;
    private FontTextView time;
    private FontTextView identity;
    private FontTextView likeCount;
    private LinearLayout likeView;
    private ImageView nice;
    private WebView mWebView;

    /**
     * Like count currently shown; reset from the data on every bind and incremented locally on
     * each tap, never written back to ArticleDetail.
     */
    private int count;

    private Navigator mNavigator;

    public ArticleDetailOperator(Context context, Navigator navigator, OnLikeArticleListener onLikeArticleListener) {
        super(R.layout.operator_article_detail);
        this.mContext = context;
        this.mNavigator = navigator;
        this.mOnLikeArticleListener = onLikeArticleListener;
    }

    private OnLikeArticleListener mOnLikeArticleListener;

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, ArticleDetail data) {
        writer = holder.getViewById(R.id.txt_writer);
        time = holder.getViewById(R.id.txt_time);
        identity = holder.getViewById(R.id.txt_identity);
        likeCount = holder.getViewById(R.id.txt_nice);
        likeView = holder.getViewById(R.id.ll_nice);
        mWebView = holder.getViewById(R.id.webview);
        nice = holder.getViewById(R.id.img_nice);

        // A new listener is installed on every bind, replacing any earlier one on the same view.
        likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre-increment, so a count of 4 shows 5 after the first tap.
                likeCount.setText((++count) + "");

                if (mOnLikeArticleListener != null)
                    mOnLikeArticleListener.onLikeArticle();

                // Both axes go 1.0 to 1.5 and back to 1.0, and playing them together over 500 ms
                // gives one uniform pulse of the icon.
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(nice, "scaleX", 1.0f, 1.5f, 1.0f);
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(nice, "scaleY", 1.0f, 1.5f, 1.0f);
                AnimatorSet set = new AnimatorSet();
                set.play(animator1).with(animator2);
                set.setDuration(500);
                set.start();
            }
        });

        // Only year, month and day are printed, in the device's default time zone, so the same
        // timestamp can show a different day on devices in other zones.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String ts = formatter.format(new Date(data.getTime()));
        time.setText(ts);
        identity.setText(data.getIdentity());
        likeCount.setText(data.getNiceCount() + "");
        count = data.getNiceCount();
        writer.setText(mContext.getString(R.string.author) + " " + data.getAuthor());

        mWebView.setVisibility(View.VISIBLE);
        mWebView.requestFocus();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadDataWithBaseURL(null, HtmlContentBuilder.wrapHtml(data.getContent()), "text/html; charset=utf-8", "utf-8", null);
        mWebView.setWebViewClient(new WebViewClient() {

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse response = null;
                // Only plain-http URLs under one fixed media host prefix are intercepted; every
                // other URL leaves response null and falls through to default handling.
                if (url.startsWith("http://fpvideo.ks3-cn-beijing.ksyun.com/")) {
                    try {
                        // The worker thread writes into this pipe while the WebView reads from the
                        // response stream, so the response can be returned before any byte exists.
                        PipedOutputStream os = new PipedOutputStream();
                        PipedInputStream is = new PipedInputStream(os);
                        // Loads the image over https on a worker thread and streams it to the WebView
                        new Thread(() -> {
                            try {
                                // Glide fetches the same path over https, caching source and
                                // decoded image on disk, and submit().get() blocks only this
                                // worker thread until the bitmap is ready.
                                Bitmap bitmap = Glide.with(mContext)
                                        .asBitmap()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .load(url.replace("http://", "https://"))
                                        .submit().get();
                                // Re-encodes as PNG to match the image/png MIME type given in the
                                // response; PNG is lossless, so the quality value of 100 is
                                // ignored.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                                os.close();
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Closing in finally also ends the stream after any failure, so
                                // the WebView reader sees end of data instead of waiting.
                                try {
                                    os.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }).start();

                        // Both branches build the same response with UTF-8 as encoding; the
                        // version check only picks how that name is spelled.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            response =
                                    new WebResourceResponse("image/png", StandardCharsets.UTF_8.name(), is);
                        } else {
                            response =
                                    new WebResourceResponse("image/png", "UTF-8", is);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (response == null) {
                    response = super.shouldInterceptRequest(view, url);
                }
                return response;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links containing the app scheme are always consumed with true, even when the
                // braces are missing or the type is unknown; any other URL returns false and loads
                // in the WebView.
                if (url.contains("valtetix://")) { //抬头
                    if (url.contains("{") && url.contains("}")) {
                        // The type code sits between the first braces and the target follows the
                        // first "}/"; a link ending in {3}/42 gives type "3" and target "42",
                        // which opens a movie detail.
                        String type = url.substring(url.indexOf("{") + 1, url.indexOf("}"));
                        String url_ = url.substring(url.indexOf("}/") + 2, url.length());
                        switch (type) {
                            case "1":
                                mNavigator.openCityDetails(mContext, url_);
                                break;
                            case "2":
                                mNavigator.openPeople(mContext, url_);
                                break;
                            case "3":
                                mNavigator.openMovieDetail(mContext, url_);
                                break;
                            case "4":
                                mNavigator.openPlaceDetails(mContext, url_, 0, null, false);
                                break;
                            case "5":
                                mNavigator.openRouteDetails(mContext, url_, true);
                                break;
                            case "6":
                                mNavigator.openArticleDetails(mContext, url_);
                                break;
                            case "7":
                                // Type 7 targets are relative paths, so the media host is
                                // prepended over https before opening the photo viewer.
                                mNavigator.openPhoto(mContext, "https://fpvideo.ks3-cn-beijing.ksyun.com/" + url_);
                                break;
                            case "8":
                                mNavigator.openWeb(mContext, url_);
                                break;
                            default:
                                break;
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Acts only on the WebView from the latest bind; exceptions are swallowed so teardown never
     * throws to the caller.
     */
    public void onDestroy() {
        try {
            if (mWebView != null) {
                mWebView.destroy();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * This and onPause forward to the WebView's own lifecycle methods and do nothing before the
     * first bind.
     */
    public void onResume() {
        try {
            if (mWebView != null)
                mWebView.onResume();
        } catch (Exception ignored) {
        }
    }

    public void onPause() {
        try {
            if (mWebView != null) {
                mWebView.onPause();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Called once per tap on the like area, after the displayed count has already gone up.
     */
    public interface OnLikeArticleListener {
        void onLikeArticle();
    }
}
