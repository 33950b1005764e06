package cc.valtetix.app.data.model.movie;

import java.io.Serializable;

/**
 * 影视在兴趣点的情节
 */
public class Plots implements Serializable {

    private int placeId;
    private String placeCname;
    private String placeEname;
    private String sceneName;
    private String coverPath;
    private double lat;
    private double lng;
    private int episode;
    private int position;
    private int assType;
    private int assedId;
    private String assedCname;
    private String assedEname;
    private String areaCname;
    private String areaEname;
    private String upLevelAreaCname;
    private float aspect;
    private double distance;

    public int getPlaceId() {
        return placeId;
    }

    public String getPlaceCname() {
        return placeCname;
    }

    public String getPlaceEname() {
        return placeEname;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getEpisode() {
        return episode;
    }

    public int getPosition() {
        return position;
    }

    public int getAssType() {
        return assType;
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

    public String getAreaCname() {
        return areaCname;
    }

    public String getAreaEname() {
        return areaEname;
    }

    public String getUpLevelAreaCname() {
        return upLevelAreaCname;
    }

    public float getAspect() {
        return aspect;
    }

    public double getDistance() {
        return distance;
    }

    public void setAspect(float aspect) {
        this.aspect = aspect;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
