/*
 * Groups seven lists of records into one mutable, Serializable container, with a nested place
 * record that carries its own lists of two smaller record types. No member computes anything: each
 * getter returns its field as stored and each setter overwrites it. Data enters only through
 * setters and leaves through getters, with no validation and no required call order. Java
 * serialization of a HomePageModel walks the whole object graph, so it succeeds only if every list
 * and every element it reaches is serializable, including the Area and RouteModel objects.
 */
package cc.valtetix.app.data.model.home;

import cc.valtetix.app.data.model.city.Area;
import cc.valtetix.app.data.model.route.RouteModel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization derives this class's version id from its structure. Adding, removing or
 * retyping a field therefore changes the id, and bytes written before the change then fail to
 * deserialize with InvalidClassException.
 */
public class HomePageModel implements Serializable{
    /**
     * Each list field starts as null, not empty, and stays null until its setter runs, so callers
     * must null-check before iterating.
     */
    private List<PlacesEntity> places;
    private List<Banner> banners;
    private List<ImgInfo> imgInfo;
    private List<Movie> hotMovies;
    private List<Movie> latestMovies;
    private List<RouteModel> routes;
    private List<Area> areas;

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned list
     * are seen by every other holder of this model.
     */
    public List<Area> getAreas() {
        return areas;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public List<Movie> getHotMovies() {
        return hotMovies;
    }

    public List<Movie> getLatestMovies() {
        return latestMovies;
    }

    public List<ImgInfo> getImgInfo() {
        return imgInfo;
    }

    public List<PlacesEntity> getPlaces() {
        return places;
    }

    public List<RouteModel> getRoutes() {
        return routes;
    }

    /**
     * Stores the given reference as is: passing null clears the field, and later changes to the
     * caller's list show through this model.
     */
    public void setAreas(List<Area> areas) {
        this.areas = areas;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setHotMovies(List<Movie> hotMovies) {
        this.hotMovies = hotMovies;
    }

    public void setLatestMovies(List<Movie> latestMovies) {
        this.latestMovies = latestMovies;
    }

    public void setImgInfo(List<ImgInfo> imgInfo) {
        this.imgInfo = imgInfo;
    }

    public void setPlaces(List<PlacesEntity> places) {
        this.places = places;
    }

    public void setRoutes(List<RouteModel> routes) {
        this.routes = routes;
    }

    /**
     * Declared static, so it can be created on its own as new HomePageModel.PlacesEntity() without
     * an enclosing HomePageModel, and serializing it writes only its own fields and what they
     * reference.
     */
    public static class PlacesEntity implements Serializable{
        /**
         * The int fields read 0 when never set, so an unset id cannot be told apart from an id of
         * 0.
         */
        private int id;
        private int areaId;
        private String areaEname;
        private String areaCname;
        private String ename;
        private String cname;
        private int level1Id;
        private String level1Ename;
        private String level1Cname;
        /**
         * Primitive doubles default to 0.0, so a place whose lat and lng were never set reads as
         * 0.0, 0.0, the same as one set to those values.
         */
        private double lat;
        private double lng;
        private int assType;
        private int assedId;
        private String coverPath;
        /**
         * These three are typed Object, not String, so any value can be stored. Readers must check
         * the runtime type before casting, and serialization throws NotSerializableException if a
         * stored value is not serializable.
         */
        private Object assedEname;
        private Object assedCname;
        private Object assedCoverPath;
        /**
         * Holds boxed Integers, so an element may be null, and unboxing such an element into an
         * int throws NullPointerException.
         */
        private List<Integer> categories;
        private List<AssesEntity> asses;
        /**
         * Uses the MoviesEntity nested below, a different type from Movie.MoviesEntity in the same
         * package, so code that imports both must qualify one of them.
         */
        private List<MoviesEntity> movies;

        public int getId() {
            return id;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getAreaEname() {
            return areaEname;
        }

        public String getAreaCname() {
            return areaCname;
        }

        public String getEname() {
            return ename;
        }

        public String getCname() {
            return cname;
        }

        public int getLevel1Id() {
            return level1Id;
        }

        public String getLevel1Ename() {
            return level1Ename;
        }

        public String getLevel1Cname() {
            return level1Cname;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getAssType() {
            return assType;
        }

        public int getAssedId() {
            return assedId;
        }

        public Object getAssedEname() {
            return assedEname;
        }

        public Object getAssedCname() {
            return assedCname;
        }

        public Object getAssedCoverPath() {
            return assedCoverPath;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public List<Integer> getCategories() {
            return categories;
        }

        public List<AssesEntity> getAsses() {
            return asses;
        }

        public List<MoviesEntity> getMovies() {
            return movies;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAreaEname(String areaEname) {
            this.areaEname = areaEname;
        }

        public void setAreaCname(String areaCname) {
            this.areaCname = areaCname;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setLevel1Id(int level1Id) {
            this.level1Id = level1Id;
        }

        public void setLevel1Ename(String level1Ename) {
            this.level1Ename = level1Ename;
        }

        public void setLevel1Cname(String level1Cname) {
            this.level1Cname = level1Cname;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setAssType(int assType) {
            this.assType = assType;
        }

        public void setAssedId(int assedId) {
            this.assedId = assedId;
        }

        public void setAssedEname(Object assedEname) {
            this.assedEname = assedEname;
        }

        public void setAssedCname(Object assedCname) {
            this.assedCname = assedCname;
        }

        public void setAssedCoverPath(Object assedCoverPath) {
            this.assedCoverPath = assedCoverPath;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setCategories(List<Integer> categories) {
            this.categories = categories;
        }

        public void setAsses(List<AssesEntity> asses) {
            this.asses = asses;
        }

        public void setMovies(List<MoviesEntity> movies) {
            this.movies = movies;
        }

        /**
         * Static like its enclosing class, so it is created as new
         * HomePageModel.PlacesEntity.AssesEntity() with no outer instance.
         */
        public static class AssesEntity implements Serializable{
            private int id;
            private String ename;
            private String cname;
            private String coverPath;
            /**
             * orderNo reads 0 when never set, and nothing in this class sorts or compares by it.
             */
            private int orderNo;
            private double lat;
            private double lng;
            /**
             * Unlike PlacesEntity.movies, scenes and movies here are typed Object, so getMovies
             * returns Object and callers must check and cast it before using it as anything more
             * specific.
             */
            private Object scenes;
            private Object movies;

            public int getId() {
                return id;
            }

            public String getEname() {
                return ename;
            }

            public String getCname() {
                return cname;
            }

            public String getCoverPath() {
                return coverPath;
            }

            public int getOrderNo() {
                return orderNo;
            }

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            public Object getScenes() {
                return scenes;
            }

            public Object getMovies() {
                return movies;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public void setCoverPath(String coverPath) {
                this.coverPath = coverPath;
            }

            public void setOrderNo(int orderNo) {
                this.orderNo = orderNo;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public void setScenes(Object scenes) {
                this.scenes = scenes;
            }

            public void setMovies(Object movies) {
                this.movies = movies;
            }
        }

        /**
         * Holds only an id and two names, fewer fields than Movie.MoviesEntity, and is static, so
         * it needs no enclosing PlacesEntity or HomePageModel.
         */
        public static class MoviesEntity implements Serializable{
            private int id;
            private String ename;
            private String cname;

            public int getId() {
                return id;
            }

            public String getEname() {
                return ename;
            }

            public String getCname() {
                return cname;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }
        }
    }
}
