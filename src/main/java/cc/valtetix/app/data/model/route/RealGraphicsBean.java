/*
 * A twin of place.RealGraphicsEntity in the route package, with the same two read-only fields:
 * picture path and caption.
 */
package cc.valtetix.app.data.model.route;

import java.io.Serializable;

/**
 * 兴趣点的实景图
 */
public class RealGraphicsBean implements Serializable {

    private String picPath;
    private String description;

    public String getPicPath() {
        return picPath;
    }

    public String getDescription() {
        return description;
    }
}
