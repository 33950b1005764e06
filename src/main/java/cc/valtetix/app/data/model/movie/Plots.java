/*
 * A filming-location record that is both Serializable and Parcelable, so it can travel in either
 * form. writeToParcel and the Parcel constructor must handle the same eighteen fields in the same
 * order with the same types, and CREATOR rebuilds instances through that constructor. Only aspect
 * and distance have setters, so they are the only fields that change after an instance is built.
 */
package cc.valtetix.app.data.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 影视在兴趣点的情节: 拍摄地点、集数和时间点
 */
public class Plots implements Serializable, Parcelable {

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
    /**
     * aspect is a float and distance a double. Each must be read and written with the matching
     * Parcel method, and both travel last in the parcel.
     */
    private float aspect;
    private double distance;

    /**
     * The no-arg constructor leaves numbers at 0 and strings null.
     */
    public Plots() {
    }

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

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or moving a field on one
     * side only shifts every later value; for example, an int would be read where a string was
     * written.
     */
    protected Plots(Parcel in) {
        placeId = in.readInt();
        placeCname = in.readString();
        placeEname = in.readString();
        sceneName = in.readString();
        coverPath = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        episode = in.readInt();
        position = in.readInt();
        assType = in.readInt();
        assedId = in.readInt();
        assedCname = in.readString();
        assedEname = in.readString();
        areaCname = in.readString();
        areaEname = in.readString();
        upLevelAreaCname = in.readString();
        aspect = in.readFloat();
        distance = in.readDouble();
    }

    /**
     * Android looks up this field by its fixed name CREATOR to recreate Plots objects from a
     * Parcel.
     */
    public static final Creator<Plots> CREATOR = new Creator<Plots>() {
        @Override
        public Plots createFromParcel(Parcel in) {
            return new Plots(in);
        }

        @Override
        public Plots[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new Plots[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null here; writeString records the null, so readString returns null again
        // on the other side.
        dest.writeInt(placeId);
        dest.writeString(placeCname);
        dest.writeString(placeEname);
        dest.writeString(sceneName);
        dest.writeString(coverPath);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeInt(episode);
        dest.writeInt(position);
        dest.writeInt(assType);
        dest.writeInt(assedId);
        dest.writeString(assedCname);
        dest.writeString(assedEname);
        dest.writeString(areaCname);
        dest.writeString(areaEname);
        dest.writeString(upLevelAreaCname);
        dest.writeFloat(aspect);
        dest.writeDouble(distance);
    }
}
