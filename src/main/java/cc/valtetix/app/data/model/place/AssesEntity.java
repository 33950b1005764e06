/*
 * A Serializable record with names, cover, coordinates, a sort number and two lists, all exposed
 * read-only through getters.
 */
package cc.valtetix.app.data.model.place;


import java.io.Serializable;
import java.util.List;

/**
 * 大兴趣点下属的小兴趣点
 */
public class AssesEntity implements Serializable {

    private int id;
    private String cname;
    private String ename;
    private String coverPath;
    private double lat;
    private double lng;
    /**
     * orderNo is kept as supplied; nothing in this class sorts by it.
     */
    private int orderNo;
    /**
     * Both lists stay null unless supplied, so read them null-safely.
     */
    private List<MoviesEntity> movies;
    private List<ScenesEntity> scenes;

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

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public List<MoviesEntity> getMovies() {
        return movies;
    }

    public List<ScenesEntity> getScenes() {
        return scenes;
    }

    /**
     * A nested subtype with no members of its own, so these movies carry exactly the fields of the
     * search MoviesEntity.
     */
    public static class MoviesEntity extends cc.valtetix.app.data.model.search.MoviesEntity {
    }
}
