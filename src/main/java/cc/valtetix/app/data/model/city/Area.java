/*
 * Holds one record with an id, cname and ename, coordinates, a level and three level id/name
 * triples, a cover path, rmm fields and list strings. It also reports a list item type computed
 * from its isHot string. getItemType is the only method that computes anything; every other member
 * is a plain getter or setter. It implements Serializable and the imported adapter library's
 * MultiItemEntity. It is the element type of the area lists in CityListModel, CityNearByModel and
 * HotCityModel.
 */
package cc.valtetix.app.data.model.city;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class Area implements Serializable,MultiItemEntity {

    private int id;
    private String cname;
    private String ename;
    private double lat;
    private double lng;

    /**
     * View-type codes that getItemType returns: COMMON when isHot parses to zero and HOT for any
     * other integer.
     */
    public static final int COMMON = 0;
    public static final int HOT = 1;

    /**
     * No setter checks level against the level0, level1 and level2 fields, so they hold whatever
     * values were set, even if they disagree.
     */
    private int level;
    private int level0Id;
    private String level0Cname;
    private String level0Ename;
    private int level1Id;
    private String level1Cname;
    private String level1Ename;
    private int level2Id;
    private String level2Cname;
    private String level2Ename;
    private String coverPath;
    public String getCname() {
        return cname;
    }

    public String getCoverPath() {
        return coverPath;
    }


    /**
     * Returns 0.0 until setDistance is called, because the field is a primitive double.
     */
    public double getDistance() {
        return distance;
    }

    public String getEname() {
        return ename;
    }

    public int getId() {
        return id;
    }

    public String getInitial() {
        return initial;
    }

    /**
     * Returns the raw string, which defaults to "0", so a fresh Area reports COMMON from
     * getItemType.
     */
    public String getIsHot() {
        return isHot;
    }

    /**
     * Parses isHot as a decimal int. "0" (also "00" or "-0") gives COMMON, and any other integer
     * such as "1", "2" or "-1" gives HOT. A null, empty or non-numeric isHot, for example after
     * setIsHot(null), makes Integer.parseInt throw NumberFormatException, so the string must stay
     * numeric.
     */
    @Override
    public int getItemType() {
        if(Integer.parseInt(getIsHot()) == 0){
            return COMMON;
        }else{
            return HOT;
        }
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

    public String getRmmId() {
        return rmmId;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    private String rmmCname;


    private String rmmEname;
    private String sortLetters;
    private String initial;

    private String rmmId;
    /**
     * distance, like lat and lng, reads 0.0 when unset, so a zero cannot be told apart from a real
     * zero.
     */
    private double distance;
    /**
     * Starts at "0", so getItemType works on an Area whose isHot was never set.
     */
    private String isHot="0";

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    /**
     * Accepts any string. A non-integer value only shows up as an exception later, when
     * getItemType parses it.
     */
    public void setIsHot(String isHot) {
        this.isHot = isHot;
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

    public void setRmmId(String rmmId) {
        this.rmmId = rmmId;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
