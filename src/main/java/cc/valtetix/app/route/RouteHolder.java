/*
 * Wraps one RouteBean in a public, mutable field set at construction.
 */
package cc.valtetix.app.route;

import cc.valtetix.app.data.model.route.RouteBean;

public class RouteHolder {

    public RouteBean route;

    public RouteHolder(RouteBean routeList) {
        this.route = routeList;
    }
}
