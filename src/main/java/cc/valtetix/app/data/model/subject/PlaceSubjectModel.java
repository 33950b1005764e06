/*
 * Models a nested tree. The outer object pairs one PlaceSubjectEntity with a list of ImgInfo. The
 * entity holds a list of DetailsEntity, and each detail holds one PlaceEntity and a list of
 * GraphicsEntity. Each PlaceEntity in turn holds a list of Movies. Every level is a plain
 * Serializable holder whose setters store references and whose getters return them, so callers
 * fill it and then walk the getters downward. Nothing links the id fields across levels, unset
 * object fields read as null, and unset numeric fields read as zero.
 */
package cc.valtetix.app.data.model.subject;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

public class PlaceSubjectModel implements Serializable{

    /**
     * Null until setPlaceSubject is called, because the getter never creates a default entity.
     */
    private PlaceSubjectEntity placeSubject;

    /**
     * Sits beside placeSubject rather than inside it, so images are reached from the outer model
     * and not from the entity.
     */
    private List<ImgInfo> imgInfos;

    /**
     * Keeps the caller's object itself, so later changes to that entity are visible through
     * getPlaceSubject.
     */
    public void setPlaceSubject(PlaceSubjectEntity placeSubject) {
        this.placeSubject = placeSubject;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public PlaceSubjectEntity getPlaceSubject() {
        return placeSubject;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    /**
     * Static nested class, so it can be created without an enclosing PlaceSubjectModel instance.
     */
    public static class PlaceSubjectEntity implements Serializable{

        /**
         * createTime and updateTime are plain longs. No unit or ordering between them is checked
         * here, and both read 0 until set.
         */
        private long createTime;
        private String subTitle;
        private String title;
        private String coverPath;
        /**
         * The DetailsEntity objects carry their own placeSubjectId, which is not checked against
         * this id.
         */
        private int id;
        private String description;
        /**
         * Defaults to false, so an entity built without calling setOnline reads as not online.
         */
        private boolean online;
        private long updateTime;

        /**
         * Null until setDetails is called, so code iterating getDetails must handle null as well
         * as an empty list.
         */
        private List<DetailsEntity> details;

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Stores the list reference without copying it. Adding to or clearing the caller's list
         * afterwards changes what getDetails returns.
         */
        public void setDetails(List<DetailsEntity> details) {
            this.details = details;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public boolean isOnline() {
            return online;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        /**
         * Returns the stored list itself, so callers that modify it change this entity's contents.
         */
        public List<DetailsEntity> getDetails() {
            return details;
        }

        /**
         * One element of details. Being static nested, it needs no enclosing PlaceSubjectEntity
         * instance.
         */
        public static class DetailsEntity implements Serializable{

            private PlaceEntity place;
            /**
             * Stored as given. This class never sorts details by it, so any ordering by this value
             * is left to code reading the list.
             */
            private int order;
            /**
             * placeId and place are set separately. Nothing checks that placeId equals
             * place.getId(), and an unset place reads as null even when placeId is non-zero.
             */
            private int placeId;
            private int id;
            private int placeSubjectId;

            /**
             * Null until setGraphics is called, and the setter keeps the caller's list rather than
             * a copy.
             */
            private List<GraphicsEntity> graphics;

            /**
             * Replacing place does not update placeId, so the two can diverge if only one is
             * changed.
             */
            public void setPlace(PlaceEntity place) {
                this.place = place;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setPlaceId(int placeId) {
                this.placeId = placeId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPlaceSubjectId(int placeSubjectId) {
                this.placeSubjectId = placeSubjectId;
            }

            public void setGraphics(List<GraphicsEntity> graphics) {
                this.graphics = graphics;
            }

            public PlaceEntity getPlace() {
                return place;
            }

            public int getOrder() {
                return order;
            }

            public int getPlaceId() {
                return placeId;
            }

            public int getId() {
                return id;
            }

            public int getPlaceSubjectId() {
                return placeSubjectId;
            }

            public List<GraphicsEntity> getGraphics() {
                return graphics;
            }

            /**
             * Static nested class holding a place's ids and cname/ename string pairs for the
             * place, its area and its level1 grouping. It also holds coordinates, categories and
             * the movies list.
             */
            public static class PlaceEntity implements Serializable{
                private int areaId;
                private int id;
                private String areaCname;
                private String areaEname;
                /**
                 * Elements are boxed Integer values. A null element is allowed, and unboxing it
                 * into an int throws NullPointerException.
                 */
                private List<Integer> categories;
                private String cname;
                private int level1Id;
                private String coverPath;
                private String level1Ename;
                /**
                 * lat and lng are doubles defaulting to 0.0. An unset pair therefore cannot be
                 * told apart by value from a real point at 0,0.
                 */
                private double lat;
                private String ename;
                private String level1Cname;
                private double lng;
                /**
                 * assType and assedId are ints that read 0 when unset. No constants or checks in
                 * this class restrict their values.
                 */
                private int assType;
                /**
                 * assedCname, assedCoverPath, assedEname and asses are typed Object, so readers
                 * must check or cast the runtime type. For the enclosing object to serialize,
                 * whatever is stored in them must itself be Serializable.
                 */
                private Object assedCname;
                private Object assedCoverPath;
                private Object assedEname;
                private int assedId;
                private Object asses;
                /**
                 * Null until setMovies is called. Its elements are instances of the inner Movies
                 * class below.
                 */
                private List<Movies> movies;

                public void setAreaId(int areaId) {
                    this.areaId = areaId;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setAreaCname(String areaCname) {
                    this.areaCname = areaCname;
                }

                public void setAreaEname(String areaEname) {
                    this.areaEname = areaEname;
                }

                public void setCategories(List<Integer> categories) {
                    this.categories = categories;
                }

                public void setCname(String cname) {
                    this.cname = cname;
                }

                public void setLevel1Id(int level1Id) {
                    this.level1Id = level1Id;
                }

                public void setCoverPath(String coverPath) {
                    this.coverPath = coverPath;
                }

                public void setLevel1Ename(String level1Ename) {
                    this.level1Ename = level1Ename;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public void setEname(String ename) {
                    this.ename = ename;
                }

                public void setLevel1Cname(String level1Cname) {
                    this.level1Cname = level1Cname;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }

                public void setAssType(int assType) {
                    this.assType = assType;
                }

                public void setAssedCname(Object assedCname) {
                    this.assedCname = assedCname;
                }

                public void setAssedCoverPath(Object assedCoverPath) {
                    this.assedCoverPath = assedCoverPath;
                }

                public void setAssedEname(Object assedEname) {
                    this.assedEname = assedEname;
                }

                public void setAssedId(int assedId) {
                    this.assedId = assedId;
                }

                public void setAsses(Object asses) {
                    this.asses = asses;
                }

                /**
                 * Keeps the caller's list object, so later edits to that list show through
                 * getMovies.
                 */
                public void setMovies(List<Movies> movies) {
                    this.movies = movies;
                }

                public int getAreaId() {
                    return areaId;
                }

                public int getId() {
                    return id;
                }

                public String getAreaCname() {
                    return areaCname;
                }

                public String getAreaEname() {
                    return areaEname;
                }

                public List<Integer> getCategories() {
                    return categories;
                }

                public String getCname() {
                    return cname;
                }

                public int getLevel1Id() {
                    return level1Id;
                }

                public String getCoverPath() {
                    return coverPath;
                }

                public String getLevel1Ename() {
                    return level1Ename;
                }

                public double getLat() {
                    return lat;
                }

                public String getEname() {
                    return ename;
                }

                public String getLevel1Cname() {
                    return level1Cname;
                }

                public double getLng() {
                    return lng;
                }

                public int getAssType() {
                    return assType;
                }

                public Object getAssedCname() {
                    return assedCname;
                }

                public Object getAssedCoverPath() {
                    return assedCoverPath;
                }

                public Object getAssedEname() {
                    return assedEname;
                }

                public int getAssedId() {
                    return assedId;
                }

                public Object getAsses() {
                    return asses;
                }

                public List<Movies> getMovies() {
                    return movies;
                }

                /**
                 * Inner, non-static class. Each Movies instance keeps a hidden reference to the
                 * PlaceEntity it was created from, so it is constructed as placeEntity.new
                 * Movies(). Java serialization of a Movies also writes that enclosing PlaceEntity.
                 */
                public class Movies implements Serializable{
                    private String cname;
                    private String ename;
                    /**
                     * Reads 0 when unset, while cname and ename read as null.
                     */
                    private int id;

                    public void setCname(String cname) {
                        this.cname = cname;
                    }

                    public void setEname(String ename) {
                        this.ename = ename;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getCname() {
                        return cname;
                    }

                    public String getEname() {
                        return ename;
                    }

                    public int getId() {
                        return id;
                    }
                }
            }
        }
    }
}
