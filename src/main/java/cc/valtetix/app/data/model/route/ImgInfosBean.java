/*
 * Holds the metadata of one image (identifier, format, colour model, size text, frame count, and
 * float width and height) and carries it between Android components in a Parcel. A Parcel stores
 * no field names, so the Parcel constructor and writeToParcel must handle the seven fields in the
 * same order.
 */
package cc.valtetix.app.data.model.route;

import android.os.Parcel;
import android.os.Parcelable;

public class ImgInfosBean implements Parcelable {

    private String id;
    private String format;
    private String colorModel;
    private String size;
    private int frameNumber;
    private float width;
    private float height;

    public ImgInfosBean() {
    }

    public String getColorModel() {
        return colorModel;
    }

    public String getFormat() {
        return format;
    }

    public int getFrameNumber() {
        return frameNumber;
    }

    public float getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getSize() {
        return size;
    }

    public float getWidth() {
        return width;
    }

    public void setColorModel(String colorModel) {
        this.colorModel = colorModel;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFrameNumber(int frameNumber) {
        this.frameNumber = frameNumber;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * Widens an int to the float field. Ints above 16777216 may round: 16777217 is stored as
     * 16777216.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setWidth(int width) {
        this.width = width;
    }


    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Adding or moving a
     * field on one side only shifts every later value.
     */
    protected ImgInfosBean(Parcel in) {
        id = in.readString();
        format = in.readString();
        colorModel = in.readString();
        size = in.readString();
        frameNumber = in.readInt();
        width = in.readFloat();
        height = in.readFloat();
    }

    /**
     * Lets Android rebuild single instances and arrays of this type from a Parcel. It has to stay
     * public, static and named CREATOR.
     */
    public static final Creator<ImgInfosBean> CREATOR = new Creator<ImgInfosBean>() {
        @Override
        public ImgInfosBean createFromParcel(Parcel in) {
            return new ImgInfosBean(in);
        }

        @Override
        public ImgInfosBean[] newArray(int size) {
            return new ImgInfosBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns zero because none of the parcelled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(format);
        dest.writeString(colorModel);
        dest.writeString(size);
        dest.writeInt(frameNumber);
        dest.writeFloat(width);
        dest.writeFloat(height);
    }
}
