/*
 * Declares one inject overload per fragment class, the fragment counterpart of ActivityInjector.
 * Instances come from ComponentFactory.createFragmentComponent with a FragmentModule. The overload
 * is chosen from the argument's compile-time type.
 */
package cc.valtetix.app.component;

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

/**
 * 主模块依赖注入器
 */
public interface FragmentInjector {

    void inject(MovieFragment movieFragment);

    void inject(HomePageFragment homePageFragment);

    void inject(CityFragment cityFragment);

    void inject(CityMapFragment cityMapFragment);

    void inject(LocationFragment locationFragment);

    void inject(UserFragment userFragment);

    void inject(MyRouteFragment myRouteFragment);


    void inject(RouteCoverFragment routeCoverFragment);

    void inject(RouteFooterFragment routeFooterFragment);

    void inject(RouteIntroFragment routeIntroFragment);

    void inject(RoutePlaceFragment routePlaceFragment);

    void inject(RouteMapFragment routeMapFragment);

    void inject(LocCollectionFragment locCollectionFragment);

    /**
     * Shares a parameter name with the overload above but is a separate method, selected by type
     * alone.
     */
    void inject(LocSearchFragment locCollectionFragment);

    /**
     * Used whenever the argument is declared as BaseFragment. A more specific fragment must be
     * passed as its own type to reach its own overload.
     */
    void inject(BaseFragment baseFragment);

    void inject(CitySubFragment citySubFragment);
}
