/*
 * A place that can be chosen for a route. Most fields are read-only data from the server: names in
 * two languages, cover, area, top-level category and the movies shot there. Two client-side flags,
 * select and cagegorySelect, are the only fields with setters, so list screens can toggle them.
 */
package cc.valtetix.app.data.model.place;

import cc.valtetix.app.data.model.search.MoviesEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 路线中可选的兴趣点
 */
public class PlacesListEntity implements Serializable {

    private int id;
    private String cname;
    private String ename;
    private String coverPath;
    private String areaCname;
    private String level1Cname;
    private String assedCname;
    private String assedEname;
    private List<MoviesEntity> movies;
    /**
     * Starts false and changes only through setSelect; no server field is read into it by these
     * getters.
     */
    private boolean select;
    /**
     * A second selection flag with its own setter, so it can change without touching select.
     */
    private boolean cagegorySelect;

    public int getId() {
        return id;
    }

    public String getCname() {
        return cname;
    }

    public String getEname() {
        return ename;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getAreaCname() {
        return areaCname;
    }

    public String getLevel1Cname() {
        return level1Cname;
    }

    public String getAssedCname() {
        return assedCname;
    }

    public String getAssedEname() {
        return assedEname;
    }

    public List<MoviesEntity> getMovies() {
        return movies;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isCagegorySelect() {
        return cagegorySelect;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setCagegorySelect(boolean cagegorySelect) {
        this.cagegorySelect = cagegorySelect;
    }
}
