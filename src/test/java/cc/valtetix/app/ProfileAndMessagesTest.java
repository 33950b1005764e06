/*
 * Robolectric tests that sign a user in or register one, drive the settings, feedback, message and
 * permission screens by tapping rows and buttons, and follow each started screen through the
 * UserScreens helper. They check both what the screens show and, where it matters, the server's
 * state read back through AppHost.repo(). A backend is started once for the class. Each test runs
 * with the helper's screens released before and after it, and windows are closed after it, so no
 * screen from an earlier test can answer a later one's events.
 */
package cc.valtetix.app;

import static cc.valtetix.app.UserScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.article.ArticleDetailsActivity;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.route.RouteDetailsActivity;
import cc.valtetix.app.module.user.FeedBackActivity;
import cc.valtetix.app.module.user.MessageListActivity;
import cc.valtetix.app.module.user.PermissionActivity;
import cc.valtetix.app.module.user.UserSettingActivity;
import cc.valtetix.app.module.user.ValtetixAboutActivity;
import com.yanzhenjie.permission.runtime.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 51-54: settings with profile editing and About, feedback, the message centre and permission management. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileAndMessagesTest {

    /**
     * One helper per test instance; its home, settings and follow calls open and track the
     * screens, and release() drops them.
     */
    private final UserScreens user = new UserScreens();

    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Releases before the test too, in case a previous class or failed test left screens tracked.
     */
    @Before public void alone() {
        user.release();
    }

    @After public void signOut() {
        // Closes the windows before releasing, so no open screen outlives the release.
        AppHost.closeWindows();
        user.release();
    }

    /**
     * Depth-first search that returns the view itself if it is an EditText, else the first
     * EditText in child order, or null when the tree has none; used for the nickname dialog, whose
     * input is found by type rather than id.
     */
    private static EditText editIn(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editIn(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** Job 51 (own phone): settings show the nickname; a new one is stored on the server and shown in settings and the user tab; About shows the version. */
    @Test public void settingsEditNicknameAndShowAbout() throws Exception {
        String phone = newPhone();
        AppHost.register(phone, "abc123");
        HomeActivity home = user.home();
        View tab = userTab(home);
        tab.findViewById(R.id.img_user_setting).performClick();
        UserSettingActivity settings = (UserSettingActivity) user.follow(home);
        // The default nickname is 用户 plus the phone number from index 7 on; an 11-digit number
        // such as 13800001234 gives 用户1234.
        assertTrue(shows(settings, "用户" + phone.substring(7)));

        row(settings, "昵称");
        // The nickname row's tap shows an androidx AlertDialog, taken as the latest dialog; its
        // text is set before the positive button is clicked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editIn(dialog.getWindow().getDecorView()).setText("片场旅人");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(shows(settings, "片场旅人"));
        // The user tab was captured before settings opened and updates on its own later, hence the
        // await rather than a direct read.
        assertTrue(AppHost.await(() -> "片场旅人".contentEquals(((TextView) tab.findViewById(R.id.txt_user_nickname)).getText())));
        // Reads the user back from the server, so the new name is proven stored and not only
        // shown.
        assertEquals("片场旅人", AppHost.call(AppHost.repo().getUserInfo()).getUser().getUsername());

        row(settings, "关于Valtetix");
        Activity about = user.follow(settings);
        assertTrue(about instanceof ValtetixAboutActivity);
        assertTrue(shows(about, "当前版本 1.3.3"));
    }

    /** Job 52: settings → 意见反馈 refuses an empty text, then sends the feedback and confirms it. */
    @Test public void sendFeedbackFromSettings() throws Exception {
        AppHost.signIn();
        UserSettingActivity settings = user.settings();
        row(settings, "意见反馈");
        FeedBackActivity form = (FeedBackActivity) user.follow(settings);
        click(form, "发送");
        assertTrue(tip(form, "请填写反馈内容"));
        type(form, R.id.edit_email, "fan@example.com");
        type(form, R.id.edit_feedback, "紫禁宫的机位图再多几张就好了");
        click(form, "发送");
        assertTrue(dialogShows("反馈已收到"));
    }

    /** Job 53: the user tab's messages clear the red dot and list the server's messages; tapping one opens its target. */
    @Test public void messageCentreOpensEachMessagesTarget() throws Exception {
        AppHost.signIn();
        // The flag is set before home is built so the red dot starts visible; the icon's click
        // must both hide it and clear the flag.
        UserSession.getInstance().setHasMessage(true);
        HomeActivity home = user.home();
        View tab = userTab(home);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.img_user_message_reddot).getVisibility());
        tab.findViewById(R.id.img_user_message).performClick();
        assertNotEquals(View.VISIBLE, tab.findViewById(R.id.img_user_message_reddot).getVisibility());
        assertFalse(UserSession.getInstance().hasMessage());
        MessageListActivity list = (MessageListActivity) user.follow(home);

        // Rows and expected target screens pair by index: the first message opens an article whose
        // title follows it, the second a route.
        String[][] messages = {{"欢迎使用，一起去看看电影里的地方吧。", "在宫墙下找一部电影"}, {"东京晚风漫步限时免费。", "东京晚风漫步"}};
        Class<?>[] targets = {ArticleDetailsActivity.class, RouteDetailsActivity.class};
        for (int i = 0; i < messages.length; i++) {
            String text = messages[i][0];
            assertTrue(shows(list, text));
            AppHost.tap(AppHost.find(root(list), text));
            Activity target = user.follow(list);
            assertEquals(targets[i], target.getClass());
            assertTrue(messages[i][1], shows(target, messages[i][1]));
        }
    }

    /**
     * Only used as an assertion failure message listing the row's texts.
     */
    private static String status(Activity screen, int row) {
        return AppHost.texts(screen.findViewById(row)).toString();
    }

    /** Job 54: settings → 应用权限 shows each permission's state; a granted row leads to the app's system settings page. */
    @Test public void permissionRowsShowStateAndOpenSystemSettings() throws Exception {
        AppHost.signIn();
        // Only the location group is granted, so its row reads 允许访问 while storage and phone read
        // 未允许访问; matching is on whole texts, so one never counts as the other.
        shadowOf(app()).grantPermissions(Permission.Group.LOCATION);
        UserSettingActivity settings = user.settings();
        row(settings, "应用权限");
        PermissionActivity screen = (PermissionActivity) user.follow(settings);
        assertTrue(status(screen, R.id.permission_location), AppHost.texts(screen.findViewById(R.id.permission_location)).contains("允许访问"));
        assertTrue(status(screen, R.id.permission_storage), AppHost.texts(screen.findViewById(R.id.permission_storage)).contains("未允许访问"));
        assertTrue(AppHost.texts(screen.findViewById(R.id.permission_phone)).contains("未允许访问"));

        AppHost.tap(AppHost.find(root(screen), "位置权限"));
        // The granted row starts no app screen but the system's app-details settings, addressed by
        // a package: URI of this app.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + app().getPackageName(), next.getDataString());
    }
}
