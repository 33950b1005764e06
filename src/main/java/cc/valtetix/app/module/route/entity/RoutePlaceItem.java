/*
 * Holds a place's name, id, distance and address, and can pass between Android components as a
 * Parcelable. Values enter through the field constructor or the Parcel constructor and leave
 * through getters or writeToParcel, and it has no setters. Both Parcel paths use the same field
 * order.
 */
package cc.valtetix.app.module.route.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutePlaceItem implements Parcelable{
    public static final Creator<RoutePlaceItem> CREATOR = new Creator<RoutePlaceItem>() {
        @Override
        public RoutePlaceItem createFromParcel(Parcel in) {
            return new RoutePlaceItem(in);
        }

        @Override
        public RoutePlaceItem[] newArray(int size) {
            return new RoutePlaceItem[size];
        }
    };
    private String name;
    private String placeId;
    private double distance;
    private String address;


    /**
     * Reads the fields in exactly the order writeToParcel writes them (name, placeId, distance,
     * address). Reordering either side shifts every later value.
     */
    protected RoutePlaceItem(Parcel in){
        name=in.readString();
        placeId=in.readString();
        distance=in.readDouble();
        address=in.readString();
    }

    /**
     * Leaves the strings null and distance at 0.0, and no setter can fill them later.
     */
    public RoutePlaceItem(){

    }

    public RoutePlaceItem(String name, String placeId, double distance, String address) {
        this.name=name;
        this.placeId=placeId;
        this.distance=distance;
        this.address=address;
    }


    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getPlaceId() {
        return placeId;
    }

    public double getDistance() {
        return distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(placeId);
        dest.writeDouble(distance);
        dest.writeString(address);
    }
}
