/*
 * Serializable holder for a list of route entities, stored by reference with no copy;
 * RouteRecOperator binds one as a single list item and builds a nested route list from it.
 */
package cc.valtetix.app.module.movie.model;

import cc.valtetix.app.data.model.route.AreaRouteRmmModel;

import java.io.Serializable;
import java.util.List;

public class AreaRouteRmm implements Serializable {

    private List<AreaRouteRmmModel.RoutesEntity> routes;

    public AreaRouteRmm(List<AreaRouteRmmModel.RoutesEntity> routes) {
        this.routes = routes;
    }

    public List<AreaRouteRmmModel.RoutesEntity> getRoutes() {
        return routes;
    }

    public void setRoutes(List<AreaRouteRmmModel.RoutesEntity> routes) {
        this.routes = routes;
    }
}
