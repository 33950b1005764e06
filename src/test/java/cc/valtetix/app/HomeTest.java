package cc.valtetix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import cc.valtetix.app.image.AppPrefs;
import cc.valtetix.app.module.city.CityRecommendActivity;
import cc.valtetix.app.module.home.CityFragment;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.home.HomePageFragment;
import cc.valtetix.app.module.home.LocationFragment;
import cc.valtetix.app.module.home.MovieFragment;
import cc.valtetix.app.module.home.UserFragment;
import cc.valtetix.app.module.hot.HotMovieActivity;
import cc.valtetix.app.module.hot.HotPlacesActivity;
import cc.valtetix.app.module.login.LoginActivity;
import cc.valtetix.app.navigation.Navigator;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The home screen (jobs 5-10): its tab bar, the five tabs' data from the backend, and where their buttons lead. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @After public void close() {
        AppHost.closeWindows();
    }

    private static boolean showsAll(View view, String... texts) {
        return AppHost.texts(view).containsAll(List.of(texts));
    }

    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHost.idle();
    }

    /** Job 5: each tab of HomeNavBar shows its fragment, one at a time also after the phone turns; BACK twice within 2 s leaves, a lone BACK does not. */
    @Test public void tabBarSwitchesFragmentsAndBackTwiceExits() throws Exception {
        HomeActivity home = AppHost.home();
        assertTrue(AppHost.shown(home) instanceof HomePageFragment);
        int[] tabs = {R.id.txt_movie, R.id.txt_city, R.id.txt_address, R.id.txt_person, R.id.txt_home};
        Class<?>[] fragments = {MovieFragment.class, CityFragment.class, LocationFragment.class, UserFragment.class,
                HomePageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            AppHost.idle();
            assertEquals(fragments[i], AppHost.shown(home).getClass());
        }

        back(home);
        assertFalse(home.isFinishing());
        AppHost.advance(Duration.ofSeconds(3));
        back(home);
        assertFalse(home.isFinishing());
        back(home);
        assertTrue(home.isFinishing());

        ActivityController<HomeActivity> turned = Robolectric.buildActivity(HomeActivity.class).setup();
        turned.get().findViewById(R.id.txt_movie).performClick();
        turned.recreate(); // the phone turned: home comes back on its first tab alone
        AppHost.idle();
        assertTrue(AppHost.shown(turned.get()) instanceof HomePageFragment);
    }

    /**
     * Job 6: the feed shows the server's banners, movies (each small hot movie with its name), places, cities, routes and
     * articles, and "more latest" opens the latest-movie ranking; with the server gone, pull-to-refresh ends on an error and a
     * new home screen shows the cached copy.
     */
    @Test public void homeFeedShowsServerDataAndFallsBackToCache() throws Exception {
        AppHost.onOwnServer(own -> {
            String[] feed = {"宫墙下的光影", "外滩来信", "雾都十二时", "紫禁宫", "胡同与宫墙之间的光影", "北京光影一日",
                    "在宫墙下找一部电影"};
            HomeActivity home = AppHost.home();
            View page = AppHost.shown(home).getView();
            assertTrue(AppHost.await(() -> showsAll(page, feed)));
            TextView name = AppHost.find(page.findViewById(R.id.poster_movie_center), "雾都十二时"); // the middle small hot movie
            assertTrue(AppHost.await(() -> !name.isLayoutRequested() && name.getHeight() > 0)); // laid out with the feed
            name.requestRectangleOnScreen(new Rect(0, 0, name.getWidth(), name.getHeight()), true);
            AppHost.idle();
            Rect seen = new Rect();
            assertTrue(name.getGlobalVisibleRect(seen) && seen.height() == name.getHeight());
            page.findViewById(R.id.btn_recent_more).performClick();
            assertEquals(1, AppHost.follow(home).getIntent().getIntExtra("type", -1)); // HotMovieActivity, latest

            own.stop();
            PtrFrameLayout ptr = page.findViewById(R.id.ptr_frame);
            ptr.setDurationToClose(0); // the header scrolls by the paused clock: let it jump
            ptr.setDurationToCloseHeader(0);
            int toasts = ShadowToast.shownToastCount();
            ptr.autoRefresh(true);
            assertTrue(ptr.isRefreshing());
            assertTrue(AppHost.await(() -> ShadowToast.shownToastCount() > toasts));
            assertTrue(AppHost.await(() -> { // the articles' error may toast before the feed's request ends
                AppHost.advance(Duration.ofMillis(200));
                return !ptr.isRefreshing();
            }));

            HomeActivity again = AppHost.home();
            assertTrue(AppHost.await(() -> showsAll(AppHost.shown(again).getView(), feed)));
        });
    }

    /** Job 7: movie tab. */
    @Test public void movieTabShowsServerMoviesAndOpensHotMovies() throws Exception {
        HomeActivity home = AppHost.home();
        AppHost.tab(home, R.id.txt_movie, "古都电影地图", "长安夜行", "河边的故事").findViewById(R.id.btn_movie_more).performClick();
        assertTrue(AppHost.follow(home) instanceof HotMovieActivity);
    }

    /** Job 8: city tab; the China block's "more" opens the recommendations for China, which list the server's Chinese cities. */
    @Test public void cityTabShowsServerCitiesAndOpensChinaRecommendations() throws Exception {
        HomeActivity home = AppHost.home();
        View china = AppHost.tab(home, R.id.txt_city, "北京光影一日", "雾都十二时之旅").findViewById(R.id.cityarea_01);
        assertTrue(AppHost.await(() -> showsAll(china, "胡同与宫墙之间的光影", "外滩夜色"))); // the cities come by a request of their own
        china.findViewById(R.id.btn_area_more).performClick();
        Activity next = AppHost.follow(home);
        assertTrue(next instanceof CityRecommendActivity);
        assertTrue(AppHost.await(() -> showsAll(next.getWindow().getDecorView(), "胡同与宫墙之间的光影", "外滩夜色")));
    }

    /** Job 9: places tab; a subject's bar marks the place it shows, first 塔楼桥, then 弓形桥 as a user taps it. */
    @Test public void placesTabShowsServerPlacesAndOpensHotPlaces() throws Exception {
        HomeActivity home = AppHost.home();
        View tab = AppHost.tab(home, R.id.txt_address, "紫禁宫", "桥上的电影", "寺院与宫殿");
        View bridges = tab.findViewById(R.id.locationslideview01);
        assertTrue(marked(bridges, R.id.img_one) && !marked(bridges, R.id.img_two));
        AppHost.tapText(bridges.findViewById(R.id.img_two), "弓形桥");
        assertTrue(AppHost.texts(bridges).contains("美国 纽约"));
        assertTrue(!marked(bridges, R.id.img_one) && marked(bridges, R.id.img_two));
        tab.findViewById(R.id.btn_hotlocation_more).performClick();
        assertTrue(AppHost.follow(home) instanceof HotPlacesActivity);
    }

    private static boolean marked(View slide, int thumbnail) {
        return slide.findViewById(thumbnail).findViewById(R.id.thumb).isShown();
    }

    /** Job 10: logged out, the user tab shows no user and every tile leads to the login screen. */
    @Test public void userTabTilesLeadToLoginWhenLoggedOut() throws Exception {
        HomeActivity home = AppHost.home();
        View tab = AppHost.tab(home, R.id.txt_person);
        int[] tiles = {R.id.img_user_setting, R.id.img_user_message, R.id.navigate_my_route, R.id.img_user_movies_empty,
                R.id.img_user_place, R.id.rl_people, R.id.rl_city, R.id.rl_article, R.id.rl_comment, R.id.txt_login};
        for (int id : tiles) {
            tab.findViewById(id).performClick();
            AppHost.idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        home.findViewById(R.id.rl_comment).performClick();
        assertTrue(AppHost.follow(home) instanceof LoginActivity);
    }
}
