/*
 * Response for a user-built route's details. The route sits one level down in RouteEntity, which
 * holds the route's id, title, cover, description and its places as PlaceBean items.
 */
package cc.valtetix.app.data.model.route;

import java.io.Serializable;
import java.util.List;

/**
 * 用户自建路线的详情
 */
public class RouteModifyModel implements Serializable {

    private RouteEntity route;

    public RouteEntity getRoute() {
        return route;
    }

    /**
     * Has no setters, so it carries only what the server returned; any changes must be built as
     * new objects.
     */
    public static class RouteEntity implements Serializable {

        private int id;
        private String title;
        private String coverPath;
        private String description;
        private List<PlaceBean> places;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public String getDescription() {
            return description;
        }

        public List<PlaceBean> getPlaces() {
            return places;
        }
    }
}
