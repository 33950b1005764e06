/*
 * Models one favorite as plain data that can be serialized as one object graph and shown in a
 * multi-type list. A Favorite keeps its own ids, a creation time and a type, plus slots for five
 * kinds of nested payload: area, article, movie, person and place. Each payload has its own static
 * nested class, and the movie and place payloads nest smaller entities for areas and movies. Apart
 * from getters and setters, the only behaviour is getItemType, which hands the type value to the
 * list adapter. Nothing in this class checks that type matches which payload is set.
 */
package cc.valtetix.app.data.model.collection;

import cc.valtetix.app.data.model.home.HomeLocationModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * MultiItemEntity comes from the BaseRecyclerViewAdapterHelper library. Its multi-type adapters
 * call getItemType on each item to choose the layout registered for that value. Serializable lets
 * a whole Favorite go through Java serialization, provided every non-transient field it reaches at
 * runtime is serializable too.
 */
public class Favorite implements Serializable,MultiItemEntity {

    /**
     * Returns whatever was last set, or null if setArea was never called. Callers that branch on
     * getType still need to handle a null payload, because the class does not tie the two
     * together.
     */
    public AreaEntity getArea() {
        return area;
    }

    /**
     * Returns the article payload, or null if none was set. The same holds for the movie, person
     * and place getters.
     */
    public ArticleEntity getArticle() {
        return article;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Article payload. It keeps counts and text fields exactly as set. Every field starts at 0 or
     * null until a setter or a deserializer fills it in.
     */
    public static class ArticleEntity implements Serializable{
        /**
         * commentNum : 0
         * coverPath : string
         * digest : string
         * id : 0
         * keywords : [0]
         * likeNum : 0
         * subTitle : string
         * title : string
         */

        private int commentNum;
        private String coverPath;
        private String digest;
        private int id;
        /**
         * Held as a single String rather than a list. The example in the class comment gives it as
         * the quoted text "[0]", so any splitting into separate keywords has to happen in the
         * caller.
         */
        private String keywords;
        private int likeNum;
        private String subTitle;
        private String title;

        /**
         * commentNum and likeNum are plain stored ints. Nothing in this class increments them or
         * keeps them in step with any other count.
         */
        public int getCommentNum() {
            return commentNum;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public String getDigest() {
            return digest;
        }

        public int getId() {
            return id;
        }

        public String getKeywords() {
            return keywords;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
    /**
     * Movie payload. It has scalar fields for names, country, cover, type and year, plus three
     * lists: nested areas, category ids and place ids. Unlike ArticleEntity and PersonEntity, it
     * has nested entities of its own.
     */
    public static class MovieEntity implements Serializable{
        /**
         * areas : [{"areaCname":"string","areaEname":"string","areaId":0}]
         * categories : [0]
         * cname : string
         * countryCname : string
         * countryEname : string
         * countryId : 0
         * coverPath : string
         * ename : string
         * id : 0
         * placeIds : [0]
         * series : true
         * type : 0
         * year : 0
         */

        private String cname;
        private String countryCname;
        private String countryEname;
        private int countryId;
        private String coverPath;
        private String ename;
        private int id;
        /**
         * The getter is isSeries rather than getSeries, following the JavaBean convention for
         * boolean properties. Tools that map by bean property name see it as "series".
         */
        private boolean series;
        private int type;
        private int year;
        /**
         * These three list fields stay null, not empty, until set. Code that iterates them should
         * check for null first.
         */
        private List<AreasEntity> areas;
        /**
         * Lists of Integer are boxed. An element can itself be null, and unboxing such an element
         * into an int throws NullPointerException.
         */
        private List<Integer> categories;
        private List<Integer> placeIds;


        public String getCname() {
            return cname;
        }

        public String getCountryCname() {
            return countryCname;
        }

        public String getCountryEname() {
            return countryEname;
        }

        public int getCountryId() {
            return countryId;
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


        public int getType() {
            return type;
        }

        public int getYear() {
            return year;
        }

        public List<AreasEntity> getAreas() {
            return areas;
        }

        public List<Integer> getCategories() {
            return categories;
        }

        public List<Integer> getPlaceIds() {
            return placeIds;
        }

        /**
         * Returns false by default, because a boolean field starts as false when nothing sets it.
         */
        public boolean isSeries() {
            return series;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setCountryCname(String countryCname) {
            this.countryCname = countryCname;
        }

        public void setCountryEname(String countryEname) {
            this.countryEname = countryEname;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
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

        public void setSeries(boolean series) {
            this.series = series;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public void setAreas(List<AreasEntity> areas) {
            this.areas = areas;
        }

        public void setCategories(List<Integer> categories) {
            this.categories = categories;
        }

        public void setPlaceIds(List<Integer> placeIds) {
            this.placeIds = placeIds;
        }

        /**
         * One area that a movie is linked to, held as an id with two name strings. It is declared
         * static and Serializable, so it needs no enclosing MovieEntity instance and can be
         * serialized as part of the movie's areas list.
         */
        public static class AreasEntity  implements Serializable{
            /**
             * areaCname : string
             * areaEname : string
             * areaId : 0
             */

            private String areaCname;
            private String areaEname;
            private int areaId;

            public String getAreaCname() {
                return areaCname;
            }

            public String getAreaEname() {
                return areaEname;
            }

            public int getAreaId() {
                return areaId;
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
        }
    }
    /**
     * Place payload. It mixes flat fields copied from one linked item (assType and the assed*
     * fields) with a full list of linked items in asses. It also holds level1 naming, coordinates,
     * category ids and a list of related movies. The flat fields and the list are set separately,
     * and nothing here keeps them consistent.
     */
    public static class PlaceEntity implements Serializable{
        /**
         * asses : [{"asType":1,"assedCname":"string","assedCoverPath":"string","assedEname":"string","assedId":0,"type":0}]
         * categories : [0]
         * level1Cname : string
         * level1Ename : string
         * level1Id : 0
         * movies : [{"cname":"string","ename":"string","id":0}]
         */

        private String areaCname;
        private String areaEname;
        private int areaId;
        /**
         * assType and the four assed* fields describe a single linked item directly on the place.
         * The asses list can carry several, and the example in the class comment spells the list
         * element's field asType, not assType.
         */
        private int assType;
        private String assedCname;
        private String assedCoverPath;
        private String assedEname;
        private int assedId;
        private String cname;
        private String coverPath;
        private String ename;
        private int id;
        /**
         * lat and lng are doubles that default to 0.0 when unset. A place that was never given
         * coordinates therefore reads as 0.0, 0.0 rather than as missing.
         */
        private double lat;
        private double lng;
        private String level1Cname;
        private String level1Ename;
        private int level1Id;
        /**
         * The list reuses the nested AssesEntity type from HomeLocationModel rather than a class
         * of its own. Changing that type therefore also changes what this field can hold, and
         * serializing a PlaceEntity needs those elements to be serializable at runtime.
         */
        private List<HomeLocationModel.PlacesEntity.AssesEntity> asses;
        private List<Integer> categories;
        /**
         * A short summary of related movies, each with only an id and two names. It uses
         * MoviesEntity below, not the full MovieEntity.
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

        public String getLevel1Cname() {
            return level1Cname;
        }

        public String getLevel1Ename() {
            return level1Ename;
        }

        public int getLevel1Id() {
            return level1Id;
        }

        public List<HomeLocationModel.PlacesEntity.AssesEntity> getAsses() {
            return asses;
        }

        public List<Integer> getCategories() {
            return categories;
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

        public void setLevel1Cname(String level1Cname) {
            this.level1Cname = level1Cname;
        }

        public void setLevel1Ename(String level1Ename) {
            this.level1Ename = level1Ename;
        }

        public void setLevel1Id(int level1Id) {
            this.level1Id = level1Id;
        }

        public void setAsses(List<HomeLocationModel.PlacesEntity.AssesEntity> asses) {
            this.asses = asses;
        }

        public void setCategories(List<Integer> categories) {
            this.categories = categories;
        }

        public void setMovies(List<MoviesEntity> movies) {
            this.movies = movies;
        }

        /**
         * Trimmed movie reference used only inside PlaceEntity's movies list. It carries just
         * cname, ename and id, so fields such as cover or year are not available from a place.
         */
        public static class MoviesEntity implements Serializable{
            /**
             * cname : string
             * ename : string
             * id : 0
             */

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
    /**
     * Person payload. It holds names, country fields, a cover path, an id and a list of profession
     * ids, with no nested entity classes.
     */
    public static class PersonEntity  implements Serializable{
        /**
         * cname : string
         * countryCname : string
         * countryEname : string
         * countryId : 0
         * coverPath : string
         * ename : string
         * id : 0
         * professions : [0]
         */

        private String cname;
        private String countryCname;
        private String countryEname;
        private int countryId;
        private String coverPath;
        private String ename;
        private int id;
        /**
         * Profession ids kept as boxed Integers. The field is null until set, and this class does
         * not map the ids to names.
         */
        private List<Integer> professions;

        public String getCname() {
            return cname;
        }

        public String getCountryCname() {
            return countryCname;
        }

        public String getCountryEname() {
            return countryEname;
        }

        public int getCountryId() {
            return countryId;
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

        public List<Integer> getProfessions() {
            return professions;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setCountryCname(String countryCname) {
            this.countryCname = countryCname;
        }

        public void setCountryEname(String countryEname) {
            this.countryEname = countryEname;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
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

        public void setProfessions(List<Integer> professions) {
            this.professions = professions;
        }
    }
    /**
     * Area payload with its own id, names, cover and coordinates. It also has three fixed tiers of
     * parent naming (level0, level1, level2), each a Cname, Ename and Id triple, plus an rmm
     * triple and a numeric level.
     */
    public static class AreaEntity implements Serializable{
        /**
         * cname : string
         * coverPath : string
         * ename : string
         * id : 0
         * lat : 0
         * level : 0
         * level0Cname : string
         * level0Ename : string
         * level0Id : 0
         * level1Cname : string
         * level1Ename : string
         * level1Id : 0
         * level2Cname : string
         * level2Ename : string
         * level2Id : 0
         * lng : 0
         * rmmCname : string
         * rmmEname : string
         * rmmId : 0
         */

        private String cname;
        private String coverPath;
        private String ename;
        private int id;
        /**
         * As in PlaceEntity, lat and lng default to 0.0, so an area without coordinates cannot be
         * told apart from one at 0.0, 0.0 by these values alone.
         */
        private double lat;
        /**
         * level is a plain int stored as given. Nothing here uses it to pick which of the level0,
         * level1 or level2 triples applies; callers read the triple they need directly.
         */
        private int level;
        private String level0Cname;
        private String level0Ename;
        private int level0Id;
        private String level1Cname;
        private String level1Ename;
        private int level1Id;
        private String level2Cname;
        private String level2Ename;
        private int level2Id;
        private double lng;
        /**
         * The rmm triple has the same Cname, Ename and Id shape as the level triples and is
         * likewise only stored and returned.
         */
        private String rmmCname;
        private String rmmEname;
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

        public String getLevel0Cname() {
            return level0Cname;
        }

        public String getLevel0Ename() {
            return level0Ename;
        }

        public int getLevel0Id() {
            return level0Id;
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

        public String getLevel2Cname() {
            return level2Cname;
        }

        public String getLevel2Ename() {
            return level2Ename;
        }

        public int getLevel2Id() {
            return level2Id;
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

        public void setLevel0Cname(String level0Cname) {
            this.level0Cname = level0Cname;
        }

        public void setLevel0Ename(String level0Ename) {
            this.level0Ename = level0Ename;
        }

        public void setLevel0Id(int level0Id) {
            this.level0Id = level0Id;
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

        public void setLevel2Cname(String level2Cname) {
            this.level2Cname = level2Cname;
        }

        public void setLevel2Ename(String level2Ename) {
            this.level2Ename = level2Ename;
        }

        public void setLevel2Id(int level2Id) {
            this.level2Id = level2Id;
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
    /**
     * area : {"cname":"string","coverPath":"string","ename":"string","id":0,"lat":0,"level":0,"level0Cname":"string","level0Ename":"string","level0Id":0,"level1Cname":"string","level1Ename":"string","level1Id":0,"level2Cname":"string","level2Ename":"string","level2Id":0,"lng":0,"rmmCname":"string","rmmEname":"string","rmmId":0}
     * article : {"commentNum":0,"coverPath":"string","digest":"string","id":0,"keywords":"[0]","likeNum":0,"subTitle":"string","title":"string"}
     * createTime : 0
     * elementId : 0
     * id : 0
     * movie : {"cname":"string","countryCname":"string","countryEname":"string","countryId":0,"coverPath":"string","ename":"string","id":0,"type":0,"year":0,"areas":[{"areaCname":"string","areaEname":"string","areaId":0}],"categories":[0],"placeIds":[0],"series":true}
     * person : {"cname":"string","countryCname":"string","countryEname":"string","countryId":0,"coverPath":"string","ename":"string","id":0,"professions":[0]}
     * uid : 0
     * place : {"areaCname":"string","areaEname":"string","areaId":0,"assType":1,"assedCname":"string","assedCoverPath":"string","assedEname":"string","assedId":0,"cname":"string","coverPath":"string","ename":"string","id":0,"lat":0,"lng":0,"level1Cname":"string","level1Ename":"string","level1Id":0,"asses":[{"asType":1,"assedCname":"string","assedCoverPath":"string","assedEname":"string","assedId":0,"type":0}],"categories":[0],"movies":[{"cname":"string","ename":"string","id":0}]}
     * type : 0
     */

    private AreaEntity area;
    /**
     * Only one of the payload fields is typically meaningful for a given type. However, all five
     * are independent references, and any mix of them can be null or set.
     */
    private ArticleEntity article;
    /**
     * Held as a long, so values above 2,147,483,647 fit. An int field would overflow past that
     * value.
     */
    private long createTime;
    private int elementId;
    /**
     * id, elementId and uid are three separate ints with separate getters and setters. No method
     * here derives one from another.
     */
    private int id;
    private MovieEntity movie;
    private PersonEntity person;
    private int uid;
    private PlaceEntity place;
    /**
     * The only field that getItemType reads. For example, if setType(2) is called, getItemType
     * returns 2, and the adapter looks up the layout it registered for 2.
     */
    private int type;

    /**
     * Stores the given reference without copying it. Later changes made to that AreaEntity through
     * another reference are therefore seen through getArea, and the same holds for the other
     * payload setters.
     */
    public void setArea(AreaEntity area) {
        this.area = area;
    }

    public void setArticle(ArticleEntity article) {
        this.article = article;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setElementId(int elementId) {
        this.elementId = elementId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMovie(MovieEntity movie) {
        this.movie = movie;
    }

    public void setPerson(PersonEntity person) {
        this.person = person;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setPlace(PlaceEntity place) {
        this.place = place;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns 0 when never set, since int fields default to 0. A real id of 0 and an unset one
     * look the same here.
     */
    public int getElementId() {
        return elementId;
    }

    public MovieEntity getMovie() {
        return movie;
    }

    public PersonEntity getPerson() {
        return person;
    }

    public int getUid() {
        return uid;
    }

    public PlaceEntity getPlace() {
        return place;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    /**
     * Delegates to getType, so the adapter's view type always equals the stored type value.
     * Calling setType after the item has been bound may leave the list showing the old layout
     * until the adapter rebinds that item.
     */
    @Override
    public int getItemType() {
        return getType();
    }
}
