/*
 * Shows a splash screen with today's date and animated movie and place counts, then after three
 * seconds moves on to either the guide or the home screen. onCreate first checks whether a notice
 * dialog must be confirmed. setupSplash runs only after that confirmation, or at once when no
 * notice is needed; it makes the third-party and analytics calls, attaches the presenter and asks
 * it to load the counts. The presenter reports back through showSplish, and a delayed handler task
 * calls navigateNext, which finishes this activity. onDestroy cancels that pending task.
 */
package cc.valtetix.app.module.splish;

import android.os.Bundle;
import android.os.Handler;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.ValtetixApplication;
import cc.valtetix.app.R;
import cc.valtetix.app.util.TimeUtils;
import cc.valtetix.app.data.model.SplishModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.AppPrefs;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.splish.presenter.SplashPresenter;
import cc.valtetix.app.module.splish.splash.SplishView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.NoticeDialog;
import cc.valtetix.app.views.scrollnumber.MultiScrollNumber;

import com.fotoplace.cc.core.DensityUtils;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tendcloud.tenddata.TalkingDataSDK;

public final class SplashActivity extends BaseActivity implements SplishView {

    @BindView(R.id.splish_tips)
    FontTextView splishTips;
    @BindView(R.id.moive_scroll_number)
    MultiScrollNumber moiveScrollNumber;
    @BindView(R.id.place_scroll_number)
    MultiScrollNumber placeScrollNumber;

    /**
     * Set by injectPresenter in SplashActivity_MembersInjector; it is still null until injection
     * runs in onCreate.
     */
    SplashPresenter presenter;
    /**
     * Created along with the activity on the main thread, so the delayed navigation task also runs
     * on that thread.
     */
    private final Handler mHandler = new Handler();


    private void setupSplash() {
        // Reports the policy result as granted; both callbacks are empty, so the outcome does not
        // change the splash flow.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {

            }
            @Override
            public void onFailure(Throwable throwable) {

            }
        });
        TalkingDataSDK.onPageBegin(mContext, "开屏页");
        // attachView must come before loadSplish, because loadSplish may call showSplish on the
        // view straight away with cached data.
        presenter.attachView(this);
        presenter.loadSplish();
        // Chinese-language devices get a year-month-day pattern with Chinese unit characters; all
        // other languages get the numeric yyyy-MM-dd pattern.
        if (DensityUtils.getLanguage() == DensityUtils.LANGUAGE_ZH) {
            splishTips.setText(getString(R.string.splish_date, TimeUtils.format(TimeUtils.now(), "yyyy年MM月dd日")));
        } else {
            splishTips.setText(getString(R.string.splish_date, TimeUtils.format(TimeUtils.now(), "yyyy-MM-dd")));
        }
        placeScrollNumber.setTextSize(DensityUtils.dp2px(20.0F));
        moiveScrollNumber.setTextSize(DensityUtils.dp2px(20.0F));
        // leave the splash screen after three seconds
        mHandler.postDelayed(this::navigateNext, 3000);
    }

    @Override
    public void onError(Errors errors) {

    }

    /**
     * Runs once from the delayed task. Finishing afterwards keeps the splash screen off the back
     * stack.
     */
    private void navigateNext() {
        if (AppPrefs.isFirstGuide(mContext)) {
            mNavigator.openGuide(this);
        } else {
            mNavigator.openHome(this);
        }
        finish();
    }

    @Override
    public void showSplish(SplishModel splashImage) {
        // The presenter's error path passes null; the counters then keep whatever they already
        // show.
        if (splashImage != null) {
            moiveScrollNumber.setNumber(splashImage.getMovieCount());
            placeScrollNumber.setNumber(splashImage.getPlaceCount());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_splish);
        ButterKnife.bind(this);
        // While the notice is pending, the SDK start and setupSplash both wait for the confirm
        // button, so neither runs before confirmation.
        if (NoticeDialog.shouldShowNotice(this)) {
            NoticeDialog.show(new NoticeDialog.NoticeDialogBuilder(this).setConfirmListener(view -> {
                ValtetixApplication.getInstance().initThirdPartySdks();
                setupSplash();
            }), null);
        } else {
            setupSplash();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending navigation so that a destroyed splash screen does not go on to open
        // another screen.
        mHandler.removeCallbacksAndMessages(null);
        // Uses the same check as onCreate: if the notice would still be shown, setupSplash may not
        // have run, so detaching the presenter and ending the analytics page are skipped.
        if (!NoticeDialog.shouldShowNotice(this)) {
            presenter.detachView();
            TalkingDataSDK.onPageEnd(mContext, "开屏页");
        }
    }

}
