/*
 * Response for the hot routes list, holding RouteModel items, the same type that
 * search.RoutesEntity extends.
 */
package cc.valtetix.app.data.model.route;

import java.io.Serializable;
import java.util.List;

/**
 * 热门路线
 */
public class HotRouteModel implements Serializable {

    private List<RouteModel> routes;

    public List<RouteModel> getRoutes() {
        return routes;
    }
}
