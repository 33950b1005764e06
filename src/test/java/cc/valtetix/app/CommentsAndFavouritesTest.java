package cc.valtetix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.base.PhotoActivity;
import cc.valtetix.app.module.collection.CollectionsActivity;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.user.AddRouteMenuActivity;
import cc.valtetix.app.module.place.SubPlaceDetailsActivity;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.LoadingDialog;
import cc.valtetix.app.util.FileUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Comments (jobs 40, 41), favourites (jobs 42, 43) and the photo viewer (job 62). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentsAndFavouritesTest {

    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @After public void signOut() {
        AppHost.closeWindows();
        AppHost.releaseAll(); // home's user tab would refresh on a later test's sign-in
        AppHost.idle();
        UserSession.getInstance().clear();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static boolean shows(View view, String... texts) {
        return AppHost.texts(view).containsAll(List.of(texts));
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Whether the latest dialog is on screen showing this text. */
    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    private static List<String> favouritePlaces() {
        return AppHost.call(AppHost.repo().getFavoritePlaces(0, 20)).getFavorites().stream().map(f -> f.getPlace().getCname())
                .collect(Collectors.toList());
    }

    /** The place screen's "more" menu (title bar, right) and its favourite item, as a user taps it. */
    private static void menuItem(SubPlaceDetailsActivity place, String item) throws Exception {
        place.findViewById(R.id.img_right).performClick();
        AppHost.idle();
        java.lang.reflect.Field field = SubPlaceDetailsActivity.class.getDeclaredField("sharePopup");
        field.setAccessible(true);
        LoadingDialog menu = (LoadingDialog) field.get(place);
        assertTrue(menu.isShowing());
        AppHost.find(menu.getContentView(), item).performClick();
        AppHost.idle();
    }

    /**
     * Job 42: on a place's screen the more menu's "收藏" favourites it ("收藏成功", stored on the server), and then reads
     * "取消收藏", which removes it again ("已取消收藏").
     */
    @Test public void placeIsFavouritedAndUnfavouritedFromItsMenu() throws Exception {
        AppHost.signUp("13700000042");
        Activity from = Robolectric.setupActivity(Activity.class);
        new Navigator().openPlaceDetails(from, "405", 1, null, false);
        SubPlaceDetailsActivity place = (SubPlaceDetailsActivity) AppHost.follow(from);
        assertTrue(AppHost.await(() -> shows(screen(place), "外滩")));

        menuItem(place, "收藏");
        assertTrue(AppHost.await(() -> dialogShows("收藏成功")));
        assertEquals(List.of("外滩"), favouritePlaces());
        dialog().dismiss();

        menuItem(place, "取消收藏");
        assertTrue(AppHost.await(() -> dialogShows("已取消收藏")));
        assertTrue(favouritePlaces().isEmpty());
    }

    /**
     * Job 40: the full comment list of a movie shows its comment; a comment under 15 characters is refused with a hint; a
     * longer one is posted and listed (not on a place screen open below); tapping a comment replies to it. On its own server, so
     * no other class sees the posts.
     */
    @Test public void commentsAreListedPostedAndRepliedTo() throws Exception {
        AppHost.onOwnServer(own -> {
            AppHost.signIn();
            Activity from = Robolectric.setupActivity(Activity.class);
            new Navigator().openPlaceDetails(from, "402", 0, null, false); // a place's screen stays open below
            Activity place = AppHost.follow(from);
            assertTrue(AppHost.await(() -> AppHost.scrolled(place, R.id.recyclerview).contains("去过，台阶很高。")));
            new Navigator().openAllComments(from, "201", 1, 1);
            Activity all = AppHost.follow(from);
            assertTrue(AppHost.await(() -> shows(screen(all), "胡同那段拍得真好。")));
            EditText box = all.findViewById(R.id.edit_comment);

            box.setText("太短了");
            all.findViewById(R.id.img_send).performClick();
            AppHost.idle();
            assertEquals("评论不能少于15个字", ((TextView) all.findViewById(R.id.txt_toast)).getText().toString());

            String post = "这部电影的取景地我都想去走一走看一看。";
            box.setText(post);
            all.findViewById(R.id.img_send).performClick();
            assertTrue(AppHost.await(() -> box.length() == 0 && shows(screen(all), post)));
            assertTrue(AppHost.call(AppHost.repo().getCommentsByTarget("201", "1", 0)).getList().stream().anyMatch(c -> post.equals(c.getComment())));
            assertFalse(AppHost.scrolled(place, R.id.recyclerview).contains(post)); // the movie's comment is not the place's

            AppHost.tap(AppHost.find(screen(all), "胡同那段拍得真好。"));
            String reply = "同意，胡同那一段的长镜头真是太好看了。";
            box.setText(reply);
            all.findViewById(R.id.img_send).performClick();
            assertTrue(AppHost.await(() -> AppHost.call(AppHost.repo().getCommentsByTarget("201", "1", 0)).getList().stream()
                    .anyMatch(c -> reply.equals(c.getComment()) && c.getPid() != null)));
        });
    }

    /** Job 41: the user's own comments, from the user tab's entry: each with what it was about. */
    @Test public void myCommentsListTheUsersComments() throws Exception {
        AppHost.signIn();
        Activity from = Robolectric.setupActivity(Activity.class);
        new Navigator().openMyComments(from);
        Activity mine = AppHost.follow(from);
        assertTrue(AppHost.await(() -> shows(screen(mine), "胡同那段拍得真好。", "去过，台阶很高。")));
    }

    /** The shown text of a list row, scrolled to as a user would. */
    private static TextView row(Activity a, String text) {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.recyclerview);
        TextView v = AppHost.find(screen(a), text);
        for (int i = 0; v == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.idle();
            v = AppHost.find(screen(a), text);
        }
        assertNotNull(text + " in " + AppHost.texts(screen(a)), v);
        return v;
    }

    /**
     * Job 43: the user tab's place tile lists the favourite places; in edit mode two ticked places go to a new route through
     * the route menu (the list then tells "已创建路线…"), and deleting them leaves the third, on the server too; deleting that one
     * alone leaves the list empty. On its own server.
     */
    @Test public void favouritePlacesGoToARouteAndAreDeletedTogether() throws Exception {
        AppHost.onOwnServer(own -> {
            AppHost.signIn();
            AppHost.call(AppHost.repo().addFavoritePlaces(List.of(401, 403, 405))); // 紫禁宫, 御花园, 外滩
            HomeActivity home = AppHost.home();
            UserScreens.userTab(home).findViewById(R.id.img_user_place).performClick();
            AppHost.idle();
            CollectionsActivity mine = (CollectionsActivity) AppHost.open(home);
            assertTrue(AppHost.await(() -> shows(screen(mine), "收藏地点(3)")));
            assertTrue(AppHost.scrolled(mine, R.id.recyclerview).containsAll(List.of("紫禁宫", "御花园", "外滩")));

            mine.findViewById(R.id.img_edit).performClick();
            AppHost.idle();
            for (String place : List.of("紫禁宫", "御花园")) {
                TextView name = row(mine, place);
                name.requestRectangleOnScreen(new android.graphics.Rect(0, 0, name.getWidth(), name.getHeight()), true);
                AppHost.idle();
                AppHost.tap(name);
            }
            AppHost.tapText(screen(mine), "添加到路线");
            Activity menu = AppHost.open(mine);
            assertTrue(menu instanceof AddRouteMenuActivity);
            AppHost.tapText(screen(menu), "创建路线");
            assertTrue(AppHost.await(menu::isFinishing));
            AppHost.close(menu, mine);
            AppHost.advance(Duration.ofMillis(200));
            assertTrue(AppHost.texts(dialog().getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("已创建路线“我的路线")));
            dialog().dismiss();

            AppHost.tapText(screen(mine), "删除");
            AppHost.tapText(dialog().getWindow().getDecorView(), "确定");
            assertTrue(AppHost.await(() -> shows(screen(mine), "收藏地点(1)")));
            List<String> left = AppHost.scrolled(mine, R.id.recyclerview);
            assertTrue(left.contains("外滩"));
            assertFalse(left.contains("紫禁宫") || left.contains("御花园"));
            assertTrue(AppHost.await(() -> favouritePlaces().equals(List.of("外滩"))));

            AppHost.tap(row(mine, "外滩")); // the last one alone
            AppHost.tapText(screen(mine), "删除");
            AppHost.tapText(dialog().getWindow().getDecorView(), "确定");
            assertTrue(AppHost.await(() -> shows(screen(mine), "收藏地点(0)", "还没有收藏的地点")));
            assertTrue(AppHost.await(() -> favouritePlaces().isEmpty()));
        });
    }

    /** Job 62: a long press on a photo of the viewer offers "保存图片", which saves it under DCIM/valtetix: "保存成功". */
    @Test public void longPressSavesThePhoto() throws Exception {
        Bitmap red = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.JPEG, 90, jpg);
        byte[] bytes = jpg.toByteArray();
        // the photos sit in the backend stand-in's upload store, as the comment photos users upload do
        String base = System.getProperty("valtetix.api.url") + "upload/valtetix/photos/";
        for (String name : List.of("t3a.jpg", "t3b.jpg")) {
            java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(base + name).openConnection();
            put.setRequestMethod("PUT");
            put.setDoOutput(true);
            put.setRequestProperty("Content-Type", "image/jpeg");
            put.getOutputStream().write(bytes);
            assertEquals(200, put.getResponseCode());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ArrayList<String> urls = new ArrayList<>(List.of(base + "t3a.jpg", base + "t3b.jpg"));
        Activity from = Robolectric.setupActivity(Activity.class);
        new Navigator().openPhotoList(from, urls, 1);
        PhotoActivity photo = (PhotoActivity) AppHost.follow(from);
        long loaded = System.currentTimeMillis() + 1000;
        AppHost.await(() -> System.currentTimeMillis() > loaded); // the photos download
        ViewPager pager = photo.findViewById(R.id.paintings_view_pager);
        assertEquals(1, pager.getCurrentItem());
        View image = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                image = pager.getChildAt(i);
            }
        }
        assertNotNull("no page at " + pager.getScrollX(), image);
        long t = SystemClock.uptimeMillis();
        float x = image.getWidth() / 2f, y = image.getHeight() / 2f;
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        AppHost.advance(Duration.ofSeconds(1));
        image.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));

        AppHost.find(dialog().getWindow().getDecorView(), "保存图片").performClick();
        assertTrue("no toast", AppHost.await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(FileUtils.dcimRoot, "t3b.jpg").length() > 0);
    }
}
