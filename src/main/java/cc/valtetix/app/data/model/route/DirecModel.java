/*
 * Response for a route's itinerary: the stops as RoutePlacesBean items, in list order.
 */
package cc.valtetix.app.data.model.route;

import java.io.Serializable;
import java.util.List;

/**
 * 路线的行程
 */
public class DirecModel implements Serializable {

    private List<RoutePlacesBean> routePlaces;

    public List<RoutePlacesBean> getRoutePlaces() {
        return routePlaces;
    }
}
