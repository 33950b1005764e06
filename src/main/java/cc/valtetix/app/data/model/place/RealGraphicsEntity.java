/*
 * An on-site photo of a place: the image path and its caption, both read-only once filled.
 */
package cc.valtetix.app.data.model.place;

import java.io.Serializable;

/**
 * 兴趣点的实景图
 */
public class RealGraphicsEntity implements Serializable {

    private String picPath;
    private String description;

    public String getPicPath() {
        return picPath;
    }

    public String getDescription() {
        return description;
    }
}
