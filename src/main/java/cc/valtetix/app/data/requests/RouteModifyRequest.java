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

    public void setCoverPath(String str) {
        this.coverPath = str;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setPlaceIds(List<Integer> list) {
        this.placeIds = list;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
