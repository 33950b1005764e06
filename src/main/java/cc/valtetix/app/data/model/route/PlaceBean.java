/*
 * Describes one place: its names, cover, coordinates, area and level-one grouping, an associated
 * entry, categories, movies and descriptions, and a selection flag. compareTo sorts places by
 * level-one name and then by area name. Two places are equal when their ids match, and hashCode is
 * derived from the id so that hash-based collections stay consistent with equals. The whole
 * object, nested lists included, travels through a Parcel whose read and write orders are kept
 * identical.
 */
package cc.valtetix.app.data.model.route;

import android.os.Parcel;
import android.os.Parcelable;

import cc.valtetix.app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PlaceBean implements Parcelable, Comparable<PlaceBean> {

    private int id;
    private String cname;
    private String ename;
    private String coverPath;
    private int areaId;
    private String areaCname;
    private String areaEname;
    private int level1Id;
    private String level1Cname;
    private String level1Ename;
    private int assedId;
    private String assedCname;
    private String assedEname;
    private double lat;
    private double lng;
    private int assType;
    private List<AssesDesBean> asses;
    /**
     * Stored in the parcel as one byte, 1 for true and 0 for false.
     */
    private boolean isSelect;
    private List<MoviesBean> movies;
    private List<Integer> categories;

    public PlaceBean() {
    }


    /**
     * Orders places by level1Cname in descending order, because each comparison is o against this.
     * With this at "A" and o at "B", "B".compareTo("A") is positive, so this sorts after o. A
     * place with a blank level1Cname sorts after one that has a name, and two blank ones compare
     * as 0.
     */
    @Override
    public int compareTo(PlaceBean o) {
        if (!StringUtils.isBlank(o.level1Cname) && !StringUtils.isBlank(level1Cname)) {
            if (o.level1Cname.compareTo(level1Cname) == 0) {
                // When both places share a level-one name, area names decide the order, again
                // descending.
                if (!StringUtils.isBlank(o.areaCname) && !StringUtils.isBlank(areaCname)) {
                    return o.areaCname.compareTo(areaCname);
                } else if (!StringUtils.isBlank(o.areaCname)) {
                    return -1;
                } else if (!StringUtils.isBlank(areaCname)) {
                    return 1;
                } else {
                    //除去各级首个区域地点为空的情况
                    return o.level1Cname.compareTo(level1Cname);
                }
            } else {
                return o.level1Cname.compareTo(level1Cname);
            }
        } else if (!StringUtils.isBlank(o.level1Cname)) {
            return 1;
        } else if (!StringUtils.isBlank(level1Cname)) {
            return -1;
        }
        return 0;
    }

    /**
     * Equality depends on id alone, so two places with different names but the same id are equal.
     * For an argument that is not a PlaceBean, it falls back to Object identity.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof PlaceBean){
            PlaceBean place = (PlaceBean) obj;
            return this.id == place.getId();
        }
        return super.equals(obj);
    }

    /**
     * Depends only on id, matching equals; for example, id 5 hashes to 155. Changing the id of a
     * place already used as a HashSet element or HashMap key makes that entry unreachable.
     */
    @Override
    public int hashCode() {
        return id*31;
    }

    public String getAreaCname() {
        return areaCname;
    }

    public String getAreaEname() {
        return areaEname;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getAssType() {
        return assType;
    }

    public String getAssedCname() {
        return assedCname;
    }

    public String getAssedEname() {
        return assedEname;
    }

    public int getAssedId() {
        return assedId;
    }

    public List<AssesDesBean> getAsses() {
        return asses;
    }

    public List<Integer> getCategories() {
        return categories;
    }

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

    public List<MoviesBean> getMovies() {
        return movies;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAreaCname(String areaCname) {
        this.areaCname = areaCname;
    }

    public void setAreaEname(String areaEname) {
        this.areaEname = areaEname;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAssType(int assType) {
        this.assType = assType;
    }

    public void setAssedCname(String assedCname) {
        this.assedCname = assedCname;
    }

    public void setAssedEname(String assedEname) {
        this.assedEname = assedEname;
    }

    public void setAssedId(int assedId) {
        this.assedId = assedId;
    }

    public void setAsses(List<AssesDesBean> asses) {
        this.asses = asses;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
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

    public void setMovies(List<MoviesBean> movies) {
        this.movies = movies;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    /**
     * Reads in the same order writeToParcel writes. The sequence is the scalars and names, then
     * categories, the selection byte, the associated names, and finally the two typed lists.
     */
    protected PlaceBean(Parcel in) {
        id = in.readInt();
        cname = in.readString();
        ename = in.readString();
        coverPath = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        assType = in.readInt();
        areaId = in.readInt();
        areaCname = in.readString();
        areaEname = in.readString();
        level1Id = in.readInt();
        level1Cname = in.readString();
        level1Ename = in.readString();
        assedId = in.readInt();
        // Created first because readList appends into an existing list instead of returning one.
        // As a result, categories is never null after unparceling.
        categories = new ArrayList<>();
        in.readList(this.categories, Integer.class.getClassLoader());
        isSelect = in.readByte() != 0;
        assedCname = in.readString();
        assedEname = in.readString();
        // createTypedArrayList pairs with writeTypedList and rebuilds elements through each type's
        // CREATOR, with no per-element class name. A list written as null comes back as null.
        movies = in.createTypedArrayList(MoviesBean.CREATOR);
        asses = in.createTypedArrayList(AssesDesBean.CREATOR);
    }

    public static final Creator<PlaceBean> CREATOR = new Creator<PlaceBean>() {
        @Override
        public PlaceBean createFromParcel(Parcel in) {
            return new PlaceBean(in);
        }

        @Override
        public PlaceBean[] newArray(int size) {
            return new PlaceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(cname);
        dest.writeString(ename);
        dest.writeString(coverPath);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeInt(assType);
        dest.writeInt(areaId);
        dest.writeString(areaCname);
        dest.writeString(areaEname);
        dest.writeInt(level1Id);
        dest.writeString(level1Cname);
        dest.writeString(level1Ename);
        dest.writeInt(assedId);
        // writeList records each element's type, so readList can rebuild the Integers.
        dest.writeList(categories);
        dest.writeByte(isSelect ? (byte) 1 : 0);
        dest.writeString(assedCname);
        dest.writeString(assedEname);
        // writeTypedList needs MoviesBean and AssesDesBean to be Parcelable. These two lists must
        // stay last and in this order to match the createTypedArrayList calls.
        dest.writeTypedList(movies);
        dest.writeTypedList(asses);
    }
}
