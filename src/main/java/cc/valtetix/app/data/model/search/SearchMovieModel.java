/*
 * Bundles a keyword, a total and a list of top-level MoviesEntity results in a serializable bean,
 * with no copying in the accessors.
 */
package cc.valtetix.app.data.model.search;

import java.io.Serializable;
import java.util.List;

public class SearchMovieModel implements Serializable {
    private String keyword;
    /**
     * Kept as a String, so turning total into a count needs parsing, which fails on null or
     * non-numeric text.
     */
    private String total;
    private List<MoviesEntity> list;

    public String getKeyword() {
        return keyword;
    }

    public List<MoviesEntity> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setList(List<MoviesEntity> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
