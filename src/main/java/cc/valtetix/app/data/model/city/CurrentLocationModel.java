/*
 * Wraps one LocationEntity with an id, cname and ename, coordinates, level fields, rmm fields, a
 * cover path, and loosely typed distance and initial. Neither class implements Serializable,
 * unlike most models in this package. LocationEntity mirrors Area's fields but declares distance
 * and initial as Object, so their runtime type is whatever was set. Code reading them must check
 * the type before converting. All methods are plain accessors.
 */
package cc.valtetix.app.data.model.city;

public class CurrentLocationModel {

    /**
     * Null until setLocation is called, so a chain such as getLocation().getLat() on an unset
     * model throws NullPointerException.
     */
    private LocationEntity location;

    public LocationEntity getLocation() {
        return location;
    }

    public void setLocation(LocationEntity location) {
        this.location = location;
    }

    /**
     * Static nested, so it can be created without an enclosing CurrentLocationModel.
     */
    public static class LocationEntity {

        private String cname;
        private String coverPath;
        /**
         * Holds any object, for example a Double or null, and getDistance hands it back
         * unconverted; test with instanceof Number before calling doubleValue().
         */
        private Object distance;
        private String ename;
        private int id;
        /**
         * initial is an Object here but a String in Area. Converting it needs a type check, and
         * String.valueOf turns a null into the text "null".
         */
        private Object initial;
        /**
         * lat and lng are primitive doubles, so a location without coordinates reads as 0.0, 0.0
         * instead of null.
         */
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
        private double lng;
        private String rmmCname;
        private String rmmEname;
        /**
         * rmmId is an int here, as in CityDetailModel.AreaEntity, but a String in Area.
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

        /**
         * Returns the stored object as it is. A cast to Double throws ClassCastException if an
         * Integer was stored, so cast through Number instead.
         */
        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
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

        public Object getInitial() {
            return initial;
        }

        public void setInitial(Object initial) {
            this.initial = initial;
        }

        public double getLat() {
            return lat;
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

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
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
