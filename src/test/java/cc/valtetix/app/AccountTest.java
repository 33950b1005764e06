/*
 * Robolectric tests that drive the account screens through their real views against a backend
 * started once for the class. Each test checks what the screens show (toasts, tips, dialogs,
 * texts) and what the server and UserSession hold afterwards. Screens are reached as a user
 * reaches them: a click, then following the activity the previous screen started. Results of
 * finished screens are handed back with receiveResult. Tests that change passwords or register use
 * a fresh phone from newPhone(), so seeded accounts stay as they are.
 */
package cc.valtetix.app;

import static cc.valtetix.app.UserScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.home.UserRealAuthActivity;
import cc.valtetix.app.module.login.CountryActivity;
import cc.valtetix.app.module.login.LoginActivity;
import cc.valtetix.app.module.login.RegisterActivity;
import cc.valtetix.app.module.login.SigninActivity;
import cc.valtetix.app.module.user.FeedBackActivity;
import cc.valtetix.app.module.user.LogoutActivity;
import cc.valtetix.app.module.user.LogoutPasswordActivity;
import cc.valtetix.app.module.user.UserSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Account jobs 44-50: the login hub, password login, register and reset, change password, account deletion, real-name, sign-out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own UserScreens.
     */
    private final UserScreens user = new UserScreens();

    /**
     * Static and run once, so all tests here share one backend.
     */
    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /**
     * release() runs both before and after, so a test's start does not depend on how the previous
     * one ended.
     */
    @Before public void alone() {
        user.release();
    }

    @After public void signOut() {
        AppHost.closeWindows();
        user.release();
    }

    /**
     * The activity that from started, as UserScreens.follow returns it.
     */
    private Activity follow(Activity from) throws Exception {
        return user.follow(from);
    }

    /** The login hub as the user tab's 登录 opens it. */
    private LoginActivity loginHub() throws Exception {
        HomeActivity home = user.home();
        userTab(home).findViewById(R.id.txt_login).performClick();
        return (LoginActivity) follow(home);
    }

    /**
     * Job 44: every entry waits for the policy tick; one-key login asks for the phone state and, once granted, tries; unavailable
     * here, it says so and account login takes over.
     */
    @Test public void loginHubWaitsForConsentAndFallsBackFromOneKey() throws Exception {
        LoginActivity hub = loginHub();
        // Granted up front so that only the missing policy tick can hold the three entries back in
        // the loop below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        String agree = app().getString(R.string.agree_policy_tip);
        // Each entry must show the consent tip and start nothing; the toast is reset each time so
        // an earlier entry's toast can't satisfy the check.
        for (String entry : new String[]{"一键登录", "注册", "登录"}) {
            ShadowToast.reset();
            click(hub, entry);
            assertEquals(agree, ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(hub).getNextStartedActivity());
        }
        hub.findViewById(R.id.checkbox).performClick();
        assertTrue(((CheckBox) hub.findViewById(R.id.checkbox)).isChecked());
        // Denied now, so with consent given the tap must first ask for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowToast.reset();
        click(hub, "一键登录");
        ShadowActivity.PermissionsRequest asked = shadowOf(hub).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, asked.requestedPermissions);
        // The platform's requestPermissions starts an activity with this action, so it is the
        // hub's next started activity.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(hub).getNextStartedActivity().getAction());
        // No toast yet: nothing is tried until the permission result arrives.
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The result callback is called by hand with a grant, as the system would after its
        // dialog.
        hub.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // With no one-key service available in the test, the hub says so and starts nothing.
        assertTrue(toast("一键登录不可用，请使用其他方式登录"));
        assertNull(shadowOf(hub).getNextStartedActivity());
        click(hub, "登录");
        assertTrue(follow(hub) instanceof SigninActivity);
    }

    /** Taps the shown country text, searches the picker for the key (a name or a phone code) and picks the name; the result goes back as the framework hands it. */
    private void pickCountry(Activity screen, String shown, String key, String name) throws Exception {
        AppHost.tapText(AppHost.root(screen), shown);
        // Peeked rather than taken, so follow() below still sees it; it is kept to pair the
        // picker's result with this request.
        Intent request = shadowOf(screen).peekNextStartedActivity();
        CountryActivity picker = (CountryActivity) follow(screen);
        type(picker, R.id.edit_search, key);
        // Lets the search's effect on the list settle before the row is looked up.
        AppHost.idle();
        AppHost.tap(AppHost.find(picker.findViewById(R.id.recyclerview), name));
        assertTrue(picker.isFinishing());
        // Robolectric does not return a finished activity's result by itself; the picker's code
        // and intent are delivered to screen against the original request.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(AppHost.texts(AppHost.root(screen)).contains(name));
    }

    /** Job 45: password login with the country picked: the user's phone under another country code is refused, under 中国 it signs in. */
    @Test public void passwordLoginWithCountryCodePicker() throws Exception {
        HomeActivity home = user.home();
        View tab = userTab(home);
        tab.findViewById(R.id.txt_login).performClick();
        LoginActivity hub = (LoginActivity) follow(home);
        hub.findViewById(R.id.checkbox).performClick();
        click(hub, "登录");
        // Kept so signin's result can be handed back to the hub at the end.
        Intent request = shadowOf(hub).peekNextStartedActivity();
        SigninActivity signin = (SigninActivity) follow(hub);
        type(signin, R.id.edit_username, "13800000000");
        // The same phone and password sign in under 中国 below, so the refusal under 美国 comes from
        // the country code alone.
        type(signin, R.id.edit_password, "123456");

        pickCountry(signin, "中国", "美国", "美国");
        click(signin, "登录");
        assertTrue(tip(signin, "该手机号未注册"));
        assertFalse(UserSession.getInstance().isLoggedIn());

        pickCountry(signin, "美国", "中国", "中国");
        click(signin, "登录");
        // Login is asynchronous, so the session is polled.
        assertTrue(AppHost.await(() -> UserSession.getInstance().isLoggedIn()));
        // signin finishes only after a delay, so the clock is advanced past it.
        AppHost.advance(Duration.ofSeconds(2));
        assertTrue(signin.isFinishing());
        // The hub closes only once it gets signin's result, which the test must deliver.
        shadowOf(hub).receiveResult(request, shadowOf(signin).getResultCode(), shadowOf(signin).getResultIntent());
        assertTrue(hub.isFinishing());
        // The user tab, still alive behind the hub, must update to the account's nickname and hide
        // 登录.
        assertTrue(AppHost.await(() -> "影迷小王".contentEquals(((TextView) tab.findViewById(R.id.txt_user_nickname)).getText())));
        assertNotEquals(View.VISIBLE, tab.findViewById(R.id.txt_login).getVisibility());
    }

    /** Job 46: register a new phone from the hub (captcha from the server), then reset its forgotten password: only the new one signs in. */
    @Test public void registerThenResetForgottenPassword() throws Exception {
        // A phone not yet registered, so registering it can't clash with seeded accounts.
        String phone = newPhone();
        LoginActivity hub = loginHub();
        hub.findViewById(R.id.checkbox).performClick();
        click(hub, "注册");
        RegisterActivity register = (RegisterActivity) follow(hub);
        assertTrue(AppHost.texts(register.getWindow().getDecorView()).containsAll(java.util.List.of("中国", "+86"))); // the default region
        pickCountry(register, "+86", "+81", "日本"); // a phone code finds its country, shown with its "+"
        assertTrue(AppHost.texts(AppHost.root(register)).contains("+81"));
        // Back to China's code before filling in the phone.
        pickCountry(register, "+81", "+86", "中国");
        AppHost.fillRegister(register, phone, "abc123");
        assertTrue(AppHost.await(() -> UserSession.getInstance().isLoggedIn()
                && register.findViewById(R.id.rl_success).getVisibility() == View.VISIBLE));
        assertEquals(phone, UserSession.getInstance().getUser().getMobileNo());
        // Only the local session is cleared; 忘记密码 is then tapped on the hub that is still open.
        UserSession.getInstance().clear();

        click(hub, "忘记密码");
        RegisterActivity reset = (RegisterActivity) follow(hub);
        // The reset flow reuses RegisterActivity, and its title tells the mode.
        assertEquals(app().getString(R.string.reset_password), ((TextView) reset.findViewById(R.id.txt_register)).getText().toString());
        AppHost.fillRegister(reset, phone, "xyz789");
        assertTrue(AppHost.await(reset::isFinishing));
        // As used here, loginError gives the server's message, or null when the login goes
        // through: the old password is refused and the new one accepted.
        assertEquals("手机号或密码错误", loginError(phone, "abc123"));
        assertNull(loginError(phone, "xyz789"));
    }

    /** Register's checks: empty and malformed phone, a registered phone, a wrong captcha, passwords that differ or are too short; reset of an unknown phone. */
    @Test public void registerRejectsBadInputStepByStep() {
        // type 0 opens the register mode directly; type 1 below opens the reset mode.
        RegisterActivity reg = AppHost.start(RegisterActivity.class, new Intent(app(), RegisterActivity.class).putExtra("type", 0));
        // Each row is an input and its expected tip; the third phone is a seeded account, so it
        // counts as registered.
        String[][] phones = {{"", "请输入手机号"}, {"12345", "手机号格式不正确"}, {"13800000000", "该手机号已注册"}};
        for (String[] p : phones) {
            type(reg, R.id.edit_phone, p[0]);
            click(reg, "下一步");
            assertTrue(p[1], tip(reg, p[1]));
            // A refused phone must keep step 2 hidden.
            assertNotEquals(View.VISIBLE, reg.findViewById(R.id.rl_register_step2).getVisibility());
        }
        String phone = newPhone();
        type(reg, R.id.edit_phone, phone);
        click(reg, "下一步");
        // Step 2 shows only after the server answers, hence the wait.
        assertTrue(AppHost.await(() -> reg.findViewById(R.id.rl_register_step2).getVisibility() == View.VISIBLE));
        type(reg, R.id.edit_input_code, "abcdef");
        reg.findViewById(R.id.txt_next).performClick();
        assertTrue(tip(reg, "验证码错误"));
        // The server's captcha for this phone is the one that passes.
        type(reg, R.id.edit_input_code, AppHost.server().captchaFor(phone));
        reg.findViewById(R.id.txt_next).performClick();
        assertTrue(AppHost.await(() -> reg.findViewById(R.id.rl_register_step3).getVisibility() == View.VISIBLE));
        // Each row is password, repeat and expected tip; "a1" is 2 characters, below the 6–18
        // range.
        String[][] passwords = {{"abc123", "abc124", "两次输入的密码不一致"}, {"a1", "a1", "密码长度为6-18位"}};
        for (String[] p : passwords) {
            type(reg, R.id.edit_password, p[0]);
            type(reg, R.id.edit_password_repeat, p[1]);
            reg.findViewById(R.id.txt_next).performClick();
            assertTrue(p[2], tip(reg, p[2]));
        }
        // None of the refused steps may have signed in.
        assertFalse(UserSession.getInstance().isLoggedIn());

        RegisterActivity reset = AppHost.start(RegisterActivity.class, new Intent(app(), RegisterActivity.class).putExtra("type", 1));
        type(reset, R.id.edit_phone, newPhone());
        reset.findViewById(R.id.txt_next).performClick();
        // Reset mode refuses an unknown phone with the opposite tip to register mode.
        assertTrue(tip(reset, "该手机号未注册"));
    }

    /** Job 47 (own phone): settings → 修改密码 checks its fields and the old password, then changes it on the server. */
    @Test public void changePasswordFromSettings() throws Exception {
        String phone = newPhone();
        // Registered through AppHost before the UI runs, so the test owns the account whose
        // password it changes.
        AppHost.register(phone, "abc123");
        UserSettingActivity settings = user.settings();
        UserScreens.row(settings, "修改密码");
        FeedBackActivity form = (FeedBackActivity) follow(settings);
        // Each row is old, new, repeat and expected tip: an empty form, differing new passwords,
        // and a wrong old password.
        String[][] wrong = {{"", "", "", "请输入旧密码"}, {"abc123", "def456", "def457", "两次输入的密码不一致"},
                {"abc999", "def456", "def456", "原密码错误"}};
        for (String[] w : wrong) {
            type(form, R.id.edit_old_password, w[0]);
            type(form, R.id.edit_new_password, w[1]);
            type(form, R.id.edit_new_password_re, w[2]);
            click(form, "修改");
            assertTrue(w[3], tip(form, w[3]));
        }
        // Only the old field is retyped: the last row left def456 in both new fields.
        type(form, R.id.edit_old_password, "abc123");
        click(form, "修改");
        assertTrue(AppHost.await(() -> dialogShows("密码修改成功")));
        // The form closes only after the success dialog's delay; 3 s of clock passes it.
        AppHost.advance(Duration.ofSeconds(3));
        assertTrue(form.isFinishing());
        // The local session is dropped so the checks below sign in afresh.
        UserSession.getInstance().clear();
        assertEquals("手机号或密码错误", loginError(phone, "abc123"));
        assertNull(loginError(phone, "def456"));
    }

    /** Job 48 (own phone): settings → 注销账号 → 注销 asks for the password, refuses a wrong one, then deletes: signed out, and the phone no longer signs in. */
    @Test public void deleteAccountFromSettings() throws Exception {
        String phone = newPhone();
        AppHost.register(phone, "abc123");
        UserSettingActivity settings = user.settings();
        UserScreens.row(settings, "注销账号");
        LogoutActivity notice = (LogoutActivity) follow(settings);
        click(notice, "注销");
        LogoutPasswordActivity confirm = (LogoutPasswordActivity) follow(notice);
        click(confirm, "注销");
        // The empty password is refused before any server call can be waited on.
        assertTrue(toast("请输入密码"));
        type(confirm, R.id.password_view, "abc999");
        // Reset so the wait below sees only this attempt's toast.
        ShadowToast.reset();
        click(confirm, "注销");
        assertTrue(AppHost.await(() -> ShadowToast.shownToastCount() > 0)); // the server's refusal
        // A refused password must leave the user signed in.
        assertTrue(UserSession.getInstance().isLoggedIn());
        type(confirm, R.id.password_view, "abc123");
        click(confirm, "注销");
        assertTrue(AppHost.await(() -> !UserSession.getInstance().isLoggedIn() && confirm.isFinishing()));
        // Any error at all means the deleted phone no longer signs in.
        assertNotNull(loginError(phone, "abc123"));
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    /**
     * Job 49: signed in as the user who must authenticate, home opens the real-name page with a signed URL; back only reminds,
     * the page's close() (its JS bridge) ends it, and once the page submitted the name the server takes the signature and home asks no more.
     */
    @Test public void realNameCheckOpensTheSignedAuthPage() throws Exception {
        // This account is the one the server requires to do real-name authentication.
        AppHost.signIn("13900000000", "123456");
        HomeActivity home = user.home();
        // Home starts the auth page by itself after loading; the test waits for that start.
        assertTrue(AppHost.await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        UserRealAuthActivity page = (UserRealAuthActivity) follow(home);
        Uri url = Uri.parse(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // The signed URL carries the user's id as uid.
        assertEquals("2", url.getQueryParameter("uid"));
        page.onBackPressed();
        assertTrue(toast("请进行实名认证"));
        // Back only reminds; the page stays open.
        assertFalse(page.isFinishing());

        // Posts the name to the server's authcheck endpoint with the page URL's encoded query, so
        // the signature travels unchanged. The reply must contain code 0.
        HttpURLConnection submit = (HttpURLConnection) new URL(AppHost.server().baseUrl() + "webview/authcheck?" + url.getEncodedQuery())
                .openConnection();
        submit.setRequestMethod("POST");
        submit.setDoOutput(true);
        submit.setRequestProperty("Content-Type", "application/json");
        submit.getOutputStream().write("{\"name\":\"李新\",\"idNo\":\"110101199001011234\"}".getBytes(StandardCharsets.UTF_8));
        assertTrue(new String(submit.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":0"));
        // close() is called directly, as the page's JS bridge would call it, with the message to
        // toast.
        page.close("认证已提交");
        assertTrue(page.isFinishing());
        assertTrue(toast("认证已提交"));

        // Cleared so any start from the new home is caught by the last check.
        shadowOf(app()).clearNextStartedActivities();
        View tab = userTab(user.home());
        assertTrue(AppHost.await(() -> "新来的小李".contentEquals(((TextView) tab.findViewById(R.id.txt_user_nickname)).getText())));
        // A second of clock gives home time to ask again; no started activity means it no longer
        // does.
        AppHost.advance(Duration.ofSeconds(1));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** Job 50: settings → 退出登录 signs out: the session is cleared and the user tab offers 登录 again. */
    @Test public void signOutFromSettings() throws Exception {
        AppHost.signIn();
        HomeActivity home = user.home();
        View tab = userTab(home);
        assertTrue(AppHost.await(() -> "影迷小王".contentEquals(((TextView) tab.findViewById(R.id.txt_user_nickname)).getText())));
        tab.findViewById(R.id.img_user_setting).performClick();
        UserSettingActivity settings = (UserSettingActivity) follow(home);
        // Sign-out is synchronous: the session and the finishing are checked at once.
        UserScreens.row(settings, "退出登录");
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertTrue(settings.isFinishing());
        // The tab, still alive behind settings, offers 登录 again.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.txt_login).getVisibility());
    }
}
