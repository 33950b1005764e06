/*
 * Holds one movie's id, two names and cover path, and carries them through a Parcel. The Parcel
 * constructor reads the int id first and then the three strings, in the same order writeToParcel
 * writes them.
 */
package cc.valtetix.app.data.model.route;

import android.os.Parcel;
import android.os.Parcelable;

public class MoviesBean implements Parcelable {

    private int id;
    private String cname;
    private String ename;
    private String coverPath;

    public MoviesBean() {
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


    /**
     * The order must match writeToParcel: the int first, then cname, ename and coverPath. Any
     * change has to be made in both places.
     */
    protected MoviesBean(Parcel in) {
        id = in.readInt();
        cname = in.readString();
        ename = in.readString();
        coverPath = in.readString();
    }

    /**
     * PlaceBean rebuilds its movie list through this creator. RouteBean's readList reaches it
     * through this class's loader.
     */
    public static final Creator<MoviesBean> CREATOR = new Creator<MoviesBean>() {
        @Override
        public MoviesBean createFromParcel(Parcel in) {
            return new MoviesBean(in);
        }

        @Override
        public MoviesBean[] newArray(int size) {
            return new MoviesBean[size];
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
    }

}
