/*
 * A sub-place under a place, given by id and two names, made Parcelable so it can be put in an
 * Intent or Bundle. writeToParcel writes id, cname and ename, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package cc.valtetix.app.data.model.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 兴趣点下属的小兴趣点
 */
public class AssesDesBean implements Parcelable {

    private int id;
    private String cname;
    private String ename;

    /**
     * Leaves id at 0 and both names null.
     */
    public AssesDesBean() {
    }

    public int getId() {
        return id;
    }

    public String getCname() {
        return cname;
    }

    public String getEname() {
        return ename;
    }

    /**
     * Must read in exactly the order writeToParcel writes; swapping the two readString calls would
     * silently swap cname and ename.
     */
    protected AssesDesBean(Parcel in) {
        id = in.readInt();
        cname = in.readString();
        ename = in.readString();
    }

    public static final Creator<AssesDesBean> CREATOR = new Creator<AssesDesBean>() {
        @Override
        public AssesDesBean createFromParcel(Parcel in) {
            return new AssesDesBean(in);
        }

        @Override
        public AssesDesBean[] newArray(int size) {
            return new AssesDesBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(cname);
        dest.writeString(ename);
    }
}
