/*
 * Parcelable holder for one place entry: order number, two names, coordinates, image, filmeds and
 * placeId. writeToParcel and the Parcel constructor must handle the fields in the same order, so
 * an instance can be written to a Parcel and rebuilt from it.
 */
package cc.valtetix.app.module.place.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class AssesSpc implements Parcelable {

    private int orderNo;
    private String cname;
    private String ename;
    private double lat;
    private double lng;
    private String image;
    private String filmeds;
    private String placeId;

    /**
     * No-argument constructor for building an instance field by field through the setters.
     */
    public AssesSpc() {
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering a field, or adding one on only one side, shifts every later read.
     */
    protected AssesSpc(Parcel in) {
        orderNo = in.readInt();
        cname = in.readString();
        ename = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        image = in.readString();
        filmeds = in.readString();
        placeId = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero, because none of the written fields is a file descriptor.
        return 0;
    }

    public String getCname() {
        return cname;
    }

    public String getEname() {
        return ename;
    }

    public String getFilmeds() {
        return filmeds;
    }

    public String getImage() {
        return image;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public void setFilmeds(String filmeds) {
        this.filmeds = filmeds;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay: one int, two strings, two doubles, then three strings, matching
        // the Parcel constructor read for read.
        dest.writeInt(orderNo);
        dest.writeString(cname);
        dest.writeString(ename);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(image);
        dest.writeString(filmeds);
        dest.writeString(placeId);
    }


    /**
     * Android looks up this static CREATOR to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<AssesSpc> CREATOR = new Creator<AssesSpc>() {
        @Override
        public AssesSpc createFromParcel(Parcel in) {
            return new AssesSpc(in);
        }

        @Override
        public AssesSpc[] newArray(int size) {
            return new AssesSpc[size];
        }
    };
}
