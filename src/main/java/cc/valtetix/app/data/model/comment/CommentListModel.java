/*
 * Groups a batch of comments with a list of ImgInfo entries and an int total. The total is stored
 * independently, so it need not match comments.size(). Either list stays null until its setter
 * runs.
 */
package cc.valtetix.app.data.model.comment;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

public class CommentListModel implements Serializable {
    private List<Comment> comments;
    private List<ImgInfo> imgInfos;
    private int total;

    public List<Comment> getComments() {
        return comments;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public int getTotal() {
        return total;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
