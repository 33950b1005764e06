/*
 * Splash screen: shows today's date, asks SplishPresenter for movie and place counts, and puts
 * them into two scrolling number views. Whether or not data arrives, a timer fires three seconds
 * after creation and opens the guide on a first launch or home otherwise, then finishes. The
 * presenter is attached in onCreate and detached in onDestroy. Errors are ignored here, because
 * showSplish already skips null data.
 */
package cc.valtetix.app.module.splish;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.common.util.TimeUtils;
import cc.valtetix.app.data.model.SplishModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.splish.callback.SplishCallback;
import cc.valtetix.app.module.splish.presenter.SplishPresenter;
import cc.valtetix.app.session.UserPrefs;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.scrollnumber.MultiScrollNumber;

import com.fotoplace.cc.core.DisplayUtils;
import com.tendcloud.tenddata.TCAgent;

/**
 * 开屏页面
 */
public final class SplishActivity extends BaseActivity implements SplishCallback {

    @BindView(R.id.splish_tips)
    FontTextView splishTips;

    @BindView(R.id.moive_scroll_number)
    MultiScrollNumber moiveScrollNumber;

    @BindView(R.id.place_scroll_number)
    MultiScrollNumber placeScrollNumber;

    SplishPresenter presenter;

    private final Handler splishHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        setContentView(R.layout.activity_splish);
        ButterKnife.bind(this);

        TCAgent.onPageStart(mContext, "开屏页");
        // attachView must come before loadData, since loadData can call showSplish synchronously
        // when a cached model exists.
        presenter.attachView(this);
        presenter.loadData();

        splishTips.setText(TimeUtils.format(TimeUtils.now(), "yyyy年MM月dd日"));
        placeScrollNumber.setTextSize(DisplayUtils.dp2px(20));
        moiveScrollNumber.setTextSize(DisplayUtils.dp2px(20));
        // 延迟 3 秒后跳转到引导页或首页
        splishHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the flag that GuideActivity.go sets through markFirstGuideShown.
                if (UserPrefs.isFirstGuide(mContext)) {
                    mNavigator.openGuide((Context) SplishActivity.this);
                } else {
                    mNavigator.openHome((Context) SplishActivity.this);
                }
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splishHandler.removeCallbacksAndMessages(null);
        presenter.detachView();
        TCAgent.onPageEnd(mContext, "开屏页");
    }

    @Override
    public void showSplish(SplishModel data) {
        // Null comes from the presenter's error path and leaves the counters unchanged.
        if (data != null) {
            moiveScrollNumber.setNumber(data.getMovieCount());
            placeScrollNumber.setNumber(data.getPlaceCount());
        }
    }

    @Override
    public void onError(ApiError error) {
    }
}
