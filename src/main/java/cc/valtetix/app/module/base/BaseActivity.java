/*
 * Base for the app's activities: on creation it picks or restores a numeric id, looks up or builds
 * an InjectorFactory for that id in a static map, creates a fresh activity injector from it and
 * injects the protected fields, then styles the status bar. The id is written to the saved state,
 * so an activity recreated after a configuration change reuses the same factory. onDestroy drops
 * the factory only when the activity is not being recreated. It also offers shared helpers for one
 * lazily built progress dialog, image loading through ImageLoader, and warning or error toasts.
 */
package cc.valtetix.app.module.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cc.valtetix.app.ValtetixApplication;
import cc.valtetix.app.R;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.component.ActivityInjector;
import cc.valtetix.app.di.component.DaggerAppComponent2;
import cc.valtetix.app.di.component.InjectorFactory;
import cc.valtetix.app.di.factory.ActivityModule;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.util.ToastUtils;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;

import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";
    /**
     * Hands out 0, 1, 2 and so on, in order, to activities started without saved state.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(0);
    /**
     * Factories keyed by activity id and shared by all activities. An entry lives from the first
     * onCreate of its id until a destroy that is not a configuration change. It is touched only
     * from lifecycle callbacks, which run on the main thread.
     */
    private static final Map<Long, InjectorFactory> sComponentsMap = new HashMap<>();

    /**
     * These injected fields stay null until injectBase runs in onCreate, so subclasses must call
     * super.onCreate before using them.
     */
    @Inject
    protected Activity mActivity;

    @Inject
    protected Context mContext, mApplication;

    @Inject
    protected Navigator mNavigator;


    private SweetAlertDialog mProgressDialog;
    private ActivityInjector mActivityComponent;
    private long mActivityId;

    public ActivityInjector activityComponent() {
        return mActivityComponent;
    }

    /**
     * Subclasses return false to skip the status bar styling in onCreate.
     */
    public boolean useImmersionBar(){
        return true;
    }

    /**
     * Does nothing if showProgressDialog was never called; the dialog is hidden but kept for
     * reuse.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public void displayImage(ImageView imageView, String image) {
        ImageLoader.loadImage(mActivity, image, imageView);
    }

    public void displayWidthImage(ImageView imageView, String image, int width) {
        ImageLoader.loadImageSized(mActivity, image, imageView,width);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance takes its earlier id back; for example, an activity first given id 3
        // and then rotated reads 3 from the bundle and finds its factory. A fresh start takes the
        // next counter value.
        mActivityId = savedInstanceState != null ? savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();
        // The map can lack a restored id, for instance after the process was restarted, so any
        // missing entry leads to a new factory under that id.
        if (!sComponentsMap.containsKey(mActivityId)) {
            Timber.i("Creating new ConfigPersistentComponent id=%d", mActivityId);
            InjectorFactory injectorFactory = DaggerAppComponent2.builder()
                    .applicationModule(ValtetixApplication.from(this).getAppComponent())
                    .build();
            sComponentsMap.put(mActivityId, injectorFactory);
            // A new activity injector is built on every onCreate because ActivityModule holds this
            // instance; only the factory is shared across recreations.
            mActivityComponent =injectorFactory
                    .createActivityInjector(new ActivityModule(this));

        } else {
            Timber.i("Reusing ConfigPersistentComponent id=%d", mActivityId);
            mActivityComponent =sComponentsMap.get(mActivityId).createActivityInjector(new ActivityModule(this));
        }
        // Fills the @Inject fields of this class from the activity injector.
        mActivityComponent.inject(this);
        if (useImmersionBar()){
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.white)
                    .fitsSystemWindows(true).keyboardEnable(true)
                    .init();
        }
    }



    @Override
    protected void onDestroy() {
        // During a configuration change the same id comes back through onSaveInstanceState, so the
        // factory is kept; otherwise its entry is removed.
        if (!isChangingConfigurations()) {
            Timber.i("Clearing ConfigPersistentComponent id=%d", mActivityId);
            sComponentsMap.remove(mActivityId);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the id that onCreate reads back when the activity is recreated.
        outState.putLong(KEY_ACTIVITY_ID, mActivityId);
    }

    public void showProgressDialog() {
        // The dialog is built once per activity and then reused. Its title is set only when it is
        // built, so a later call keeps the first title.
        if (mProgressDialog == null) {
            mProgressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            mProgressDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorPrimary));
            mProgressDialog.setCancelable(false);
            mProgressDialog.setTitleText("数据加载中...");
        }
        mProgressDialog.show();
    }

    /**
     * Same as the default variant but with msg as the title; if the dialog already exists, msg is
     * not applied.
     */
    public void showProgressDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            mProgressDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorPrimary));
            mProgressDialog.setCancelable(false);
            mProgressDialog.setTitleText(msg);
        }
        mProgressDialog.show();
    }

    public void toast(String msg) {
        ToastUtils.showWarningToast(mContext, msg);
    }

    public void toastError(Errors errors){
        // No-network and timeout statuses get an error toast; every other status gets a warning
        // toast.
        if (errors.getStatus()== Errors.NO_NETWORK_CODE||errors.getStatus()==Errors.TIMEOUT_CODE){
            ToastUtils.showErrorToast(mContext,errors.getMessage());
        }else {
            ToastUtils.showWarningToast(mContext,errors.getMessage());
        }
    }
}
