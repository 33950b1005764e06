/*
 * Wraps a keyword, a total and a list of AreasEntity results in one Java-serializable bean with
 * pass-through accessors.
 */
package cc.valtetix.app.data.model.search;

import java.io.Serializable;
import java.util.List;

public class SearchAreaModel implements Serializable {
    private String keyword;
    /**
     * total is a String, so numeric use needs parsing, which throws on null or non-digit text.
     */
    private String total;
    private List<AreasEntity> list;

    public String getKeyword() {
        return keyword;
    }

    public List<AreasEntity> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setList(List<AreasEntity> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
