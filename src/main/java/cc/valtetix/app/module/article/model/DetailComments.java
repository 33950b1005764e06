/*
 * Pairs a list of comments with a separate integer total; CommentOperator shows the row only when
 * the list is non-null and non-empty, whatever the total holds.
 */
package cc.valtetix.app.module.article.model;

import cc.valtetix.app.data.model.comment.Comment;

import java.util.List;

public class DetailComments {

    private List<Comment> comments;
    private int total;

    public DetailComments(List<Comment> comments, int total) {
        this.comments = comments;
        this.total = total;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public int getTotal() {
        return total;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
