/*
 * A picture with its caption inside a subject, held in the graphics list of MovieSubjectModel
 * details.
 */
package cc.valtetix.app.data.model.subject;

import java.io.Serializable;

/**
 * 专题中的图文
 */
public class GraphicsEntity implements Serializable {

    private String picPath;
    private String description;

    public String getPicPath() {
        return picPath;
    }

    public String getDescription() {
        return description;
    }
}
