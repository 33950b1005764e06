package cc.valtetix.app.views.transition.model;

import android.graphics.Rect;

import java.io.Serializable;

/** The image carried across a transition: its URL and where it was on screen when it started. */
public class ImageItem implements Serializable {
    private final String url;
    private final int left;
    private final int top;
    private final int width;
    private final int height;

    public ImageItem(String url, Rect bounds) {
        this.url = url;
        this.left = bounds.left;
        this.top = bounds.top;
        this.width = bounds.width();
        this.height = bounds.height();
    }

    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return new Rect(left, top, left + width, top + height);
    }
}
