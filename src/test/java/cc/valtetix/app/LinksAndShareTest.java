package cc.valtetix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cc.valtetix.app.module.article.ArticleDetailsActivity;
import cc.valtetix.app.module.deeplink.DeepLinkActivity;
import cc.valtetix.app.module.movie.MovieDetailActivity;
import cc.valtetix.app.module.people.PeopleActivity;
import cc.valtetix.app.module.place.BigPlaceDetailsActivity;
import cc.valtetix.app.module.web.SchemeActivity;
import cc.valtetix.app.navigation.Navigator;
import cn.sharesdk.onekeyshare.OnekeyShare;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Sharing, deep links and scheme links (jobs 55-57). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinksAndShareTest {

    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void tap(View root, String text) {
        View view = AppHost.find(root, text);
        assertNotNull(text, view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppHost.idle();
        AppHost.tap(view);
    }

    private static List<String> scrolled(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        List<String> seen = new ArrayList<>(AppHost.texts(root(a)));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.idle();
            seen.addAll(AppHost.texts(list));
        }
        return seen;
    }

    /** The screen a VIEW intent on this link leads to, through the activity the manifest routes it to. */
    private static Activity open(String link, Class<? extends Activity> routedTo) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull(link, to);
        assertEquals(routedTo.getName(), to.activityInfo.name);
        view.setClassName(RuntimeEnvironment.getApplication(), to.activityInfo.name);
        Activity entry = AppHost.start(routedTo, view);
        assertTrue(entry.isFinishing());
        return AppHost.follow(entry);
    }

    /** Job 55: the movie's "more" menu shares it to WeChat: the share gets the movie's title, text and page link. */
    @Test public void shareMovieToWechat() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        new Navigator().openMovieDetail(from, "201");
        Activity detail = AppHost.follow(from);
        assertTrue(AppHost.await(() -> AppHost.texts(root(detail)).contains("长安夜行")));
        detail.findViewById(R.id.img_right).performClick();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "微信好友");
        OnekeyShare shown = OnekeyShare.getLastShown();
        assertNotNull(shown);
        assertEquals(cn.sharesdk.wechat.friends.Wechat.NAME, shown.get("platform"));
        assertEquals("《长安夜行》取景地", shown.get("title"));
        assertEquals("老城、宫墙与胡同。", shown.get("text"));
        assertEquals(cc.valtetix.app.util.WebUrls.buildUrl(0, "201", null), shown.get("url"));
    }

    /** Job 56: web and app links from DeepLinkRouter open their screens; a place link carries its movie and lists its scenes. */
    @Test public void deepLinksOpenTheirScreens() throws Exception {
        Activity place = open("https://www.main-site.example/placesingle/401/201", DeepLinkActivity.class);
        assertTrue(place instanceof BigPlaceDetailsActivity);
        assertEquals("201", place.getIntent().getStringExtra("movieId"));
        assertTrue(AppHost.await(() -> scrolled(place, R.id.recyclerview).containsAll(List.of("Night Walk in Chang'an", "殿前台阶", "假山"))));

        Activity movie = open("sampleapp://movie/201", DeepLinkActivity.class);
        assertTrue(movie instanceof MovieDetailActivity);
        assertTrue(AppHost.await(() -> AppHost.texts(root(movie)).contains("长安夜行")));

        Activity article = open("https://app-site.example/article/602", DeepLinkActivity.class);
        assertTrue(article instanceof ArticleDetailsActivity);
        assertTrue(AppHost.await(() -> AppHost.texts(root(article)).contains("雾都的十二个小时")));
    }

    /** Job 57: a scheme link …/{2}/302 opens the person; a link inside an article's text opens what it names. */
    @Test public void schemeAndArticleLinks() throws Exception {
        Activity person = open("valtetix://content/{2}/302", SchemeActivity.class);
        assertTrue(person instanceof PeopleActivity);
        assertTrue(AppHost.await(() -> AppHost.texts(root(person)).contains("苏青")));

        Activity from = Robolectric.setupActivity(Activity.class);
        new Navigator().openArticleDetails(from, "601");
        Activity article = AppHost.follow(from);
        assertTrue(AppHost.await(() -> article.findViewById(R.id.webview) != null));
        WebView web = article.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "valtetix://content/{3}/201"));
        Activity movie = AppHost.follow(article);
        assertTrue(movie instanceof MovieDetailActivity);
        assertEquals("201", movie.getIntent().getStringExtra("movieId"));
    }

    /** Rules: a link of the site that no route names, and a scheme link of an unknown code, open nothing. */
    @Test public void unknownLinksOpenNothing() throws Exception {
        assertNull(open("https://app-site.example/nothing/1", DeepLinkActivity.class));
        assertNull(open("valtetix://content/{9}/1", SchemeActivity.class));
    }
}
