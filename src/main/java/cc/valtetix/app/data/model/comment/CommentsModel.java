/*
 * Pairs a list of comments with an int total that is set separately and is never checked against
 * the list's size.
 */
package cc.valtetix.app.data.model.comment;

import java.io.Serializable;
import java.util.List;

public class CommentsModel implements Serializable {
    private List<Comment> list;
    private int total;

    public List<Comment> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<Comment> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
