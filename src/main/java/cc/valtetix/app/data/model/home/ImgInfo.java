/*
 * Describes one image's properties as a mutable Serializable bean with one getter and one setter
 * per field and no logic between them.
 */
package cc.valtetix.app.data.model.home;

import java.io.Serializable;

public class ImgInfo implements Serializable {

    private String id;
    /**
     * size is kept as a String while width and height are floats, and nothing here checks them
     * against each other. Unset numeric fields, including frameNumber, read as 0.
     */
    private String size;
    private float width;
    private float height;
    private String format;
    private String colorModel;
    private int frameNumber;

    public String getId() {
        return id;
    }

    public String getSize() {
        return size;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String getFormat() {
        return format;
    }

    public String getColorModel() {
        return colorModel;
    }

    public int getFrameNumber() {
        return frameNumber;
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

    public void setHeight(float height) {
        this.height = height;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setColorModel(String colorModel) {
        this.colorModel = colorModel;
    }

    public void setFrameNumber(int frameNumber) {
        this.frameNumber = frameNumber;
    }
}
