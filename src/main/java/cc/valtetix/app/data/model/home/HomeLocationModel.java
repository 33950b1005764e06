/*
 * Holds the data for one location home screen as a tree of plain mutable beans. The top-level
 * object keeps lists of banners, subjects and places, plus one PlaceRmmEntity, and each static
 * nested class carries the fields of one branch. No method computes anything: each getter returns
 * the stored field and each setter replaces it, so every value is whatever the last caller wrote.
 * No class declares a constructor, so each gets the implicit public no-argument one and starts
 * with null references, zero numbers and false booleans. Every class here implements Serializable,
 * but the tree serializes only if the Banner objects and any values in the Object-typed fields are
 * serializable at run time too.
 */
package cc.valtetix.app.data.model.home;

import java.io.Serializable;
import java.util.List;

/**
 * description：地点主页的完整实体。
 */
public class HomeLocationModel implements Serializable {

    /**
     * Stays null until setPlaceBanners is called, because no empty list is created by default, so
     * callers must check for null before iterating. Banner is not imported, so it resolves from
     * this package and is the same type HomeMovieModel uses for its movieBanners.
     */
    private List<Banner> placeBanners;
    /**
     * The only top-level element that is not a list; it is null until set, so code reading its
     * fields must check for null first.
     */
    private PlaceRmmEntity placeRmm;
    /**
     * The subject list can be null or empty; each subject's details and each detail's place can
     * also be null, so deep reads need a null check at every level.
     */
    private List<PlaceSubjectsEntity> placeSubjects;
    private List<PlacesEntity> places;

    /**
     * Returns the stored list reference itself, not a copy, so adding to or removing from the
     * result changes this model; every list getter in the classes below behaves the same way.
     */
    public List<Banner> getPlaceBanners() {
        return placeBanners;
    }

    public PlaceRmmEntity getPlaceRmm() {
        return placeRmm;
    }

    public List<PlaceSubjectsEntity> getPlaceSubjects() {
        return placeSubjects;
    }

    public List<PlacesEntity> getPlaces() {
        return places;
    }

    /**
     * Stores the caller's list as is, without copying or null checks, so later changes the caller
     * makes to that list show up here, and passing null clears the field; every setter below
     * follows the same rule.
     */
    public void setPlaceBanners(List<Banner> placeBanners) {
        this.placeBanners = placeBanners;
    }

    public void setPlaceRmm(PlaceRmmEntity placeRmm) {
        this.placeRmm = placeRmm;
    }

    public void setPlaceSubjects(List<PlaceSubjectsEntity> placeSubjects) {
        this.placeSubjects = placeSubjects;
    }

    public void setPlaces(List<PlacesEntity> places) {
        this.places = places;
    }

    /**
     * Describes a single entry with name, area, level1, coordinate and image fields. Unlike
     * PlacesEntity, its movies field is an untyped Object, so readers must check the runtime type
     * before using it.
     */
    public static class PlaceRmmEntity implements Serializable {

        private String areaCname;
        private String areaEname;
        /**
         * Defaults to 0 when never set, so this class alone cannot tell a real 0 from an unset id;
         * the same holds for every int id field in this model.
         */
        private int areaId;
        private int assType;
        private String cname;
        private String coverPath;
        private String description;
        private String ename;
        private int id;
        /**
         * lat and lng are separate doubles with no range check; both default to 0.0 when unset,
         * which is a valid coordinate pair rather than a missing marker.
         */
        private double lat;
        private String level1Cname;
        private String level1Ename;
        private int level1Id;
        private double lng;
        /**
         * Declared as Object, so any value may be stored; getMovies returns it uncast, and callers
         * must test its type, unlike the List<MoviesEntity> field of the same name in
         * PlacesEntity.
         */
        private Object movies;
        private String picPath;
        private int placeId;
        private String rmmDesc;

        public String getAreaCname() {
            return areaCname;
        }

        public String getAreaEname() {
            return areaEname;
        }

        public int getAreaId() {
            return areaId;
        }

        public int getAssType() {
            return assType;
        }

        public String getCname() {
            return cname;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public String getDescription() {
            return description;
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

        public String getLevel1Cname() {
            return level1Cname;
        }

        public String getLevel1Ename() {
            return level1Ename;
        }

        public int getLevel1Id() {
            return level1Id;
        }

        public double getLng() {
            return lng;
        }

        public Object getMovies() {
            return movies;
        }

        public String getPicPath() {
            return picPath;
        }

        public int getPlaceId() {
            return placeId;
        }

        public String getRmmDesc() {
            return rmmDesc;
        }

        public void setAreaCname(String areaCname) {
            this.areaCname = areaCname;
        }

        public void setAreaEname(String areaEname) {
            this.areaEname = areaEname;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAssType(int assType) {
            this.assType = assType;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setDescription(String description) {
            this.description = description;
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

        public void setLevel1Cname(String level1Cname) {
            this.level1Cname = level1Cname;
        }

        public void setLevel1Ename(String level1Ename) {
            this.level1Ename = level1Ename;
        }

        public void setLevel1Id(int level1Id) {
            this.level1Id = level1Id;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setMovies(Object movies) {
            this.movies = movies;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setPlaceId(int placeId) {
            this.placeId = placeId;
        }

        public void setRmmDesc(String rmmDesc) {
            this.rmmDesc = rmmDesc;
        }
    }

    /**
     * Groups a titled subject with its list of DetailsEntity entries, each of which points at one
     * place. The online flag and the two time values are stored as given and are not checked or
     * used by any code in this class.
     */
    public static class PlaceSubjectsEntity implements Serializable {

        private String coverPath;
        /**
         * Stored as a raw long with no unit or conversion applied here; createTime and updateTime
         * are independent, and nothing keeps updateTime at or after createTime.
         */
        private long createTime;
        private String description;
        /**
         * Entries are kept in the order the caller set them; their order fields are not applied
         * anywhere in this class.
         */
        private List<DetailsEntity> details;
        private int id;
        private boolean online;
        private String subTitle;
        private String title;
        private long updateTime;

        public String getCoverPath() {
            return coverPath;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public List<DetailsEntity> getDetails() {
            return details;
        }

        public int getId() {
            return id;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        /**
         * Uses the is prefix because the field is a boolean, following the JavaBeans naming rule,
         * so the property name stays online, matching setOnline.
         */
        public boolean isOnline() {
            return online;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetails(List<DetailsEntity> details) {
            this.details = details;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * One entry of a subject. It holds both the numeric placeId and a full PlaceEntity, plus
         * the owning placeSubjectId. Nothing here keeps placeId equal to place.getId(), or
         * placeSubjectId equal to the enclosing subject's id, so either pair may disagree.
         */
        public static class DetailsEntity implements Serializable {

            private List<GraphicsEntity> graphics;
            private int id;
            /**
             * Kept only as a value; the enclosing details list is never sorted by it here, so list
             * position and order can differ unless a caller sorts.
             */
            private int order;
            /**
             * Can be null while placeId still holds a number, since the int keeps its own value
             * independently of this reference.
             */
            private PlaceEntity place;
            private int placeId;
            private int placeSubjectId;

            public List<GraphicsEntity> getGraphics() {
                return graphics;
            }

            public int getId() {
                return id;
            }

            public int getOrder() {
                return order;
            }

            public PlaceEntity getPlace() {
                return place;
            }

            public int getPlaceId() {
                return placeId;
            }

            public int getPlaceSubjectId() {
                return placeSubjectId;
            }

            public void setGraphics(List<GraphicsEntity> graphics) {
                this.graphics = graphics;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setPlace(PlaceEntity place) {
                this.place = place;
            }

            public void setPlaceId(int placeId) {
                this.placeId = placeId;
            }

            public void setPlaceSubjectId(int placeSubjectId) {
                this.placeSubjectId = placeSubjectId;
            }

            /**
             * A description paired with one picture path, both Strings. The movie model's
             * GraphicsEntity of the same name stores picPath as Object instead, so the two are
             * separate types that cannot be swapped for each other.
             */
            public static class GraphicsEntity implements Serializable {

                private String description;
                private String picPath;

                public String getDescription() {
                    return description;
                }

                public String getPicPath() {
                    return picPath;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setPicPath(String picPath) {
                    this.picPath = picPath;
                }
            }

            /**
             * Place record nested in a subject entry. Its field set is close to PlacesEntity but
             * differs: asses is an untyped Object instead of List<AssesEntity>, there is no
             * assedCoverPath, and movies uses MoviesEntityX. Values therefore cannot move between
             * the two types without copying field by field.
             */
            public static class PlaceEntity implements Serializable {

                private String areaCname;
                private String areaEname;
                private int areaId;
                private int assType;
                private String assedCname;
                private String assedEname;
                private int assedId;
                /**
                 * Holds any value; getAsses returns it uncast, so callers must check what was
                 * actually stored before using it.
                 */
                private Object asses;
                /**
                 * An Integer list, so elements may be null; unboxing a null element to int throws
                 * NullPointerException, which makes element checks necessary before arithmetic or
                 * comparison.
                 */
                private List<Integer> categories;
                private String cname;
                private String coverPath;
                private String ename;
                private int id;
                private double lat;
                private String level1Cname;
                private String level1Ename;
                private int level1Id;
                private double lng;
                /**
                 * Can be null or empty independently of the other fields; each MoviesEntityX
                 * inside carries only an id and two name strings.
                 */
                private List<MoviesEntityX> movies;

                public String getAreaCname() {
                    return areaCname;
                }

                public String getAreaEname() {
                    return areaEname;
                }

                public int getAreaId() {
                    return areaId;
                }

                public int getAssType() {
                    return assType;
                }

                public String getAssedCname() {
                    return assedCname;
                }

                public String getAssedEname() {
                    return assedEname;
                }

                public int getAssedId() {
                    return assedId;
                }

                public Object getAsses() {
                    return asses;
                }

                public List<Integer> getCategories() {
                    return categories;
                }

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

                public String getLevel1Cname() {
                    return level1Cname;
                }

                public String getLevel1Ename() {
                    return level1Ename;
                }

                public int getLevel1Id() {
                    return level1Id;
                }

                public double getLng() {
                    return lng;
                }

                public List<MoviesEntityX> getMovies() {
                    return movies;
                }

                public void setAreaCname(String areaCname) {
                    this.areaCname = areaCname;
                }

                public void setAreaEname(String areaEname) {
                    this.areaEname = areaEname;
                }

                public void setAreaId(int areaId) {
                    this.areaId = areaId;
                }

                public void setAssType(int assType) {
                    this.assType = assType;
                }

                public void setAssedCname(String assedCname) {
                    this.assedCname = assedCname;
                }

                public void setAssedEname(String assedEname) {
                    this.assedEname = assedEname;
                }

                public void setAssedId(int assedId) {
                    this.assedId = assedId;
                }

                public void setAsses(Object asses) {
                    this.asses = asses;
                }

                public void setCategories(List<Integer> categories) {
                    this.categories = categories;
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

                public void setLevel1Cname(String level1Cname) {
                    this.level1Cname = level1Cname;
                }

                public void setLevel1Ename(String level1Ename) {
                    this.level1Ename = level1Ename;
                }

                public void setLevel1Id(int level1Id) {
                    this.level1Id = level1Id;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }

                public void setMovies(List<MoviesEntityX> movies) {
                    this.movies = movies;
                }

                /**
                 * Has the same three fields as PlacesEntity.MoviesEntity but is a distinct class,
                 * so a List<MoviesEntityX> cannot be assigned to a List<MoviesEntity> or the other
                 * way round.
                 */
                public static class MoviesEntityX implements Serializable {

                    private String cname;
                    private String ename;
                    private int id;

                    public String getCname() {
                        return cname;
                    }

                    public String getEname() {
                        return ename;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setCname(String cname) {
                        this.cname = cname;
                    }

                    public void setEname(String ename) {
                        this.ename = ename;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }
                }
            }
        }
    }

    /**
     * One entry of the top-level places list. It is the only class here whose asses field is a
     * typed List<AssesEntity>, and the only one with assedCoverPath; its movies list uses
     * MoviesEntity.
     */
    public static class PlacesEntity implements Serializable {

        private String areaCname;
        private String areaEname;
        private int areaId;
        private int assType;
        private String assedCname;
        private String assedCoverPath;
        private String assedEname;
        private int assedId;
        /**
         * Each AssesEntity keeps its own orderNo, but this list comes back in the order it was
         * set, because nothing here sorts by orderNo.
         */
        private List<AssesEntity> asses;
        private List<Integer> categories;
        private String cname;
        private String coverPath;
        private String ename;
        private int id;
        private double lat;
        private String level1Cname;
        private String level1Ename;
        private int level1Id;
        private double lng;
        /**
         * Can be null when never set; an empty list and null are both possible and mean different
         * things to a caller testing for null.
         */
        private List<MoviesEntity> movies;

        public String getAreaCname() {
            return areaCname;
        }

        public String getAreaEname() {
            return areaEname;
        }

        public int getAreaId() {
            return areaId;
        }

        public int getAssType() {
            return assType;
        }

        public String getAssedCname() {
            return assedCname;
        }

        public String getAssedCoverPath() {
            return assedCoverPath;
        }

        public String getAssedEname() {
            return assedEname;
        }

        public int getAssedId() {
            return assedId;
        }

        public List<AssesEntity> getAsses() {
            return asses;
        }

        public List<Integer> getCategories() {
            return categories;
        }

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

        public String getLevel1Cname() {
            return level1Cname;
        }

        public String getLevel1Ename() {
            return level1Ename;
        }

        public int getLevel1Id() {
            return level1Id;
        }

        public double getLng() {
            return lng;
        }

        public List<MoviesEntity> getMovies() {
            return movies;
        }

        public void setAreaCname(String areaCname) {
            this.areaCname = areaCname;
        }

        public void setAreaEname(String areaEname) {
            this.areaEname = areaEname;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAssType(int assType) {
            this.assType = assType;
        }

        public void setAssedCname(String assedCname) {
            this.assedCname = assedCname;
        }

        public void setAssedCoverPath(String assedCoverPath) {
            this.assedCoverPath = assedCoverPath;
        }

        public void setAssedEname(String assedEname) {
            this.assedEname = assedEname;
        }

        public void setAssedId(int assedId) {
            this.assedId = assedId;
        }

        public void setAsses(List<AssesEntity> asses) {
            this.asses = asses;
        }

        public void setCategories(List<Integer> categories) {
            this.categories = categories;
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

        public void setLevel1Cname(String level1Cname) {
            this.level1Cname = level1Cname;
        }

        public void setLevel1Ename(String level1Ename) {
            this.level1Ename = level1Ename;
        }

        public void setLevel1Id(int level1Id) {
            this.level1Id = level1Id;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setMovies(List<MoviesEntity> movies) {
            this.movies = movies;
        }

        /**
         * Minimal movie reference with an id and two name strings; the id defaults to 0 when
         * unset.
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

            public int getId() {
                return id;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * An element of PlacesEntity.asses with its own coordinates and cover path. Its movies and
         * scenes fields are untyped Objects, so their content must be checked by type wherever
         * they are read.
         */
        public static class AssesEntity implements Serializable {

            private String cname;
            private String coverPath;
            private String ename;
            private int id;
            private double lat;
            private double lng;
            private Object movies;
            private int orderNo;
            private Object scenes;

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

            public double getLng() {
                return lng;
            }

            public Object getMovies() {
                return movies;
            }

            public int getOrderNo() {
                return orderNo;
            }

            public Object getScenes() {
                return scenes;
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

            public void setLng(double lng) {
                this.lng = lng;
            }

            public void setMovies(Object movies) {
                this.movies = movies;
            }

            public void setOrderNo(int orderNo) {
                this.orderNo = orderNo;
            }

            public void setScenes(Object scenes) {
                this.scenes = scenes;
            }
        }
    }
}
