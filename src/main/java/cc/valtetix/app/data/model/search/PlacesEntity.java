/*
 * Holds one place result as a mutable, Java-serializable bean that nests the movies and asses
 * lists, so serializing a place also serializes every element in them. Getters and setters copy
 * nothing, and lists are shared by reference. The fields asses, initial and distance are only
 * readable through this class. isHot is the only field that starts with a non-null value.
 */
package cc.valtetix.app.data.model.search;

import cc.valtetix.app.data.model.place.AssesEntity;

import java.io.Serializable;
import java.util.List;

public class PlacesEntity implements Serializable {
    private String areaCname;
    private String areaEname;
    private int areaId;
    /**
     * assType and assedId are int and read 0 when unset, while assedCname and assedEname read null
     * in that case.
     */
    private int assType;
    private String assedCname;
    private String assedEname;
    private int assedId;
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
     * Inside this class MoviesEntity names the nested PlacesEntity.MoviesEntity, not the top-level
     * search type. getMovies therefore returns List<PlacesEntity.MoviesEntity>, and a List of the
     * top-level type won't compile as an argument to setMovies even though both carry the same
     * fields.
     */
    private List<MoviesEntity> movies;
    private List<AssesEntity> asses;
    /**
     * isHot starts as the String "0" rather than null, so a place that never had it set still
     * returns "0" from getIsHot. Compare it with equals, not ==.
     */
    private String isHot = "0";
    private String initial;
    /**
     * distance starts at 0.0, like lat and lng, so an unset value reads the same as a real zero.
     */
    private double distance;
    /**
     * categories holds boxed Integer values, so an element may be null, and unboxing such an
     * element into an int throws NullPointerException.
     */
    private List<Integer> categories;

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

    public List<AssesEntity> getAsses() {
        return asses;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getInitial() {
        return initial;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * 兴趣点列表里的影视, 字段与搜索结果的影视相同
     */
    public static class MoviesEntity extends cc.valtetix.app.data.model.search.MoviesEntity {
    }
}
