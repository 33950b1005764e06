/*
 * Holds a lighter route record than RouteBean: ids, title, cover, description, start and end
 * times, a free flag, a marked price, and lists of areas and movies. It is passed with Java
 * serialization rather than Parcel, so every field, including the list contents, is serialized
 * along with the object.
 */
package cc.valtetix.app.data.model.route;

import java.io.Serializable;
import java.util.List;

/**
 * Its serialization id is computed from the class's members. Adding or removing a member makes
 * previously serialized copies fail to deserialize.
 */
public class RouteModel implements Serializable {

    private int id;
    private int skuId;
    private String title;
    private String coverPath;
    private String description;
    private long startTime;
    private long endTime;
    /**
     * Read through isIsFree and written through setIsFree, the same accessor names that RouteBean
     * offers.
     */
    private boolean isFree;
    private double markedPrice;
    /**
     * The setters store these lists by reference, and serialization writes out their elements
     * together with this object.
     */
    private List<AreasBean> areas;
    private List<MoviesBean> movies;

    public RouteModel() {
    }

    public List<AreasBean> getAreas() {
        return areas;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public double getMarkedPrice() {
        return markedPrice;
    }

    public List<MoviesBean> getMovies() {
        return movies;
    }

    public int getSkuId() {
        return skuId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIsFree() {
        return isFree;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }

    public void setMarkedPrice(double markedPrice) {
        this.markedPrice = markedPrice;
    }

    public void setMovies(List<MoviesBean> movies) {
        this.movies = movies;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
