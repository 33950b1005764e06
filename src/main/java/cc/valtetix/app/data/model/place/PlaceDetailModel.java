/*
 * A Serializable detail of one place: the place record, its images and a favoriteId, where
 * favoriteId is the only field settable after loading. The nested PlaceEntity holds names,
 * addresses, a four-level area chain, coordinates, map and satellite resources, and the titles,
 * scenes, sub-places and real graphics tied to the place, all read-only.
 */
package cc.valtetix.app.data.model.place;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 兴趣点详情
 */
public class PlaceDetailModel implements Serializable {

    private PlaceEntity place;
    private List<ImgInfo> imgInfos;
    /**
     * The only field with a setter, so it can change without replacing the place or the image
     * list.
     */
    private String favoriteId;

    public PlaceEntity getPlace() {
        return place;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    /**
     * Every type referenced here, such as MovieEntity, ScenesEntity, AssesEntity and
     * RealGraphicsEntity, must also be Serializable, or serializing the whole detail fails.
     */
    public static class PlaceEntity implements Serializable {

        private int id;
        private String cname;
        private String ename;
        private String coverPath;
        private String description;
        /**
         * assType and assedId link this place to another entry whose names and cover follow. Their
         * code values are not defined in this class.
         */
        private int assType;
        private String areaId;
        private String areaCname;
        private int assedId;
        private String assedCname;
        private String assedEname;
        private String assedCoverPath;
        /**
         * Two address texts kept side by side, named in the same cname/ename pattern as the other
         * fields.
         */
        private String caddress;
        private String eaddress;
        /**
         * Category ids are Integers here but Strings in PlaceCategory.CategoryEntity, so matching
         * across the two needs a conversion.
         */
        private List<Integer> categories;
        private String phone;
        /**
         * dispark is an int with a separate text remark; its values are not interpreted here.
         */
        private int dispark;
        private String disparkRemark;
        /**
         * Four area levels, each an id and a name, all strings; any level stays null unless
         * supplied.
         */
        private String level0Id;
        private String level0Cname;
        private String level1Id;
        private String level1Cname;
        private String level2Id;
        private String level2Cname;
        private String level3Id;
        private String level3Cname;
        /**
         * Primitive doubles, so an unsupplied coordinate reads as 0.0, not null.
         */
        private double lat;
        private double lng;
        private String mapPath;
        private String tips;
        private String rmmDesc;
        private String satellitePath;
        private String satelliteDesc;
        /**
         * Four independent static map URLs; nothing in this class chooses among them or falls back
         * from one to another.
         */
        private String staticMapUrl;
        private String staticMapUrlAss;
        private String staticMapUrlAsses;
        private String staticMapUrlScene;
        /**
         * A single movie kept beside the movies list; the two are independent, and either may be
         * present without the other.
         */
        private MovieEntity movie;
        /**
         * These lists stay null unless supplied, so check them before iterating.
         */
        private List<MovieEntity> movies;
        private List<ScenesEntity> scenes;
        private List<AssesEntity> asses;
        private List<RealGraphicsEntity> realGraphics;

        public int getId() {
            return id;
        }

        public String getCname() {
            return cname;
        }

        public String getEname() {
            return ename;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public String getDescription() {
            return description;
        }

        public int getAssType() {
            return assType;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaCname() {
            return areaCname;
        }

        public int getAssedId() {
            return assedId;
        }

        public String getAssedCname() {
            return assedCname;
        }

        public String getAssedEname() {
            return assedEname;
        }

        public String getAssedCoverPath() {
            return assedCoverPath;
        }

        public String getCaddress() {
            return caddress;
        }

        public String getEaddress() {
            return eaddress;
        }

        public List<Integer> getCategories() {
            return categories;
        }

        public String getPhone() {
            return phone;
        }

        public int getDispark() {
            return dispark;
        }

        public String getDisparkRemark() {
            return disparkRemark;
        }

        public String getLevel0Id() {
            return level0Id;
        }

        public String getLevel0Cname() {
            return level0Cname;
        }

        public String getLevel1Id() {
            return level1Id;
        }

        public String getLevel1Cname() {
            return level1Cname;
        }

        public String getLevel2Id() {
            return level2Id;
        }

        public String getLevel2Cname() {
            return level2Cname;
        }

        public String getLevel3Id() {
            return level3Id;
        }

        public String getLevel3Cname() {
            return level3Cname;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getMapPath() {
            return mapPath;
        }

        public String getTips() {
            return tips;
        }

        public String getRmmDesc() {
            return rmmDesc;
        }

        public String getSatellitePath() {
            return satellitePath;
        }

        public String getSatelliteDesc() {
            return satelliteDesc;
        }

        public String getStaticMapUrl() {
            return staticMapUrl;
        }

        public String getStaticMapUrlAss() {
            return staticMapUrlAss;
        }

        public String getStaticMapUrlAsses() {
            return staticMapUrlAsses;
        }

        public String getStaticMapUrlScene() {
            return staticMapUrlScene;
        }

        public MovieEntity getMovie() {
            return movie;
        }

        public List<MovieEntity> getMovies() {
            return movies;
        }

        public List<ScenesEntity> getScenes() {
            return scenes;
        }

        public List<AssesEntity> getAsses() {
            return asses;
        }

        public List<RealGraphicsEntity> getRealGraphics() {
            return realGraphics;
        }
    }
}
