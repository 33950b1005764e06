/*
 * Holds a place as Parcelable so it can travel in a Parcel; writeToParcel and the Parcel
 * constructor must read and write the same fields in the same order.
 */
package cc.valtetix.app.module.route.point;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place with its id, address, score and name.
 */

public class RoutePoint implements Parcelable {

    private String placeId;
    private String address;
    private double score;
    private String name;

    /**
     * Reads in write order, placeId, address, score, name; if the order changes on only one side,
     * values land in the wrong fields.
     */
    protected RoutePoint(Parcel in) {
        placeId = in.readString();
        address = in.readString();
        score = in.readDouble();
        name = in.readString();
    }

    /**
     * Leaves the strings null and score at 0.0.
     */
    public RoutePoint(){}

    public RoutePoint(String placeId, String address, double score, String name) {

        this.placeId = placeId;
        this.address = address;
        this.score = score;
        this.name = name;
    }

    /**
     * Android calls this to rebuild RoutePoint objects and arrays from a Parcel.
     */
    public static final Creator<RoutePoint> CREATOR = new Creator<RoutePoint>() {
        @Override
        public RoutePoint createFromParcel(Parcel in) {
            return new RoutePoint(in);
        }

        @Override
        public RoutePoint[] newArray(int size) {
            return new RoutePoint[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public double getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public String getPlaceId() {
        return placeId;
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeId);
        dest.writeString(address);
        dest.writeDouble(score);
        dest.writeString(name);
    }
}
