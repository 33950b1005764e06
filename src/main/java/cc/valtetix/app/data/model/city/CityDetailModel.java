/*
 * Wraps a favoriteId string, one nested AreaEntity and a list of ImgInfo entries. AreaEntity
 * repeats most of Area's fields and adds coverDesc, description, mapPath and upLevel names. It has
 * no distance, initial, sortLetters or isHot, stores rmmId as an int rather than a String, and
 * does not implement MultiItemEntity. Both classes are Serializable. Every member is a plain
 * getter or setter with no checks, and setters store the given references as they are.
 */
package cc.valtetix.app.data.model.city;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

public class CityDetailModel implements Serializable {
    /**
     * Null until setFavoriteId is called; nothing here gives an empty string a different meaning
     * from null.
     */
    private String favoriteId;

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    /**
     * Both start as null. setImgInfos keeps the caller's list object, so later changes to that
     * list show up through getImgInfos.
     */
    private AreaEntity area;
    private List<ImgInfo> imgInfos;

    public AreaEntity getArea() {
        return area;
    }

    public void setArea(AreaEntity area) {
        this.area = area;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }


    /**
     * As a static nested class it needs no enclosing CityDetailModel instance. Being Serializable
     * lets it be written out as the area field of the outer model.
     */
    public static class AreaEntity implements Serializable {

        private String cname;
        private String coverPath;

        /**
         * coverDesc and description exist only on this entity and not on Area, so they do not
         * survive if the data is copied into an Area.
         */
        private String coverDesc;

        private String description;
        private String ename;
        private int id;
        /**
         * lng and lat are primitive doubles, so an entity with no coordinates set reads 0.0 for
         * both rather than null.
         */
        private double lng;
        private double lat;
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
        /**
         * mapPath, like coverPath, is kept as an opaque string; nothing here checks its form.
         */
        private String mapPath;
        private String rmmCname;


        private String rmmEname;
        /**
         * rmmId is an int here but a String in Area, so moving a value between the two needs a
         * conversion, for example Integer.parseInt("12") giving 12.
         */
        private int rmmId;

        public String getUpLevelCname() {
            return upLevelCname;
        }

        public void setUpLevelCname(String upLevelCname) {
            this.upLevelCname = upLevelCname;
        }

        /**
         * Declared between its accessors, it is a plain field like the others and stays null until
         * setUpLevelCname is called.
         */
        private String upLevelCname;

        public String getUpLevelEname() {
            return upLevelEname;
        }

        public void setUpLevelEname(String upLevelEname) {
            this.upLevelEname = upLevelEname;
        }

        /**
         * Stays null until setUpLevelEname is called; it has no link to the level name fields.
         */
        private String upLevelEname;

        public String getCname() {
            return cname;
        }

        public String getCoverDesc() {
            return coverDesc;
        }

        public void setCoverDesc(String coverDesc) {
            this.coverDesc = coverDesc;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getLng() {
            return lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevel0Cname() {
            return level0Cname;
        }

        public void setLevel0Cname(String level0Cname) {
            this.level0Cname = level0Cname;
        }

        public String getLevel0Ename() {
            return level0Ename;
        }

        public void setLevel0Ename(String level0Ename) {
            this.level0Ename = level0Ename;
        }

        public int getLevel0Id() {
            return level0Id;
        }

        public void setLevel0Id(int level0Id) {
            this.level0Id = level0Id;
        }

        public String getLevel1Cname() {
            return level1Cname;
        }

        public void setLevel1Cname(String level1Cname) {
            this.level1Cname = level1Cname;
        }

        public String getLevel1Ename() {
            return level1Ename;
        }

        public void setLevel1Ename(String level1Ename) {
            this.level1Ename = level1Ename;
        }

        public int getLevel1Id() {
            return level1Id;
        }

        public void setLevel1Id(int level1Id) {
            this.level1Id = level1Id;
        }

        public String getLevel2Cname() {
            return level2Cname;
        }

        public void setLevel2Cname(String level2Cname) {
            this.level2Cname = level2Cname;
        }

        public String getLevel2Ename() {
            return level2Ename;
        }

        public void setLevel2Ename(String level2Ename) {
            this.level2Ename = level2Ename;
        }

        public int getLevel2Id() {
            return level2Id;
        }

        public void setLevel2Id(int level2Id) {
            this.level2Id = level2Id;
        }

        public String getMapPath() {
            return mapPath;
        }

        public void setMapPath(String mapPath) {
            this.mapPath = mapPath;
        }

        public String getRmmCname() {
            return rmmCname;
        }

        public void setRmmCname(String rmmCname) {
            this.rmmCname = rmmCname;
        }

        public String getRmmEname() {
            return rmmEname;
        }

        public void setRmmEname(String rmmEname) {
            this.rmmEname = rmmEname;
        }

        public int getRmmId() {
            return rmmId;
        }

        public void setRmmId(int rmmId) {
            this.rmmId = rmmId;
        }
    }

}
