/*
 * Bundles what a share action uses: a title, text, an image path, a link, an int share type and an
 * optional movie name, all mutable through setters.
 */
package cc.valtetix.app.data.model;

import java.io.Serializable;

public class ShareData implements Serializable {
    private String title;
    private String text;
    private String imgPath;
    private String shareUrl;
    /**
     * The constructor does not take this field, so it stays null until setMovieName is called.
     */
    private String movieName;
    private int shareType;

    /**
     * Sets five of the six fields. The share type is stored exactly as given, because no int value
     * is checked or interpreted here.
     */
    public ShareData(String title, String text, String imgPath, String shareUrl, int shareType) {
        this.title = title;
        this.text = text;
        this.imgPath = imgPath;
        this.shareUrl = shareUrl;
        this.shareType = shareType;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getMovieName() {
        return movieName;
    }

    public int getShareType() {
        return shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
