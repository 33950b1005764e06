/*
 * Mutable request body for editing an existing route, identified by id, with a new title, cover,
 * description and place ids. It has only the default constructor, so callers fill it through
 * setters. Unset strings and the list stay null, and id stays 0.
 */
package cc.valtetix.app.data.requests;

import java.util.List;

public class RouteModifyRequest {
    private String coverPath;
    private String description;
    private int id;
    private List<Integer> placeIds;
    private String title;

    public String getCoverPath() {
        return this.coverPath;
    }

    public String getDescription() {
        return this.description;
    }

    public int getId() {
        return this.id;
    }

    public List<Integer> getPlaceIds() {
        return this.placeIds;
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

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show up in this request.
     */
    public void setPlaceIds(List<Integer> placeIds) {
        this.placeIds = placeIds;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
