/*
 * Serializable record with an int id and placeCount, cname and ename strings, and a coverPath,
 * each read and written through a plain accessor. MovieCityModel keeps a list of these.
 */
package cc.valtetix.app.data.model.city;

import java.io.Serializable;

public class CityMovieEntity implements Serializable{

    private String cname;
    private String coverPath;
    private String ename;
    private int id;
    /**
     * placeCount is a primitive int, so an unset count reads as 0 and cannot be told apart from a
     * real zero.
     */
    private int placeCount;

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

    public int getPlaceCount() {
        return placeCount;
    }

    public void setPlaceCount(int placeCount) {
        this.placeCount = placeCount;
    }
}
