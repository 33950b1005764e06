/*
 * Request body for creating a route from a list of place ids, together with a title, cover path
 * and description. Only title, coverPath and description have accessors, and placeIds is set only
 * through the constructors.
 */
package cc.valtetix.app.data.requests;

import cc.valtetix.app.util.TimeUtils;

import java.util.List;

public class RouteCreateRequest {
    private String coverPath;
    private String description;
    private String title = "新建路线";
    private List<Integer> placeIds;

    public RouteCreateRequest(String title, String coverPath, String description, List<Integer> ids) {
        this.title = title;
        this.coverPath = coverPath;
        this.description = description;
        this.placeIds = ids;
    }

    /**
     * Builds a default route whose title is a fixed prefix followed by TimeUtils.getCurrentTime(),
     * with a fixed description text. coverPath stays null until setCoverPath is called.
     */
    public RouteCreateRequest(List<Integer> ids) {
        this.title = "我的路线" + TimeUtils.getCurrentTime();
        this.description = "这条路线貌似没有什么特色，主人对它也没什么特殊情感。";
        this.placeIds = ids;
    }

    public String getCoverPath() {
        return this.coverPath;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
