/*
 * Keeps a keyword, a total and a list of PersonsEntity results together in one serializable bean
 * with plain accessors.
 */
package cc.valtetix.app.data.model.search;

import java.io.Serializable;
import java.util.List;

public class SearchPersonModel implements Serializable {
    private String keyword;
    /**
     * total is text; parsing it as an int throws NumberFormatException on null or non-digit
     * content.
     */
    private String total;
    private List<PersonsEntity> list;

    public String getKeyword() {
        return keyword;
    }

    public List<PersonsEntity> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setList(List<PersonsEntity> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
