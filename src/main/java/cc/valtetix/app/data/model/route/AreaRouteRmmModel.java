/*
 * Response listing recommended routes related to a movie. Each RoutesEntity carries the route's
 * title, cover and description, a start and end time as longs, a free flag with a marked price,
 * the cities it passes through as AreasBean, and the related movies.
 */
package cc.valtetix.app.data.model.route;

import java.io.Serializable;
import java.util.List;

/**
 * 影视相关的推荐路线
 */
public class AreaRouteRmmModel implements Serializable {

    private List<RoutesEntity> routes;

    public List<RoutesEntity> getRoutes() {
        return routes;
    }

    /**
     * Shares its simple name with search.RoutesEntity but is an unrelated nested class, so refer
     * to it as AreaRouteRmmModel.RoutesEntity to keep the two apart.
     */
    public static class RoutesEntity implements Serializable {

        private int id;
        private String title;
        private String coverPath;
        private String description;
        private long startTime;
        private long endTime;
        /**
         * The free flag and markedPrice are separate fields, so a free route can still carry a
         * nonzero markedPrice.
         */
        private boolean isFree;
        private double markedPrice;
        private List<AreasBean> areas;
        private List<MoviesBean> movies;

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

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public boolean isIsFree() {
            return isFree;
        }

        public double getMarkedPrice() {
            return markedPrice;
        }

        public List<AreasBean> getAreas() {
            return areas;
        }

        public List<MoviesBean> getMovies() {
            return movies;
        }
    }
}
