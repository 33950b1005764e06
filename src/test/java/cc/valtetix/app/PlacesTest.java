package cc.valtetix.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.login.LoginActivity;
import cc.valtetix.app.module.movie.MovieDetailActivity;
import cc.valtetix.app.module.place.BigPlaceDetailsActivity;
import cc.valtetix.app.module.place.PlaceSortActivity;
import cc.valtetix.app.module.place.SubPlaceActivity;
import cc.valtetix.app.module.place.SubPlaceDetailsActivity;
import cc.valtetix.app.navigation.Navigator;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Places (jobs 16-19): the place detail by kind, a big place in a movie, a big place's sub-places, the place filter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlacesTest {

    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @After public void signOut() {
        AppHost.closeWindows();
        UserSession.getInstance().clear();
    }

    /** Home's places tab, once it shows the server's places. */
    private static View placesTab(HomeActivity home) {
        return AppHost.tab(home, R.id.txt_address, "桥上的电影");
    }

    /** Waits until a user scrolling the screen's list sees all these texts. */
    private static void shows(Activity a, String... texts) {
        assertTrue(a + " shows " + List.of(texts) + ": " + AppHost.scrolled(a, R.id.recyclerview),
                AppHost.await(() -> AppHost.scrolled(a, R.id.recyclerview).containsAll(List.of(texts))));
    }

    /** Scrolls the screen's list until the view shows, as a user would, and returns it. */
    private static View reveal(Activity a, java.util.function.Supplier<View> view) {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        for (int i = 0; (view.get() == null || !view.get().isShown()) && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.idle();
        }
        View v = view.get();
        assertNotNull(v);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        AppHost.idle();
        return v;
    }

    /** A user's tap on a text of the screen's list (inside the view with this id, if not 0), then the screen it opened. */
    private static Activity tapIn(Activity a, int within, String text) throws Exception {
        reveal(a, () -> {
            View in = within == 0 ? AppHost.root(a) : a.findViewById(within);
            return in == null ? null : AppHost.find(in, text);
        });
        AppHost.tapText(within == 0 ? AppHost.root(a) : a.findViewById(within), text);
        return AppHost.follow(a);
    }

    /**
     * Job 16: the places tab's recommended 紫禁宫 opens the big place's home (address, hours, story, its movie, its
     * sub-places); a sub-place there opens the sub-place's detail (its big place, its scene, its comment), and the
     * expanded nearby list opens an unrelated place (南锣巷).
     */
    @Test public void placeDetailOfABigPlaceItsSubPlaceAndANearbyPlace() throws Exception {
        HomeActivity home = AppHost.home();
        View hot = placesTab(home).findViewById(R.id.rl_rmm_two);
        assertTrue(AppHost.await(() -> AppHost.find(hot, "紫禁宫") != null)); // the hot places answer apart from the subjects
        AppHost.tapText(hot, "紫禁宫");
        Activity big = AppHost.follow(home);
        assertTrue(big instanceof SubPlaceDetailsActivity);
        shows(big, "北京市东城区景山前街4号", "08:30-17:00，周一闭馆", "明清两代的皇宫。", "长安夜行", "太和殿", "御花园", "附近地点 (3)");

        View name = reveal(big, () -> big.findViewById(R.id.view_pager) == null ? null
                : AppHost.find(big.findViewById(R.id.view_pager), "太和殿"));
        AppHost.tap(name);
        Activity sub = AppHost.follow(big);
        assertTrue(sub instanceof SubPlaceDetailsActivity);
        shows(sub, "太和殿(紫禁宫)", "紫禁宫中轴线", "殿前台阶", "去过，台阶很高。");

        assertNull(AppHost.find(AppHost.root(big), "南锣巷")); // two of the three nearby places, until expanded
        AppHost.tap(reveal(big, () -> big.findViewById(R.id.down)));
        AppHost.tapText(AppHost.root(big), "南锣巷");
        Activity lane = AppHost.follow(big);
        assertEquals("404", lane.getIntent().getStringExtra("placeId"));
        shows(lane, "北京市东城区南锣巷", "老胡同。");
    }

    /**
     * Job 17: in 长安夜行's detail the big place 紫禁宫 of a scene opens the big place in that movie (its sub-places' scenes of
     * the movie); its "appears in these movies" opens the big place across all its movies, sub-place by sub-place.
     */
    @Test public void bigPlaceInOneMovieAndInAllItsMovies() throws Exception {
        HomeActivity home = AppHost.home();
        home.findViewById(R.id.txt_movie).performClick();
        assertTrue(AppHost.await(() -> AppHost.find(AppHost.root(home), "长安夜行") != null));
        AppHost.tapText(AppHost.root(home), "长安夜行");
        Activity movie = AppHost.follow(home);
        assertTrue(movie instanceof MovieDetailActivity);
        shows(movie, "紫禁宫");

        Activity one = tapIn(movie, 0, "紫禁宫");
        assertTrue(one instanceof BigPlaceDetailsActivity);
        assertEquals("201", one.getIntent().getStringExtra("movieId"));
        assertTrue(AppHost.await(() -> one.findViewById(R.id.img_place) != null));
        assertTrue(one.findViewById(R.id.img_place).getHeight() > 0); // the place photo, sized on its first bind
        shows(one, "紫禁宫", "建议从午门进入。", "长安夜行", "殿前台阶", "假山");

        Activity all = tapIn(one, 0, one.getString(R.string.place_in_all_movie) + "紫禁宫");
        assertTrue(all instanceof BigPlaceDetailsActivity);
        assertEquals("-1", all.getIntent().getStringExtra("movieId"));
        shows(all, "太和殿", "Hall of Supreme Harmony", "御花园", "长安夜行", "殿前台阶", "假山");
    }

    /** Job 18: in the place list, 紫禁宫's sub-places open their list under its name; one opens its detail. */
    @Test public void subPlacesOfABigPlace() throws Exception {
        HomeActivity home = AppHost.home();
        AppHost.tapText(placesTab(home), "中国");
        Activity list = AppHost.follow(home);
        shows(list, "太和殿|御花园");
        Activity subs = tapIn(list, 0, "太和殿|御花园");
        assertTrue(subs instanceof SubPlaceActivity);
        shows(subs, "紫禁宫", "太和殿", "Hall of Supreme Harmony", "御花园", "FILMED长安夜行");
        assertFalse(AppHost.scrolled(subs, R.id.recyclerview).contains("南锣巷"));
        Activity garden = tapIn(subs, 0, "御花园");
        assertTrue(garden instanceof SubPlaceDetailsActivity);
        assertEquals("403", garden.getIntent().getStringExtra("placeId"));
        shows(garden, "宫中的花园。");
    }

    /** The tag at this position of the filter's row (0 countries, 1 categories). */
    private static TextView tag(Activity sort, int row, int position) {
        ViewGroup rows = sort.findViewById(R.id.ll_container);
        List<TextView> tags = new ArrayList<>();
        collect(rows.getChildAt(row), tags);
        return tags.get(position);
    }

    private static void collect(View v, List<TextView> out) {
        if (v instanceof TextView) {
            out.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Job 19: the places tab's 中国 opens the place list on Chinese places; the third category (自然风光, by position) narrows
     * it to 御花园; the first country (all) widens it to every such place.
     */
    @Test public void filterPlacesByCountryAndCategory() throws Exception {
        HomeActivity home = AppHost.home();
        AppHost.tapText(placesTab(home), "中国");
        Activity sort = AppHost.follow(home);
        assertTrue(sort instanceof PlaceSortActivity);
        shows(sort, "紫禁宫", "外滩", "南锣巷", "御花园");
        assertFalse(AppHost.scrolled(sort, R.id.recyclerview).contains("塔楼桥"));

        AppHost.tap(tag(sort, 1, 3));
        assertTrue(AppHost.await(() -> !AppHost.scrolled(sort, R.id.recyclerview).contains("外滩")));
        List<String> nature = AppHost.scrolled(sort, R.id.recyclerview);
        assertTrue(nature.toString(), nature.contains("御花园") && !nature.contains("紫禁宫") && !nature.contains("中央公园"));

        AppHost.tap(tag(sort, 0, 0));
        shows(sort, "御花园", "中央公园", "弓形桥");
        assertFalse(AppHost.scrolled(sort, R.id.recyclerview).contains("外滩"));
    }

    /** A place's screen as a message or a link opens it (type unknown), once loaded. */
    private static SubPlaceDetailsActivity place(String id) throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        new Navigator().openPlaceDetails(from, id, -1, null, false);
        return (SubPlaceDetailsActivity) AppHost.follow(from);
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && AppHost.texts(dialog.getWindow().getDecorView()).contains(text);
    }

    /**
     * Rules of job 16: signed out, favouriting a place (its more menu) and sending a comment ask to log in, and the
     * prompt leads to the login screen; signed in, a comment under 15 characters is refused with a hint.
     */
    @Test public void placeFavouriteAndCommentNeedLoginAndALongEnoughComment() throws Exception {
        SubPlaceDetailsActivity hall = place("402");
        shows(hall, "太和殿(紫禁宫)");
        hall.findViewById(R.id.img_right).performClick();
        AppHost.idle();
        AppHost.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "收藏");
        assertTrue(dialogShows(hall.getString(R.string.can_collection)));
        ShadowDialog.getLatestDialog().dismiss();

        hall.findViewById(R.id.img_send).performClick();
        assertTrue(dialogShows(hall.getString(R.string.can_comment)));
        AppHost.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), hall.getString(R.string.go_login));
        assertTrue(AppHost.follow(hall) instanceof LoginActivity);

        AppHost.signIn();
        SubPlaceDetailsActivity again = place("402");
        shows(again, "去过，台阶很高。", "评论 (1)");
        ((EditText) again.findViewById(R.id.edit_comment)).setText("台阶很高");
        again.findViewById(R.id.img_send).performClick();
        AppHost.idle();
        assertEquals(again.getString(R.string.toast_lessthen_15), ((TextView) again.findViewById(R.id.txt_toast)).getText().toString());
        AppHost.advance(java.time.Duration.ofSeconds(1));
        List<String> seen = AppHost.scrolled(again, R.id.recyclerview);
        assertTrue(seen.toString(), seen.contains("评论 (1)") && !seen.contains("评论 (2)")); // nothing posted
    }

    /** Rule: a place id the server does not know shows the server's error and no place. */
    @Test public void unknownPlaceShowsTheError() throws Exception {
        int toasts = ShadowToast.shownToastCount();
        SubPlaceDetailsActivity none = place("999");
        assertTrue(AppHost.await(() -> ShadowToast.shownToastCount() > toasts));
        assertEquals("内容不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
