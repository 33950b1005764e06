/*
 * Mutable data holder for one route place: identifiers, two name and address variants, image
 * paths, coordinates, an ordering number, and nested lists of associated places, categories,
 * scenes and real graphics. Each field is read and written only through its plain getter and
 * setter, with no validation and no derived values, so an unset int or double reads as 0 and an
 * unset reference as null. Nested data goes deeper through ScenesBean, whose DetailsBean entries
 * in turn hold StillsBean images.
 */
package cc.valtetix.app.data.model.route;

import java.util.List;

public class RoutePlaceBean {

    /**
     * id is a primitive int, so an object whose id was never set reads as 0 rather than null, and
     * 0 cannot be told apart from a real id of 0.
     */
    private int id;
    private String ename;
    private String cname;
    private String eaddress;
    private String caddress;
    private String coverPath;
    private String addressTips;

    /**
     * List fields are stored and returned by reference, not copied, so a caller that changes a
     * list it got from a getter also changes this object's state.
     */
    private List<RouteAssBean> assPlaces;
    /**
     * The ass-prefixed scalars sit beside the assPlaces list, but nothing in this class links
     * assedId or assType to any entry of that list or keeps them in step.
     */
    private int assType;
    private String assedCname;
    private String assedEname;
    private int assedId;
    /**
     * categories holds boxed Integer values, so individual entries may be null as well as the list
     * itself.
     */
    private List<Integer> categories;
    /**
     * lat and lng stay 0.0 until set, so a place that was never given coordinates looks the same
     * here as one at 0.0, 0.0.
     */
    private double lat;
    private double lng;
    /**
     * orderNo is kept exactly as given; this class never sorts or renumbers places by it.
     */
    private int orderNo;
    private List<ScenesBean> scenes;
    private String description;
    private List<RealGraphicsBean> realGraphics;

    private String locationPath;
    private String satellitePath;
    private String satelliteDesc;

    private String rmmDesc;
    private String tips;

    public String getAddressTips() {
        return addressTips;
    }

    public List<RouteAssBean> getAssPlaces() {
        return assPlaces;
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

    public String getCaddress() {
        return caddress;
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

    public String getDescription() {
        return description;
    }

    public String getEaddress() {
        return eaddress;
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

    public String getLocationPath() {
        return locationPath;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public List<RealGraphicsBean> getRealGraphics() {
        return realGraphics;
    }

    public String getRmmDesc() {
        return rmmDesc;
    }

    public String getSatelliteDesc() {
        return satelliteDesc;
    }

    public String getSatellitePath() {
        return satellitePath;
    }

    public List<ScenesBean> getScenes() {
        return scenes;
    }

    public String getTips() {
        return tips;
    }

    public void setAddressTips(String addressTips) {
        this.addressTips = addressTips;
    }

    /**
     * Null is accepted here as for every setter, so code reading getAssPlaces must check for null
     * before iterating.
     */
    public void setAssPlaces(List<RouteAssBean> assPlaces) {
        this.assPlaces = assPlaces;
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

    public void setCaddress(String caddress) {
        this.caddress = caddress;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEaddress(String eaddress) {
        this.eaddress = eaddress;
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

    public void setLocationPath(String locationPath) {
        this.locationPath = locationPath;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setRealGraphics(List<RealGraphicsBean> realGraphics) {
        this.realGraphics = realGraphics;
    }

    public void setRmmDesc(String rmmDesc) {
        this.rmmDesc = rmmDesc;
    }

    public void setSatelliteDesc(String satelliteDesc) {
        this.satelliteDesc = satelliteDesc;
    }

    public void setSatellitePath(String satellitePath) {
        this.satellitePath = satellitePath;
    }

    public void setScenes(List<ScenesBean> scenes) {
        this.scenes = scenes;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
