/*
 * Declares one void injection method per fragment class, each taking the fragment to fill in. As
 * in the activity list, the methods are sorted in ASCII order of their names and share no state or
 * call order.
 */
package cc.valtetix.app.di.component;

import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.city.CityMapFragment;
import cc.valtetix.app.module.city.CitySubFragment;
import cc.valtetix.app.module.home.CityFragment;
import cc.valtetix.app.module.home.HomePageFragment;
import cc.valtetix.app.module.home.LocationFragment;
import cc.valtetix.app.module.home.MovieFragment;
import cc.valtetix.app.module.home.UserFragment;
import cc.valtetix.app.module.route.LocCollectionFragment;
import cc.valtetix.app.module.route.LocSearchFragment;
import cc.valtetix.app.module.route.RouteCoverFragment;
import cc.valtetix.app.module.route.RouteFooterFragment;
import cc.valtetix.app.module.route.RouteIntroFragment;
import cc.valtetix.app.module.route.RouteMapFragment;
import cc.valtetix.app.module.route.RoutePlaceFragment;
import cc.valtetix.app.module.user.MyRouteFragment;

public interface FragmentInjector {
    /**
     * Unlike the other methods, this name keeps its Fragment suffix.
     */
    void injectBaseFragment(BaseFragment baseFragment);

    /**
     * Takes the CityFragment from the home package; injectCityMap and injectCitySub below take
     * classes from the city package.
     */
    void injectCity(CityFragment cityFragment);

    void injectCityMap(CityMapFragment cityMapFragment);

    void injectCitySub(CitySubFragment citySubFragment);

    void injectHomePage(HomePageFragment homePageFragment);

    void injectLocCollection(LocCollectionFragment locCollectionFragment);

    /**
     * LocSearch sorts before Location because capital S precedes lowercase a.
     */
    void injectLocSearch(LocSearchFragment locSearchFragment);

    void injectLocation(LocationFragment locationFragment);

    void injectMovie(MovieFragment movieFragment);

    void injectMyRoute(MyRouteFragment myRouteFragment);

    void injectRouteCover(RouteCoverFragment routeCoverFragment);

    void injectRouteFooter(RouteFooterFragment routeFooterFragment);

    void injectRouteIntro(RouteIntroFragment routeIntroFragment);

    void injectRouteMap(RouteMapFragment routeMapFragment);

    void injectRoutePlace(RoutePlaceFragment routePlaceFragment);

    void injectUser(UserFragment userFragment);
}
