/*
 * Holds one area result as a mutable bean. Each private field is read by a plain getter and
 * written by a plain setter, with no checks, conversion or copying. The class is
 * Java-serializable, so an instance can be stored or passed as a whole.
 */
package cc.valtetix.app.data.model.search;

import java.io.Serializable;

public class AreasEntity implements Serializable {
    private String cname;
    private String coverPath;
    private String ename;
    /**
     * The int fields id, level and level1Id start at 0, and lat and lng start at 0.0, when they
     * are never set. A zero here therefore looks the same as a missing value.
     */
    private int id;
    private double lat;
    private int level;
    private String level1Cname;
    private String level1Ename;
    private int level1Id;
    private double lng;
    private String rmmCname;
    private String rmmEname;
    /**
     * rmmId is a String while the other ids are int, so it keeps its text exactly as given and
     * reads null rather than 0 when unset.
     */
    private String rmmId;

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

    public String getRmmCname() {
        return rmmCname;
    }

    public String getRmmEname() {
        return rmmEname;
    }

    public String getRmmId() {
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

    public void setRmmCname(String rmmCname) {
        this.rmmCname = rmmCname;
    }

    public void setRmmEname(String rmmEname) {
        this.rmmEname = rmmEname;
    }

    public void setRmmId(String rmmId) {
        this.rmmId = rmmId;
    }
}
