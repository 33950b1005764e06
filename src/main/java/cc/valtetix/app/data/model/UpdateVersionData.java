/*
 * Describes one app version record with eleven fields: id, code, name, description, key, size, an
 * MD5 string, a force flag, a status and two timestamps. It implements Parcelable so Android can
 * pass it between components through a Parcel. The Parcel constructor and writeToParcel move the
 * same fields in the same order, and CREATOR links them when Android rebuilds the object.
 */
package cc.valtetix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateVersionData implements Parcelable {
    private int id;
    private String desc;
    private int code;
    private String name;
    private String key;
    private int size;
    private String md5;
    private boolean force;
    private int status;
    private long createTime;
    private long releaseTime;

    /**
     * Leaves every field at its Java default (zero, false or null), so the object can be created
     * empty and filled through setters.
     */
    public UpdateVersionData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel is a flat stream
     * with no field names, so adding, removing or reordering a field on only one side shifts every
     * later value.
     */
    protected UpdateVersionData(Parcel in) {
        id = in.readInt();
        desc = in.readString();
        code = in.readInt();
        name = in.readString();
        key = in.readString();
        size = in.readInt();
        md5 = in.readString();
        // The flag travels as one byte: 1 reads as true and 0 as false. Any other nonzero byte
        // would also read as true.
        force = in.readByte() != 0;
        status = in.readInt();
        createTime = in.readLong();
        releaseTime = in.readLong();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<UpdateVersionData> CREATOR = new Creator<UpdateVersionData>() {
        @Override
        public UpdateVersionData createFromParcel(Parcel in) {
            return new UpdateVersionData(in);
        }

        @Override
        public UpdateVersionData[] newArray(int size) {
            return new UpdateVersionData[size];
        }
    };

    public int getCode() {
        return code;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return name;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public int getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public boolean isForce() {
        return force;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(desc);
        dest.writeInt(code);
        dest.writeString(name);
        dest.writeString(key);
        dest.writeInt(size);
        dest.writeString(md5);
        dest.writeByte((byte) (force ? 1 : 0));
        dest.writeInt(status);
        dest.writeLong(createTime);
        dest.writeLong(releaseTime);
    }
}
