package cc.valtetix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cc.valtetix.app.data.model.MapLocation;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.image.LocationCache;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.login.LoginActivity;
import cc.valtetix.app.module.movie.MoviesMapActivity;
import cc.valtetix.app.module.place.NearbyPlaceActivity;
import cc.valtetix.app.module.place.PlaceMapActivity;
import cc.valtetix.app.module.place.RealmapActivity;
import cc.valtetix.app.module.place.SubPlaceDetailsActivity;
import cc.valtetix.app.module.place.WorldMapActivity;
import cc.valtetix.app.module.user.RouteListActivity;
import cc.valtetix.app.service.CoreService;
import cc.valtetix.app.util.CoordTransform;
import cc.valtetix.app.util.MapNavigator;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 20-22, 60, 61: nearby places, the world map, the map viewers, the one-shot location and the external map apps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapsAndLocationTest {

    private static final String ONCE_LOCATION = "cc.valtetix.app.service.extra.ONCE_LOCATION";
    private MapLocation kept;

    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    private static Field cached() throws Exception {
        Field f = LocationCache.class.getDeclaredField("cachedLocation");
        f.setAccessible(true);
        return f;
    }

    /** Each test starts with no location fix, in memory or on file; the fix of other classes is put back after. */
    @Before public void noFix() throws Exception {
        AppHost.releaseAll();
        UserSession.getInstance().clear();
        kept = (MapLocation) cached().get(null);
        cached().set(null, null);
        new File(RuntimeEnvironment.getApplication().getFilesDir(), LocationCache.signFileName("LOCATION")).delete();
    }

    @After public void restoreFixAndSignOut() throws Exception {
        AppHost.closeWindows();
        cached().set(null, kept);
        UserSession.getInstance().clear();
    }

    private static View placesTab(HomeActivity home) {
        return AppHost.tab(home, R.id.txt_address, "紫禁宫");
    }

    /** The screens started since last asked, the system's permission prompt left out. */
    private static List<Intent> started() {
        List<Intent> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) {
                out.add(i);
            }
        }
        return out;
    }

    /** Runs the one-shot location the app asked for, as the system starts CoreService. */
    private static void runLocationService() {
        Intent started = null;
        for (Intent i; started == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (ONCE_LOCATION.equals(i.getAction())) {
                started = i;
            }
        }
        assertNotNull("no one-shot location started", started);
        Robolectric.buildService(CoreService.class, started).create().startCommand(0, 1);
        AppHost.idle();
    }

    /** Job 20: with no fix, 附近 says 定位未开启 and closing it locates once; then 附近 lists the places near the fix, nearest first. */
    @Test public void nearbyPlacesAfterLocatingOnce() throws Exception {
        HomeActivity home = AppHost.home();
        View tab = placesTab(home);
        AppHost.tapText(tab, "附近");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View d = dialog.getWindow().getDecorView();
        assertTrue(AppHost.texts(d).containsAll(List.of("定位未开启", "请开启定位后重试")));
        assertTrue(started().isEmpty());
        AppHost.tap(AppHost.find(d, "确定"));
        assertFalse(dialog.isShowing());
        runLocationService();

        AppHost.tapText(tab, "附近");
        Activity nearby = AppHost.follow(home);
        assertTrue(nearby instanceof NearbyPlaceActivity);
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.root(nearby)).contains("太和殿")));
        List<String> seen = AppHost.scrolled(nearby, R.id.recyclerview);
        assertTrue(seen.toString(), seen.containsAll(List.of("附近地点", "716 m", "紫禁宫", "御花园", "南锣巷", "3.2 km")));
        assertTrue(seen.indexOf("太和殿") < seen.indexOf("南锣巷"));
        assertFalse(seen.contains("外滩")); // Shanghai is not near Beijing
        AppHost.tapText(AppHost.root(nearby), "南锣巷");
        Activity place = AppHost.follow(nearby);
        assertTrue(place instanceof SubPlaceDetailsActivity);
        assertEquals("404", place.getIntent().getStringExtra("placeId"));
    }

    /** The view with this id in a screen's list, scrolled into view as a user would. */
    private static View reveal(Activity a, int listId, int id) {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(listId);
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.idle();
            View v = list.findViewById(id);
            if (v != null && v.isShown()) {
                v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
                AppHost.idle();
                return v;
            }
        }
        throw new AssertionError("not in the list: " + a.getResources().getResourceEntryName(id));
    }

    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /** The system's answer to the screen's location request: granted or denied. */
    private static void answer(Activity on, int requestCode, boolean granted) {
        ShadowActivity.PermissionsRequest asked = shadowOf(on).getLastRequestedPermission();
        assertNotNull("no location permission asked", asked);
        assertEquals(requestCode, asked.requestCode);
        assertArrayEquals(LOCATION, asked.requestedPermissions);
        int result = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        }
        on.onRequestPermissionsResult(requestCode, LOCATION, new int[]{result, result});
        AppHost.idle();
    }

    /** The world map as the places tab's 地图 opens it. */
    private static WorldMapActivity worldMap() throws Exception {
        HomeActivity home = AppHost.home();
        AppHost.tapText(placesTab(home), "地图");
        Activity map = AppHost.follow(home);
        assertTrue(map instanceof WorldMapActivity);
        return (WorldMapActivity) map;
    }

    private static List<Marker> markers(Activity a) {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : ((MapView) a.findViewById(R.id.map)).getMap().getOverlays()) {
            if (o instanceof Marker && !o.isRemoved()) {
                out.add((Marker) o);
            }
        }
        return out;
    }

    /** A tap on the marker of this place. */
    private static void tapMarker(Activity a, String place) {
        Marker marker = markers(a).stream()
                .filter(m -> place.equals(((PlacesEntity) m.getExtraInfo().getSerializable("placesEntity")).getCname())).findFirst().get();
        ((MapView) a.findViewById(R.id.map)).getMap().performMarkerClick(marker);
        AppHost.idle();
    }

    private static List<String> overview(Activity map) {
        return AppHost.texts(map.findViewById(R.id.place_ll));
    }

    /**
     * Job 21: the places tab's 地图 asks for location; granted, it shows a marker for each place around the fix and the nearest
     * one's card; a tapped marker shows its place, whose card opens it; panning far away loads the places there; 路线清单 lists them.
     */
    @Test public void worldMapShowsThePlacesAroundMe() throws Exception {
        AppHost.signIn();
        WorldMapActivity map = worldMap();
        answer(map, 13, true);
        assertTrue(AppHost.await(() -> markers(map).size() == 4)); // the four Beijing places within 200 km
        assertEquals(List.of("紫禁宫", "Forbidden Palace", "837 m", "长安夜行 ", "导航"), overview(map));

        tapMarker(map, "南锣巷");
        assertEquals(List.of("南锣巷", "Nanluo Lane", "3.2 km", "长安夜行 外滩来信 ", "导航"), overview(map));
        AppHost.tapText(map.findViewById(R.id.place_ll), "南锣巷");
        Activity place = AppHost.follow(map);
        assertTrue(place instanceof SubPlaceDetailsActivity);
        assertEquals("404", place.getIntent().getStringExtra("placeId"));

        BaiduMap baidu = ((MapView) map.findViewById(R.id.map)).getMap();
        baidu.performMapStatusChange(new MapStatus.Builder().target(new LatLng(31.24, 121.49)).zoom(14).build()); // the user pans to Shanghai
        assertTrue(AppHost.await(() -> markers(map).size() == 1));
        assertEquals(List.of("外滩", "The Bund", ">100 km", "外滩来信 ", "导航"), overview(map)); // the new places' first one
        tapMarker(map, "外滩");
        assertEquals(List.of("外滩", "The Bund", ">100 km", "外滩来信 ", "导航"), overview(map));

        AppHost.tapText(AppHost.root(map), "路线清单");
        Activity list = AppHost.follow(map);
        assertTrue(list instanceof RouteListActivity);
        assertEquals(5, list.getIntent().getIntExtra("routeListType", -1));
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.root(list)).containsAll(List.of("路线清单", "外滩", "中国 上海"))));
    }

    /** Job 61: the world map's 导航 offers Google, Baidu and Amap; with none of them installed each says it is unavailable and nothing is launched. */
    @Test public void navigateOffersTheMapAppsAndSaysWhenNoneIsInstalled() throws Exception {
        WorldMapActivity map = worldMap();
        answer(map, 13, true);
        assertTrue(AppHost.await(() -> AppHost.find(AppHost.root(map), "导航") != null));
        String[][] apps = {{"google地图", "google地图不可用"}, {"百度地图", "百度地图不可用"}, {"高德地图", "高德地图不可用"}};
        for (String[] app : apps) {
            AppHost.tapText(AppHost.root(map), "导航");
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertEquals(List.of("google地图", "百度地图", "高德地图", "取消"), AppHost.texts(sheet.getWindow().getDecorView()));
            AppHost.tap(AppHost.find(sheet.getWindow().getDecorView(), app[0]));
            assertFalse(sheet.isShowing());
            assertEquals(app[1], ShadowToast.getTextOfLatestToast());
            assertTrue(started().isEmpty());
        }
    }

    /** Job 60: the places tab asks home for location; granted, CoreService locates once and LocationCache keeps the fix, on file too. */
    @Test public void locatingOnceKeepsTheFix() throws Exception {
        System.setProperty("valtetix.location.lat", "31.2400");
        System.setProperty("valtetix.location.lng", "121.4900");
        System.setProperty("valtetix.location.city", "上海市");
        try {
            HomeActivity home = AppHost.home();
            placesTab(home);
            answer(home, 3, true);
            runLocationService();
            double[] gcj = CoordTransform.applyCoordOffset(31.24, 121.49);
            MapLocation fix = LocationCache.getLocation(RuntimeEnvironment.getApplication());
            assertEquals("上海市", fix.getCity());
            assertEquals(gcj[0], fix.getLatitude(), 1e-9);
            assertEquals(gcj[1], fix.getLongitude(), 1e-9);
            cached().set(null, null); // as the app's next start: the fix is read back from its file
            MapLocation kept = LocationCache.getLocation(RuntimeEnvironment.getApplication());
            assertNotSame(fix, kept);
            assertEquals("上海市", kept.getCity());
            assertEquals(gcj[0], kept.getLatitude(), 1e-9);
        } finally {
            System.clearProperty("valtetix.location.lat");
            System.clearProperty("valtetix.location.lng");
            System.clearProperty("valtetix.location.city");
        }
    }

    /**
     * Job 22: movie detail's map opens its filming places on a map, the first one's card opening the place; the place info's
     * map opens the place alone on a map; the place's scene still opens the photo wall of the scene's stills.
     */
    @Test public void mapAndPhotoWallViewersShowTheirData() throws Exception {
        HomeActivity home = AppHost.home();
        AppHost.tapText(AppHost.tab(home, R.id.txt_movie, "长安夜行"), "长安夜行");
        Activity movie = AppHost.follow(home);
        assertTrue(AppHost.await(() -> AppHost.scrolled(movie, R.id.recyclerview).contains("太和殿")));
        AppHost.tap(reveal(movie, R.id.recyclerview, R.id.img_map));
        Activity films = AppHost.follow(movie);
        assertTrue(films instanceof MoviesMapActivity);
        assertEquals(List.of("长安夜行", "太和殿", "Hall of Supreme Harmony", "(紫禁宫)", "(Forbidden Palace)", "中国 北京", "殿前相遇"),
                AppHost.texts(AppHost.root(films)));
        assertEquals(3, markers(films).size()); // where its scenes were shot: 太和殿, 御花园 and 南锣巷

        AppHost.tapText(AppHost.root(films), "太和殿");
        Activity place = AppHost.follow(films);
        assertEquals("402", place.getIntent().getStringExtra("placeId"));
        assertTrue(AppHost.await(() -> AppHost.scrolled(place, R.id.recyclerview).contains("殿前台阶")));
        AppHost.tap(reveal(place, R.id.recyclerview, R.id.img_map));
        Activity map = AppHost.follow(place);
        assertTrue(map instanceof PlaceMapActivity);
        assertEquals(List.of("太和殿", "Hall of Supreme Harmony"), AppHost.texts(AppHost.root(map)));
        LatLng at = markers(map).get(0).getPosition();
        LatLng expected = MapNavigator.toGcj02(new LatLng(39.9152, 116.397));
        assertEquals(expected.latitude, at.latitude, 1e-9);
        assertEquals(expected.longitude, at.longitude, 1e-9);

        AppHost.tap(reveal(place, R.id.recyclerview, R.id.simple_slideview).findViewById(R.id.img));
        Activity wall = AppHost.follow(place);
        assertTrue(wall instanceof RealmapActivity);
        List<String> photos = AppHost.scrolled(wall, R.id.recyclerview);
        assertTrue(photos.toString(), photos.containsAll(List.of("05:20", "殿前台阶", "台阶", "回望")));
    }

    /**
     * The rules these jobs rest on: a failed fix keeps no location, so 附近 asks again to turn location on; the world map with
     * location denied says so and has no places, so 路线清单 says there are none; signed out, 路线清单 asks to log in.
     */
    @Test public void noFixNoPermissionOrSignedOut() throws Exception {
        System.setProperty("valtetix.location.lat", "none"); // the location SDK answers with an error
        try {
            HomeActivity home = AppHost.home();
            View tab = placesTab(home);
            AppHost.tapText(tab, "附近");
            AppHost.tap(AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
            runLocationService();
            AppHost.tapText(tab, "附近");
            Dialog again = ShadowDialog.getLatestDialog();
            assertTrue(again.isShowing());
            assertTrue(AppHost.texts(again.getWindow().getDecorView()).contains("定位未开启"));
            assertTrue(started().isEmpty());
        } finally {
            System.clearProperty("valtetix.location.lat");
        }

        WorldMapActivity denied = worldMap();
        answer(denied, 13, false);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("定位权限被拒绝！"));
        MapStatus shown = ((MapView) denied.findViewById(R.id.map)).getMap().getMapStatus();
        assertEquals(0, shown.target.latitude, 0); // no fix: the map shows (0, 0), where no place is
        assertEquals(0, shown.target.longitude, 0);
        AppHost.tapText(AppHost.root(denied), "路线清单");
        assertEquals("当前地点为空吆！", ShadowToast.getTextOfLatestToast());
        assertTrue(started().isEmpty());

        WorldMapActivity map = worldMap();
        answer(map, 13, true);
        assertTrue(AppHost.await(() -> !markers(map).isEmpty()));
        AppHost.tapText(AppHost.root(map), "路线清单");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(prompt.getWindow().getDecorView()).contains(map.getString(R.string.login_route_list_content)));
        AppHost.tap(AppHost.find(prompt.getWindow().getDecorView(), map.getString(R.string.go_login)));
        assertTrue(AppHost.follow(map) instanceof LoginActivity);
    }
}
