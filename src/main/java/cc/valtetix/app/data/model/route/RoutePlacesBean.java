/*
 * Lighter mutable holder for a place that shares many fields with RoutePlaceBean (id, both names,
 * coverPath, the ass-prefixed fields, categories, lat, lng, orderNo, scenes and rmmDesc). It has
 * no addresses, description or graphics and instead carries a movies list and a sceneCoverPath. No
 * conversion between the two classes is shown, so each one must be filled on its own. Getters and
 * setters only store and return values, so unset numbers read as 0 and unset references as null.
 */
package cc.valtetix.app.data.model.route;

import java.util.List;

public class RoutePlacesBean {

    private int id;
    private String ename;
    private String cname;
    private String coverPath;
    private String inMapId;

    private int assType;
    private String assedCname;
    private String assedEname;
    private int assedId;
    /**
     * As in RoutePlaceBean, lists are returned by reference, so edits through a getter change this
     * object.
     */
    private List<Integer> categories;
    private double lat;
    private double lng;
    private int orderNo;
    private List<ScenesBean> scenes;
    /**
     * movies is null until setMovies is called; an empty list and a missing one are therefore
     * different states callers must handle.
     */
    private List<MoviesBean> movies;

    /**
     * This sceneCoverPath is a separate value from the sceneCoverPath held by each ScenesBean in
     * scenes; nothing here derives one from the other.
     */
    private String sceneCoverPath;

    private String rmmDesc;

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

    public double getLng() {
        return lng;
    }

    public List<MoviesBean> getMovies() {
        return movies;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getRmmDesc() {
        return rmmDesc;
    }

    public String getSceneCoverPath() {
        return sceneCoverPath;
    }

    public List<ScenesBean> getScenes() {
        return scenes;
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

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMovies(List<MoviesBean> movies) {
        this.movies = movies;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setRmmDesc(String rmmDesc) {
        this.rmmDesc = rmmDesc;
    }

    public void setSceneCoverPath(String sceneCoverPath) {
        this.sceneCoverPath = sceneCoverPath;
    }

    public void setScenes(List<ScenesBean> scenes) {
        this.scenes = scenes;
    }
}
