/*
 * Packs a keyword, a total and a list of RoutesEntity results into one serializable bean with
 * pass-through getters and setters.
 */
package cc.valtetix.app.data.model.search;

import java.io.Serializable;
import java.util.List;

public class SearchRouteModel implements Serializable {
    private String keyword;
    /**
     * Numeric use of total needs parsing, since it is a String; null or non-digit text makes
     * Integer.parseInt throw.
     */
    private String total;
    private List<RoutesEntity> list;

    public String getKeyword() {
        return keyword;
    }

    public List<RoutesEntity> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setList(List<RoutesEntity> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
