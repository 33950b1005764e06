package cc.valtetix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.PopupWindow;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.login.LoginActivity;
import cc.valtetix.app.module.movie.MovieDetailActivity;
import cc.valtetix.app.module.movie.MovieInfoActivity;
import cc.valtetix.app.module.movie.MovieSortActivity;
import cc.valtetix.app.module.movie.SerialMoviesActivity;
import cc.valtetix.app.module.people.PeopleActivity;
import cc.valtetix.app.module.people.PeopleInfoActivity;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.flexibleViews.XCRecyclerView;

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

/** Movies and people (jobs 24-28): detail, info and related movies, series, the filter screen and a person's page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MovieAndPersonTest {

    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @After public void close() {
        AppHost.closeWindows();
    }

    /** The movie tab of home, once it shows the server's movies. */
    private static View movieTab(HomeActivity home) {
        return AppHost.tab(home, R.id.txt_movie, "城市漫游记");
    }

    /** Job 24: the movie tab's poster opens the movie: its names, its scenes, a route through them and its comments. */
    @Test public void movieDetailShowsScenesRoutesAndComments() throws Exception {
        HomeActivity home = AppHost.home();
        AppHost.tapText(movieTab(home), "长安夜行");
        Activity detail = AppHost.follow(home);
        assertTrue(detail instanceof MovieDetailActivity);
        assertTrue(AppHost.await(() -> AppHost.scrolled(detail, R.id.recyclerview).contains("胡同那段拍得真好。")));
        List<String> seen = AppHost.scrolled(detail, R.id.recyclerview);
        assertTrue(seen.toString(), seen.containsAll(List.of("Night Walk in Chang'an", "太和殿", "假山对白", "胡同追逐", "北京光影一日", "评论 (1)")));
        TextView lane = AppHost.inList(detail.findViewById(R.id.recyclerview), "南锣巷"); // a place with no big place has no big-place line
        assertNotEquals(View.VISIBLE, ((View) lane.getParent()).findViewById(R.id.txt_asses).getVisibility());
        AppHost.tap(AppHost.inList(detail.findViewById(R.id.recyclerview), "御花园")); // a scene's place name opens the place
        Activity place = AppHost.follow(detail);
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.root(place)).contains("御花园(紫禁宫)")));
    }

    /** Job 24 inside a city: the city's movie list opens the movie with the city in its title and only that city's scenes. */
    @Test public void movieInsideCity() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        new Navigator().openCityDetails(from, "101");
        Activity city = AppHost.follow(from);
        assertTrue(AppHost.await(() -> AppHost.find(AppHost.root(city), "长安夜行") != null));
        AppHost.tapText(AppHost.root(city), "长安夜行");
        Activity detail = AppHost.follow(city);
        assertTrue(detail instanceof MovieDetailActivity);
        assertTrue(AppHost.await(() -> AppHost.scrolled(detail, R.id.recyclerview).contains("胡同那段拍得真好。")));
        assertTrue(AppHost.scrolled(detail, R.id.recyclerview).containsAll(List.of("太和殿", "紫禁宫")));
    }

    /** Job 25: the detail's "more" opens the movie's info: crew, cast, original name and summary. */
    @Test public void movieInfo() throws Exception {
        HomeActivity home = AppHost.home();
        AppHost.tapText(movieTab(home), "长安夜行");
        Activity detail = AppHost.follow(home);
        assertTrue(AppHost.await(() -> detail.findViewById(R.id.btn_movie_more) != null));
        detail.findViewById(R.id.btn_movie_more).performClick();
        Activity info = AppHost.follow(detail);
        assertTrue(info instanceof MovieInfoActivity);
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.root(info)).contains("苏青")));
        assertTrue(AppHost.texts(AppHost.root(info)).containsAll(List.of("林远", "夜行", "一名摄影师在古都寻找一张旧照片的来历。")));
    }

    /** Job 26: the series poster opens the series' seasons; a season opens its detail. */
    @Test public void series() throws Exception {
        HomeActivity home = AppHost.home();
        AppHost.tapText(movieTab(home), "城市漫游记");
        Activity series = AppHost.follow(home);
        assertTrue(series instanceof SerialMoviesActivity);
        assertTrue(AppHost.await(() -> AppHost.find(AppHost.root(series), "城市漫游记 第二季") != null));
        AppHost.tapText(AppHost.root(series), "城市漫游记 第一季");
        Activity season = AppHost.follow(series);
        assertTrue(season instanceof MovieDetailActivity);
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.root(season)).contains("City Rambles S1")));
        season.findViewById(R.id.btn_movie_more).performClick(); // job 25: the season's info lists the other season
        Activity info = AppHost.follow(season);
        assertTrue(AppHost.await(() -> AppHost.scrolled(info, R.id.listview).contains("城市漫游记 第二季")));
        AppHost.tap(AppHost.inList(info.findViewById(R.id.listview), "城市漫游记 第二季"));
        Activity other = AppHost.follow(info);
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.root(other)).contains("City Rambles S2")));
    }

    /** Job 27: the movie tab's 英国 shortcut opens the filter on British movies. */
    @Test public void filter() throws Exception {
        HomeActivity home = AppHost.home();
        AppHost.tapText(movieTab(home), "英国");
        Activity sort = AppHost.follow(home);
        assertTrue(sort instanceof MovieSortActivity);
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.root(sort)).contains("雾都十二时")));
        assertFalse(AppHost.texts(AppHost.root(sort)).contains("长安夜行"));
        TextView chosen = AppHost.find(AppHost.root(sort), "英国"), other = AppHost.find(AppHost.root(sort), "日本");
        assertTrue(chosen.isSelected()); // the chosen chip is told apart from the others
        assertNotEquals(other.getCurrentTextColor(), chosen.getCurrentTextColor());
    }

    /** Job 28: the search screen's hot keyword 苏青 opens their page (name, movies, comments); "more" opens their info. */
    @Test public void person() throws Exception {
        HomeActivity home = AppHost.home();
        movieTab(home).findViewById(R.id.img_left).performClick(); // the title bar's search icon
        Activity search = AppHost.follow(home);
        assertTrue(AppHost.await(() -> AppHost.find(AppHost.root(search), "苏青") != null));
        AppHost.tapText(AppHost.root(search), "苏青");
        Activity person = AppHost.follow(search);
        assertTrue(person instanceof PeopleActivity);
        assertTrue(AppHost.await(() -> AppHost.scrolled(person, R.id.recyclerview).contains("很喜欢她的表演。")));
        assertTrue(AppHost.scrolled(person, R.id.recyclerview).contains("江边读信"));
        RecyclerView list = person.findViewById(R.id.recyclerview);
        Map<String, String> scenes = Map.of("长安夜行", "殿前相遇", "外滩来信", "江边读信", "城市漫游记 第一季", "桥上");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) { // scrolled down and back up, each movie block shows its own header once
            list.scrollToPosition(i);
            AppHost.idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (!(list.getChildAt(c) instanceof XCRecyclerView)) continue;
                List<String> block = AppHost.texts(list.getChildAt(c)), heads = new ArrayList<>(block);
                heads.retainAll(scenes.keySet());
                assertEquals(block.toString(), 1, heads.size());
                assertTrue(block.toString(), block.contains(scenes.get(heads.get(0))));
            }
        }
        list.scrollToPosition(0);
        AppHost.idle();
        person.findViewById(R.id.btn_more).performClick();
        Activity info = AppHost.follow(person);
        assertTrue(info instanceof PeopleInfoActivity);
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.root(info)).contains("小青")));
        AppHost.tap(AppHost.inList(person.findViewById(R.id.recyclerview), "外滩来信")); // a movie's title opens the movie
        assertTrue(AppHost.follow(person) instanceof MovieDetailActivity);
    }

    /** Rules: favouriting a movie logged out asks to log in first; an unknown movie id ends on the server's message. */
    @Test public void favouriteNeedsLoginAndUnknownMovieShowsError() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        new Navigator().openMovieDetail(from, "201");
        Activity detail = AppHost.follow(from);
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.root(detail)).contains("长安夜行")));
        detail.findViewById(R.id.img_right).performClick();
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppHost.tapText(more.getContentView(), "收藏");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(ask.getWindow().getDecorView()).contains("登录后可以收藏"));
        AppHost.tapText(ask.getWindow().getDecorView(), "去登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        new Navigator().openMovieDetail(from, "999");
        Activity unknown = AppHost.follow(from);
        assertTrue(AppHost.await(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast())));
    }
}
