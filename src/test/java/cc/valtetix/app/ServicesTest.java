/*
 * Robolectric tests of push messages, avatar upload, cache clearing and the update check, driving
 * the app through UserScreens and AppHost against one backend that is started once for the whole
 * class. Each test starts and ends with the earlier screens released and the session signed out.
 * The two cache and update tests run inside AppHost.onOwnServer with a server they can change or
 * stop. After each test the push flags on the session and in the push SDK are set back on, so a
 * test that turns push off does not silence the tests after it.
 */
package cc.valtetix.app;

import static cc.valtetix.app.UserScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import cc.valtetix.app.common.update.UpdateDialogActivity;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.home.HomePageFragment;
import cc.valtetix.app.module.movie.MovieDetailActivity;
import cc.valtetix.app.module.user.UserSettingActivity;
import cc.valtetix.app.service.CoreService;
import cc.valtetix.app.service.GetuiIntentService;
import cc.valtetix.app.service.UpLoadService;
import com.igexin.sdk.PushManager;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 58, 59, 63, 64: Getui push, image upload, the offline cache and its clearing, the update check.
 * Job 65 (analytics, crash reports): the app only hands page names to the TalkingData and Bugly SDKs; nothing of its own to assert.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicesTest {

    private final UserScreens user = new UserScreens();

    /**
     * Static and run once, so every test in the class talks to the same backend and any data it
     * creates stays there for the later tests.
     */
    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Runs before each test as well as after it, so screens or a sign-in left by another test
     * class cannot leak into the first test here.
     */
    @Before public void alone() {
        user.release();
    }

    @After public void signOut() {
        AppHost.closeWindows();
        user.release();
        // The settings switch test turns this off. Without resetting both flags and the SDK, a
        // later test's home() would register push as off and push() would return false.
        UserSession.getInstance().getUser().setReceivePush(true); // the session keeps its user object past sign-out
        UserSession.getInstance().setReceivePush(true);
        PushManager.getInstance().turnOnPush(app());
    }

    /**
     * Hands a JSON payload to the push SDK as if it had just arrived, with fixed task and message
     * ids. It returns whether the SDK took the message, which is false once push is turned off.
     * The idle lets the app's handler post the notification and update the red dot before the
     * caller asserts.
     */
    private static boolean push(String json) throws Exception {
        boolean taken = PushManager.getInstance().receiveMessage(app(), "task", "msg", json.getBytes(StandardCharsets.UTF_8));
        AppHost.idle();
        return taken;
    }

    /** Job 58: home registers the push services; a received message lights the messages dot and notifies; the notification opens its movie. */
    @Test public void pushMessageNotifiesAndOpensItsTarget() throws Exception {
        HomeActivity home = user.home();
        View tab = userTab(home);
        // Opening home is what registers the app's intent service with the SDK; this checks that
        // the registration happened.
        assertEquals(GetuiIntentService.class, PushManager.getInstance().getPushIntentServiceClass());
        assertTrue(push("{\"type\":0,\"content\":\"长安夜行的新取景地上线了\",\"targetType\":3,\"targetId\":\"201\"}"));
        // The dot is looked up on the tab view taken before the push, so this checks that the same
        // on-screen tab was updated.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.img_user_message_reddot).getVisibility());

        NotificationManager manager = app().getSystemService(NotificationManager.class);
        // get(0) expects this test's message to be the only notification, since nothing else in
        // the test posts one.
        Notification note = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("长安夜行的新取景地上线了", shadowOf(note).getContentText().toString());
        // Robolectric keeps the Intent wrapped in the PendingIntent. Starting the movie screen
        // with that Intent shows whether the payload's targetId led to the right movie.
        Intent open = shadowOf(note.contentIntent).getSavedIntent();
        MovieDetailActivity movie = AppHost.start(MovieDetailActivity.class, open);
        assertTrue(shows(movie, "长安夜行"));
    }

    /** Settings' 接收推送 switch, applied by home's push registration: with it off no message reaches the app. */
    @Test public void pushSwitchedOffInSettingsReceivesNothing() throws Exception {
        // Sign in first, so the switch changes the signed-in user's flag and not an empty session.
        AppHost.signIn();
        UserSettingActivity settings = user.settings();
        // A single tap turns the switch off, because signOut leaves it on for every test.
        row(settings, "接收推送");
        assertFalse(UserSession.getInstance().getUser().isReceivePush());
        // Opening home again is the step that applies the flag: the registration it does turns
        // push off in the SDK.
        user.home();
        assertFalse(PushManager.getInstance().isPushTurnedOn(app()));
        // The SDK refuses the message, so no notification may appear either.
        assertFalse(push("{\"type\":0,\"content\":\"不该收到\",\"targetType\":0,\"targetId\":\"0\"}"));
        assertTrue(shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    /**
     * Job 59 (own phone): settings' 头像: pick, crop, upload to the KS3 stand-in, then the profile stores the uploaded URL; a
     * failed upload says so and keeps the avatar.
     */
    @Test public void avatarUploadStoresTheUploadedUrl() throws Exception {
        // Registers a fresh account so the avatar change touches no profile that other tests read.
        // The storage permissions are granted so the settings row goes straight to the picker
        // instead of asking for access.
        AppHost.register(newPhone(), "abc123");
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        UserSettingActivity settings = user.settings();
        row(settings, "头像");
        // The first tap starts a content picker. The test answers it with a file URI, because
        // there is no gallery to pick from.
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(app().getFilesDir(), "me.jpg");
        Files.write(photo.toPath(), "a picked photo".getBytes(StandardCharsets.UTF_8));
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The crop screen's result carries its file under UCrop.EXTRA_OUTPUT_URI. Its content
        // differs from the picked photo, so the final download shows that the cropped file was
        // uploaded and not the picked one.
        Intent crop = shadowOf(settings).getNextStartedActivity();
        File cropped = new File(app().getFilesDir(), "cropped.jpg");
        Files.write(cropped.toPath(), "the cropped avatar".getBytes(StandardCharsets.UTF_8));
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));

        // Robolectric records started services but does not run them, so the upload service is
        // built and started by hand with startId 1.
        Intent upload = shadowOf(app()).getNextStartedService();
        assertEquals(UpLoadService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(UpLoadService.class, upload).create().startCommand(0, 1);
        String base = System.getProperty("valtetix.api.url");
        // The stored head path must begin with the backend's base URL plus "upload/", which shows
        // the app stored the URL the upload returned.
        assertTrue(AppHost.await(() -> UserSession.getInstance().getUser().getHeadPath().startsWith(base + "upload/")));
        String url = UserSession.getInstance().getUser().getHeadPath();
        // The profile is fetched again from the server, so the new path must be saved there as
        // well as in the local session.
        assertEquals(url, AppHost.call(AppHost.repo().getUserInfo()).getUser().getHeadPath());
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("the cropped avatar", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        // Second round: the crop result points at gone.jpg, a file that is never written, so the
        // upload has nothing to read.
        row(settings, "头像");
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        File gone = new File(app().getFilesDir(), "gone.jpg"); // the crop's file is gone before the upload reads it
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(gone)));
        // getNextStartedService returns the second upload, because the first one was already taken
        // from the queue above.
        Robolectric.buildService(UpLoadService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
        assertTrue(toast("上传图片失败！"));
        // After the failed upload the avatar is still the URL from the first round.
        assertEquals(url, UserSession.getInstance().getUser().getHeadPath());
    }

    private static View feed(HomeActivity home) {
        // get() throws NoSuchElementException if home has no HomePageFragment attached.
        return home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomePageFragment).findFirst().get().getView();
    }

    /** Job 63: home's feed is kept offline; settings' 清除缓存 shows the cache's size and clears it, and an offline home then shows none of it. */
    @Test public void clearingTheCacheLeavesNothingOffline() throws Exception {
        AppHost.onOwnServer(own -> {
            AppHost.signIn();
            HomeActivity online = user.home();
            // Waiting for the feed text means the feed has loaded, and so has been stored for
            // offline use, before the cache size is read.
            assertTrue(AppHost.await(() -> AppHost.texts(feed(online)).contains("紫禁宫")));
            View tab = userTab(online);
            assertTrue(AppHost.await(() -> AppHost.texts(tab).contains("影迷小王")));
            tab.findViewById(R.id.img_user_setting).performClick();
            UserSettingActivity settings = (UserSettingActivity) user.follow(online);
            // The row is the parent of the label; its second text, at index 1, is the cache size,
            // which is not "0M" because the feed was cached.
            View clear = (View) AppHost.find(root(settings), "清除缓存").getParent();
            assertNotEquals("0M", AppHost.texts(clear).get(1));
            row(settings, "清除缓存");
            assertEquals("0M", AppHost.texts(clear).get(1));

            // Stopping the server makes the next home load offline. Toasts are reset so the
            // awaited toast is one shown during that offline load.
            own.stop();
            ShadowToast.reset();
            HomeActivity offline = user.home();
            assertTrue(AppHost.await(() -> ShadowToast.shownToastCount() > 0));
            // One more second on the clock lets the offline load finish, so an absent 紫禁宫 means
            // the cache really is empty and not that loading is still in progress.
            AppHost.advance(Duration.ofSeconds(1));
            assertFalse(AppHost.texts(feed(offline)).contains("紫禁宫"));
        });
    }

    /** The update dialog home opens when the server's version is newer. */
    private UpdateDialogActivity updateDialog() throws Exception {
        HomeActivity home = user.home();
        // Home starts the dialog only after its version check returns, so this waits for a started
        // activity before following it.
        assertTrue(AppHost.await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        return (UpdateDialogActivity) user.follow(home);
    }

    private static void back(Activity a) {
        // A full down and up pair is sent so that the activity's back handling sees a complete
        // press. The idle lets any finish() it calls take effect.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHost.idle();
    }

    /**
     * Job 64: a newer optional version opens the update dialog with its notes; cancel or back declines it and OK starts the
     * APK download; a forced one offers only 退出应用, which closes the app through home, and back does not close it.
     */
    @Test public void updateDialogDownloadsOrDeclinesOptionalAndForcesForced() throws Exception {
        AppHost.onOwnServer(own -> {
            // Edits the version record served by the test's own server. Each updateDialog() opens
            // a new home, which checks the version again and opens a new dialog.
            own.version().addProperty("code", 66);
            own.version().addProperty("desc", "新增取景地地图");
            UpdateDialogActivity optional = updateDialog();
            assertTrue(shows(optional, "新增取景地地图"));
            optional.findViewById(R.id.update_id_cancel).performClick();
            assertTrue(optional.isFinishing());
            UpdateDialogActivity again = updateDialog();
            back(again);
            assertTrue(again.isFinishing());
            UpdateDialogActivity accept = updateDialog();
            click(accept, "更新确定");
            // OK starts the download service with the APK url and the version code taken from the
            // server's record.
            Intent download = shadowOf(app()).getNextStartedService();
            assertEquals(CoreService.class.getName(), download.getComponent().getClassName());
            assertEquals("https://app.example/download/app.apk", download.getStringExtra("url"));
            assertEquals(66, download.getIntExtra("versionCode", -1));

            // Adds force to the same record, so the next dialog is for version 66 again, now
            // forced.
            own.version().addProperty("force", true);
            UpdateDialogActivity forced = updateDialog();
            back(forced);
            assertFalse(forced.isFinishing());
            click(forced, "退出应用");
            Intent exit = shadowOf(forced).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), exit.getComponent().getClassName());
            // 退出应用 does not finish the dialog. It starts home with exit=true, and home is then the
            // one that closes the app.
            assertTrue(exit.getBooleanExtra("exit", false));
        });
    }
}
