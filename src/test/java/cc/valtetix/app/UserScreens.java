package cc.valtetix.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.AppPrefs;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.home.UserFragment;
import cc.valtetix.app.module.login.presenter.PasswordLoginPresenter;
import cc.valtetix.app.module.login.view.PasswordLoginView;
import cc.valtetix.app.module.user.UserSettingActivity;
import cc.valtetix.app.navigation.Navigator;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user's side of the account, profile and service tests: home's user tab, settings and their screens, released after. */
final class UserScreens {

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A phone number no other test uses. */
    static String newPhone() {
        return String.format("137%08d", System.nanoTime() % 100_000_000L);
    }

    /** Home as the splash opens it once the guide and the notice were seen. */
    HomeActivity home() throws Exception {
        AppPrefs.markFirstGuideShown(app());
        AppPrefs.markNoticeInfoShown(app());
        AppPrefs.setNoticeInfoVersion(app(), 1);
        ValtetixApplication.getInstance().initThirdPartySdks(); // as a start after consent does
        Activity from = Robolectric.setupActivity(Activity.class);
        new Navigator().openHome(from);
        return (HomeActivity) follow(from);
    }

    Activity follow(Activity from) throws Exception {
        return AppHost.follow(from);
    }

    /** Home's user tab, its pull-to-refresh set to jump (the paused clock would keep it scrolling). */
    static View userTab(HomeActivity home) {
        home.findViewById(R.id.txt_person).performClick();
        AppHost.idle();
        UserFragment user = (UserFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFragment).findFirst().get();
        PtrFrameLayout ptr = user.getView().findViewById(R.id.ptr_frame);
        ptr.setDurationToClose(0);
        ptr.setDurationToCloseHeader(0);
        return user.getView();
    }

    /** Settings as the user tab's gear opens it (signed in). */
    UserSettingActivity settings() throws Exception {
        HomeActivity home = home();
        userTab(home).findViewById(R.id.img_user_setting).performClick();
        return (UserSettingActivity) follow(home);
    }

    /** Taps a settings row by its label, scrolled into view as a user would. */
    static void row(Activity settings, String label) {
        View row = (View) AppHost.find(root(settings), label).getParent();
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        AppHost.idle();
        AppHost.tap(row);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Clicks the shown text that holds its own listener (a text button). */
    static void click(Activity a, String text) {
        TextView view = AppHost.find(root(a), text);
        assertNotNull(text + " in " + AppHost.texts(root(a)), view);
        view.performClick();
        AppHost.idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static boolean shows(Activity a, String text) {
        return AppHost.await(() -> AppHost.texts(root(a)).contains(text));
    }

    /** The screen's own tip line (txt_toast) says this. */
    static boolean tip(Activity a, String text) {
        return AppHost.await(() -> text.contentEquals(((TextView) a.findViewById(R.id.txt_toast)).getText()));
    }

    static boolean toast(String text) {
        return AppHost.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static boolean dialogShows(String text) {
        return AppHost.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && AppHost.texts(d.getWindow().getDecorView()).contains(text);
        });
    }

    /** The error a password login through the app's presenter ends with (null when it signs in). */
    static String loginError(String phone, String password) {
        List<Errors> errors = new ArrayList<>();
        PasswordLoginPresenter login = new PasswordLoginPresenter(ValtetixApplication.getInstance().getAppComponent().provideRepository());
        login.attachView(new PasswordLoginView() {
            @Override public void onLoginSuccess() {
            }

            @Override public void onError(Errors e) {
                errors.add(e);
            }
        });
        login.loginWithPassword("86", phone, password);
        assertTrue(AppHost.await(() -> UserSession.getInstance().isLoggedIn() || !errors.isEmpty()));
        return errors.isEmpty() ? null : errors.get(0).getMessage();
    }

    /** Takes the screens of this and earlier tests off the EventBus and signs out, so each test starts signed out and alone. */
    void release() {
        AppHost.releaseAll();
        UserSession.getInstance().clear();
    }
}
