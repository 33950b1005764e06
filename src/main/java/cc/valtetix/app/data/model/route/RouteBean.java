/*
 * Holds one route's full record. This covers its title, image paths and texts, description,
 * creation, start and end times, two prices and a SKU id, counts of places, hotels and scenic
 * spots, bought, free and selected flags, and lists of areas, movies and their ids. It crosses
 * component boundaries as a Parcel, and RouteCoverModel nests it with writeParcelable. The Parcel
 * constructor and writeToParcel handle all twenty-four fields in one shared order, so a new field
 * must be added at the same position in both.
 */
package cc.valtetix.app.data.model.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RouteBean implements Parcelable {

    private int id;
    private String title;
    private String coverPath;
    private String coverDesc;
    private String realPath;
    private String realDesc;
    private String mapPath;
    private String description;
    private long createTime;
    private int skuId;
    private double markedPrice;
    /**
     * Reached through two getter and setter pairs, isFree/setFree and isIsFree/setIsFree, which
     * all read or write this single field.
     */
    private boolean isFree;
    private int placeNum;
    private int hotelNum;
    private int scenicNum;
    private boolean bought;
    /**
     * areas and movies hold full objects, while areaIds and movieIds hold only ids. Nothing in
     * this class keeps the two in step.
     */
    private List<AreasBean> areas;
    private List<Integer> areaIds;
    private List<MoviesBean> movies;
    private List<Integer> movieIds;
    private long startTime;
    private long endTime;
    private double price;
    private boolean isSelect;

    public RouteBean() {
    }

    public List<Integer> getAreaIds() {
        return areaIds;
    }

    public List<AreasBean> getAreas() {
        return areas;
    }

    public String getCoverDesc() {
        return coverDesc;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getHotelNum() {
        return hotelNum;
    }

    public int getId() {
        return id;
    }

    public String getMapPath() {
        return mapPath;
    }

    public double getMarkedPrice() {
        return markedPrice;
    }

    public List<Integer> getMovieIds() {
        return movieIds;
    }

    public List<MoviesBean> getMovies() {
        return movies;
    }

    public int getPlaceNum() {
        return placeNum;
    }

    public double getPrice() {
        return price;
    }

    public String getRealDesc() {
        return realDesc;
    }

    public String getRealPath() {
        return realPath;
    }

    public int getScenicNum() {
        return scenicNum;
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

    public boolean isBought() {
        return bought;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isIsFree() {
        return isFree;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAreaIds(List<Integer> areaIds) {
        this.areaIds = areaIds;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public void setBought(boolean bought) {
        this.bought = bought;
    }

    public void setCoverDesc(String coverDesc) {
        this.coverDesc = coverDesc;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setHotelNum(int hotelNum) {
        this.hotelNum = hotelNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }

    public void setMapPath(String mapPath) {
        this.mapPath = mapPath;
    }

    public void setMarkedPrice(double markedPrice) {
        this.markedPrice = markedPrice;
    }

    public void setMovieIds(List<Integer> movieIds) {
        this.movieIds = movieIds;
    }

    public void setMovies(List<MoviesBean> movies) {
        this.movies = movies;
    }

    public void setPlaceNum(int placeNum) {
        this.placeNum = placeNum;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRealDesc(String realDesc) {
        this.realDesc = realDesc;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public void setScenicNum(int scenicNum) {
        this.scenicNum = scenicNum;
    }

    public void setSelect(boolean select) {
        isSelect = select;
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


    /**
     * Reads the fields in writeToParcel's order. Booleans come back from single bytes, and any
     * nonzero byte counts as true.
     */
    protected RouteBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        coverPath = in.readString();
        coverDesc = in.readString();
        realPath = in.readString();
        realDesc = in.readString();
        mapPath = in.readString();
        description = in.readString();
        createTime = in.readLong();
        skuId = in.readInt();
        markedPrice = in.readDouble();
        isFree = in.readByte() != 0;
        placeNum = in.readInt();
        hotelNum = in.readInt();
        scenicNum = in.readInt();
        bought = in.readByte() != 0;
        // Each list is created before readList fills it, because readList adds to the list it is
        // given. After unparceling, these four lists are therefore never null.
        areas = new ArrayList<AreasBean>();
        // Areas and movies are read with readList rather than a typed creator. Each element was
        // written with its class name and is rebuilt through the class loader passed here.
        in.readList(this.areas, AreasBean.class.getClassLoader());
        movies = new ArrayList<MoviesBean>();
        in.readList(this.movies, MoviesBean.class.getClassLoader());
        areaIds = new ArrayList<Integer>();
        in.readList(this.areaIds, Integer.class.getClassLoader());
        movieIds = new ArrayList<Integer>();
        in.readList(this.movieIds, Integer.class.getClassLoader());
        // startTime, endTime, price and isSelect come after the lists, so a misread list shifts
        // all four.
        startTime = in.readLong();
        endTime = in.readLong();
        price = in.readDouble();
        isSelect = in.readByte() != 0;
    }

    /**
     * Used by Parcel when it rebuilds a route directly, and by readParcelable in RouteCoverModel.
     */
    public static final Creator<RouteBean> CREATOR = new Creator<RouteBean>() {
        @Override
        public RouteBean createFromParcel(Parcel in) {
            return new RouteBean(in);
        }

        @Override
        public RouteBean[] newArray(int size) {
            return new RouteBean[size];
        }
    };

    /**
     * Returns zero because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(coverPath);
        dest.writeString(coverDesc);
        dest.writeString(realPath);
        dest.writeString(realDesc);
        dest.writeString(mapPath);
        dest.writeString(description);
        dest.writeLong(createTime);
        dest.writeInt(skuId);
        dest.writeDouble(markedPrice);
        // Each boolean is written as one byte, 1 for true and 0 for false, and read back by
        // comparing against zero.
        dest.writeByte(isFree ? (byte) 1 : (byte) 0);
        dest.writeInt(placeNum);
        dest.writeInt(hotelNum);
        dest.writeInt(scenicNum);
        dest.writeByte(bought ? (byte) 1 : (byte) 0);
        // writeList writes each element with a type tag. For a MoviesBean, that tag is followed by
        // its class name and its own writeToParcel output.
        dest.writeList(areas);
        dest.writeList(movies);
        dest.writeList(areaIds);
        dest.writeList(movieIds);
        // These four writes must stay after the lists to match the reads that follow the four
        // readList calls.
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeDouble(price);
        dest.writeByte(isSelect ? (byte) 1 : (byte) 0);
    }
}
