/*
 * Carries a list of AreaRmmsEntity records, an int total and a list of ImgInfo entries.
 * AreaRmmsEntity is a static nested Serializable class holding one entry's id, level, cname,
 * ename, cover path, coordinates and rmm id and names. Its rmmId is an int, as in
 * CityDetailModel.AreaEntity, unlike the String in Area. Every member is a plain accessor that
 * stores and returns references or primitives unchanged.
 */
package cc.valtetix.app.data.model.city;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

public class CityRmmModel implements Serializable{

    /**
     * total is set on its own and is not derived from or checked against areaRmms.size().
     */
    private int total;
    private List<AreaRmmsEntity> areaRmms;
    private List<ImgInfo> imgInfos;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<AreaRmmsEntity> getAreaRmms() {
        return areaRmms;
    }

    public void setAreaRmms(List<AreaRmmsEntity> areaRmms) {
        this.areaRmms = areaRmms;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }


    /**
     * Serializing the outer model also serializes its areaRmms list, and Java serialization needs
     * every element of that list to be Serializable. Being static, instances need no enclosing
     * CityRmmModel.
     */
    public static class AreaRmmsEntity implements Serializable{

        private String cname;
        private String coverPath;
        private String ename;
        private int id;
        private int level;
        private double lng;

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

        /**
         * Declared after its accessors, lat is a primitive double and reads 0.0 when never set,
         * the same as lng.
         */
        private double lat;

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

        private String rmmCname;
        private String rmmEname;
        /**
         * rmmId is an int, so an unset value reads 0, while Area keeps a field of the same name as
         * a String.
         */
        private int rmmId;

        public String getCname() {
            return cname;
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

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
