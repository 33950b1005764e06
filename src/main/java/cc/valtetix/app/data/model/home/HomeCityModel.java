/*
 * Groups the data for one home view: a list of Banner objects, a list of category groups that each
 * hold area entries, a list of ImgInfo, and one route entry with its own list of movie entries.
 * Each nested level is its own static Serializable class, so Java serialization writes the whole
 * tree in one pass. Every accessor reads or writes its field directly. Lists come back as the same
 * objects that were set, and any list or the route can be null.
 */
package cc.valtetix.app.data.model.home;

import java.io.Serializable;
import java.util.List;

public class HomeCityModel implements Serializable {
    private List<Banner> areaBanners;
    /**
     * Holds one entry per category group. Nothing here stops two entries from sharing a category
     * value, so any lookup by category must decide which entry wins.
     */
    private List<AreaRmmForCategoriesEntity> areaRmmForCategories;
    private List<ImgInfo> imgInfo;
    private RouteRmmEntity routeRmm;

    public List<Banner> getAreaBanners() {
        return areaBanners;
    }

    public List<AreaRmmForCategoriesEntity> getAreaRmmForCategories() {
        return areaRmmForCategories;
    }

    public List<ImgInfo> getImgInfo() {
        return imgInfo;
    }

    public RouteRmmEntity getRouteRmm() {
        return routeRmm;
    }

    public void setAreaBanners(List<Banner> areaBanners) {
        this.areaBanners = areaBanners;
    }

    public void setAreaRmmForCategories(List<AreaRmmForCategoriesEntity> areaRmmForCategories) {
        this.areaRmmForCategories = areaRmmForCategories;
    }

    public void setImgInfo(List<ImgInfo> imgInfo) {
        this.imgInfo = imgInfo;
    }

    public void setRouteRmm(RouteRmmEntity routeRmm) {
        this.routeRmm = routeRmm;
    }

    /**
     * Pairs an int category code with its list of areas. The code's values are not defined here.
     */
    public static class AreaRmmForCategoriesEntity implements Serializable {
        private List<AreasEntity> areas;
        private int category;

        public List<AreasEntity> getAreas() {
            return areas;
        }

        public int getCategory() {
            return category;
        }

        public void setAreas(List<AreasEntity> areas) {
            this.areas = areas;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        /**
         * One area: its own names and id, coordinates, a level, and a second name-and-id triple
         * prefixed with rmm.
         */
        public static class AreasEntity implements Serializable {
            private String cname;
            private String coverPath;
            private String ename;
            private int id;
            /**
             * Coordinates are held as doubles. When they are never set they read as 0.0, so a
             * point at 0.0, 0.0 cannot be told apart from missing coordinates.
             */
            private double lat;
            private int level;
            private double lng;
            private String rmmCname;
            private String rmmEname;
            /**
             * A separate id from id. With rmmCname and rmmEname it forms a second triple, so
             * callers must choose which id they mean.
             */
            private int rmmId;

            public String getCname() {
                return cname;
            }

            public String getCoverPath() {
                return coverPath;
            }

            public String getEname() {
                return ename;
            }

            public int getId() {
                return id;
            }

            public double getLat() {
                return lat;
            }

            public int getLevel() {
                return level;
            }

            public double getLng() {
                return lng;
            }

            public String getRmmCname() {
                return rmmCname;
            }

            public String getRmmEname() {
                return rmmEname;
            }

            public int getRmmId() {
                return rmmId;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public void setCoverPath(String coverPath) {
                this.coverPath = coverPath;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public void setRmmCname(String rmmCname) {
                this.rmmCname = rmmCname;
            }

            public void setRmmEname(String rmmEname) {
                this.rmmEname = rmmEname;
            }

            public void setRmmId(int rmmId) {
                this.rmmId = rmmId;
            }
        }
    }

    /**
     * One route entry: an own id and a separate routeId, title and description text, map and
     * picture paths, two long timestamps, and a list of movie entries.
     */
    public static class RouteRmmEntity implements Serializable {
        private long createTime;
        private String description;
        private int id;
        private String mapPath;
        private List<MoviesEntity> movies;
        private String picPath;
        /**
         * Set independently of id and never checked against it, so the two ints can differ or
         * coincide.
         */
        private int routeId;
        private String title;
        private long updateTime;

        public long getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getMapPath() {
            return mapPath;
        }

        public List<MoviesEntity> getMovies() {
            return movies;
        }

        public String getPicPath() {
            return picPath;
        }

        public int getRouteId() {
            return routeId;
        }

        public String getTitle() {
            return title;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMapPath(String mapPath) {
            this.mapPath = mapPath;
        }

        public void setMovies(List<MoviesEntity> movies) {
            this.movies = movies;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setRouteId(int routeId) {
            this.routeId = routeId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * The deepest level of the tree: two names and an id for one movie.
         */
        public static class MoviesEntity implements Serializable {
            private String cname;
            private String ename;
            private int id;

            public String getCname() {
                return cname;
            }

            public String getEname() {
                return ename;
            }

            /**
             * Reads the id field through a name ending in X. By JavaBeans naming, these accessors
             * expose a property called idX, not id, so any tool that matches properties by getter
             * name sees idX.
             */
            public int getIdX() {
                return id;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            /**
             * Writes the same id field that getIdX reads.
             */
            public void setIdX(int id) {
                this.id = id;
            }
        }
    }
}
