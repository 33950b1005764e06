/*
 * Hosts the home screen's five tab fragments in one container and switches between them when
 * HomeNavBar reports a position, creating each fragment on first use and afterwards only hiding or
 * showing it. onCreate injects the presenters, binds the nav bar and picks up fragments the
 * FragmentManager restored. It then shows tab 0, sets up push registration and starts the update
 * and real-name checks. The back key needs two presses within two seconds to finish, tracked by
 * exitPending and reset by exitHandler. Lifecycle callbacks pair the analytics page begin and end
 * calls with banner autoplay, and an intent carrying the "exit" extra finishes the activity.
 */
package cc.valtetix.app.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.base.MvpView;
import cc.valtetix.app.module.home.presenter.RealAuthPresenter;
import cc.valtetix.app.module.home.presenter.UpdatePresenter;
import cc.valtetix.app.module.home.view.HomeNavBar;
import cc.valtetix.app.service.CoreService;
import cc.valtetix.app.service.GTBackServiceActivity;
import cc.valtetix.app.service.GetuiIntentService;
import cc.valtetix.app.service.GetuiService;
import cc.valtetix.app.views.NoticeDialog;

import com.igexin.sdk.PushManager;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.lang.reflect.Method;

import javax.inject.Inject;

public final class HomeActivity extends BaseActivity implements MvpView, HomeNavBar.OnHomeNavChangeListener {

    /**
     * Filled by activityComponent().inject in onCreate, so these are null before that call.
     */
    @Inject UpdatePresenter homePresenter;
    @Inject RealAuthPresenter realAuthPresenter;

    @BindView(R.id.home_control)
    HomeNavBar homeNavBar;

    /**
     * Each is created lazily by showFragment and kept so later tab switches reuse the same
     * instance; null means that tab has not been shown yet.
     */
    private HomePageFragment homePageFragment;
    private MovieFragment movieFragment;
    private LocationFragment locationFragment;
    private CityFragment cityFragment;
    private UserFragment userFragment;

    private boolean exitPending = false;
    /**
     * The delayed message resets exitPending, closing the window for a second back press.
     */
    Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            exitPending = false;
        }
    };

    /**
     * onNewIntent reads this extra and finishes an existing instance that receives the intent.
     */
    public static void startWithExit(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("exit", true);
        context.startActivity(intent);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The null checks are needed because tabs that were never opened have no fragment yet.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (homePageFragment != null) {
            transaction.hide(homePageFragment);
        }
        if (movieFragment != null) {
            transaction.hide(movieFragment);
        }
        if (locationFragment != null) {
            transaction.hide(locationFragment);
        }
        if (cityFragment != null) {
            transaction.hide(cityFragment);
        }
        if (userFragment != null) {
            transaction.hide(userFragment);
        }
    }

    private void registerPush() {
        // register the background activity through the SDK's non-public method
        try {
            Method method = PushManager.class.getDeclaredMethod("registerPushActivity", Context.class, Class.class);
            method.setAccessible(true);
            method.invoke(PushManager.getInstance(), getApplicationContext(), GTBackServiceActivity.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        PushManager.getInstance().initialize(this.getApplicationContext(), GetuiService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GetuiIntentService.class);

        // The alias is bound only for a logged-in user whose alias is not yet recorded as bound.
        if (UserSession.getInstance().isLoggedIn() && !UserSession.getInstance().isAliasBound()) {
            PushManager.getInstance().bindAlias(mContext, UserSession.getInstance().getUserId());
        }

        // Brings the push switch in line with the user's setting, calling turnOnPush or
        // turnOffPush only when the current state differs.
        if (UserSession.getInstance().getUser().isReceivePush()) {
            if (!PushManager.getInstance().isPushTurnedOn(mContext)) {
                PushManager.getInstance().turnOnPush(mContext);
            }
        } else {
            if (PushManager.getInstance().isPushTurnedOn(mContext)) {
                PushManager.getInstance().turnOffPush(mContext);
            }
        }
    }

    private void retryLocationPermission(View view) {
        HomeActivityPermissionHelper.requestLocationPermission(this);
    }

    /**
     * Hides every existing tab, then either shows the cached fragment for the position or creates
     * a new one and adds it to the container. fragment stays null when nothing new was made, so an
     * existing tab is never added twice. Example: the first showFragment(2) creates and adds a
     * CityFragment; a later showFragment(0) hides it and shows the cached home fragment. A
     * position outside 0 to 4 leaves every tab hidden.
     */
    protected void showFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        BaseFragment fragment = null;
        switch (position) {
            //homepage
            case 0:
                if (homePageFragment != null) {
                    transaction.show(homePageFragment);
                } else {
                    fragment = HomePageFragment.newInstance();
                    homePageFragment = (HomePageFragment) fragment;
                }
                break;
            case 1:
                if (movieFragment != null) {
                    transaction.show(movieFragment);
                } else {
                    fragment = MovieFragment.newInstance();
                    movieFragment = (MovieFragment) fragment;
                }
                break;
            case 2:
                if (cityFragment != null) {
                    transaction.show(cityFragment);
                } else {
                    fragment = CityFragment.newInstance();
                    cityFragment = (CityFragment) fragment;
                }
                break;
            case 3:
                // Tab 3 asks for location permission on every selection, going through the notice
                // dialog first when shouldShowNotice says so; the fragment is shown either way.
                if (NoticeDialog.shouldShowNotice(this)) {
                    NoticeDialog.show(new NoticeDialog.NoticeDialogBuilder(HomeActivity.this)
                            .setConfirmListener(view -> {retryLocationPermission(view);}), null);
                } else {
                    HomeActivityPermissionHelper.requestLocationPermission(this);
                }

                if (locationFragment != null) {
                    transaction.show(locationFragment);
                } else {
                    fragment = LocationFragment.newInstance();
                    locationFragment = (LocationFragment) fragment;
                }
                break;
            case 4:
                if (userFragment != null) {
                    transaction.show(userFragment);
                } else {
                    fragment = UserFragment.newInstance();
                    userFragment = (UserFragment) fragment;
                }
                break;
        }
        if (fragment != null) {
            transaction.add(R.id.fragment_container, fragment);
        }
        // Lets the tab switch commit even after the activity state has been saved, though that
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    void startCoreService() {
        CoreService.startOnceLocation(getApplicationContext());
    }

    public void exit() {
        // The first press sets the flag, shows the hint and schedules the reset for 2000 ms later;
        // a press while the flag is still true finishes. Example: presses at 0 ms and 1500 ms
        // exit, while presses at 0 ms and 2500 ms only show the hint twice.
        if (!exitPending) {
            exitPending = true;
            Toast.makeText(this, R.string.exit_app, Toast.LENGTH_SHORT).show();
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }
    }

    @Override
    public void onNavChanged(int position) {
        showFragment(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenters are used, and setContentView must come before
        // ButterKnife.bind so home_control can be found.
        activityComponent().inject(this);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        homeNavBar.setOnHomeNavChangeListener(this);
        homePresenter.attachView(this);
        realAuthPresenter.attachView(this);

        // After recreation the FragmentManager has already re-added the old fragments; picking
        // them up here keeps showFragment from adding a second copy of each tab on top of them.
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof HomePageFragment) {
                    homePageFragment = (HomePageFragment) f;
                } else if (f instanceof MovieFragment) {
                    movieFragment = (MovieFragment) f;
                } else if (f instanceof LocationFragment) {
                    locationFragment = (LocationFragment) f;
                } else if (f instanceof CityFragment) {
                    cityFragment = (CityFragment) f;
                } else if (f instanceof UserFragment) {
                    userFragment = (UserFragment) f;
                }
            }
        }

        homeNavBar.setDefaultCheck(0);
        showFragment(0);

        registerPush();

        // check for an app update
        homePresenter.checkUpdate(this);
        // run the real-name authentication check
        realAuthPresenter.openRealAuthCheck(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        homePresenter.detachView();
        realAuthPresenter.detachView();
    }

    @Override
    public void onError(Errors errors) {
        toastError(errors);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to exit() instead of super, so a single press does not close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent whose "exit" extra is true finishes; a null or plain intent leaves the
        // activity running.
        if (intent != null && intent.getBooleanExtra("exit", false)) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page that onResume opened under the same name, and stops the banner
        // while the screen is not in front.
        TalkingDataSDK.onPageEnd(this, "主页");
        if (homePageFragment != null) {
            homePageFragment.setBannerAutoPlay(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarded so the helper can handle the outcome of the location permission request.
        HomeActivityPermissionHelper.onLocationPermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The real-name check runs again each time the activity comes back from the stopped state,
        // not only at creation.
        realAuthPresenter.openRealAuthCheck(this);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TalkingDataSDK.onPageBegin(this, "主页");
        if (homePageFragment != null) {
            homePageFragment.setBannerAutoPlay(true);
        }
    }
}
