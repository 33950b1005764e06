/*
 * Single image entry with a picPath, a description and two independent boolean flags, cover and
 * scene. Both flags default to false and nothing stops both from being true at once, so code that
 * picks which still to show must check each flag.
 */
package cc.valtetix.app.data.model.route;

public class StillsBean {

    private String description;
    private String picPath;
    private boolean cover;
    private boolean scene;

    public String getDescription() {
        return description;
    }

    public String getPicPath() {
        return picPath;
    }

    public boolean isCover() {
        return cover;
    }

    public boolean isScene() {
        return scene;
    }

    public void setCover(boolean cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setScene(boolean scene) {
        this.scene = scene;
    }
}
