/*
 * Holds the same three values as PastPlaceSubJectModel: an int total and lists of ImgInfo and
 * Subjects. The setters store the given references as they are.
 */
package cc.valtetix.app.data.model.subject;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

public class PastSubjectModel implements Serializable {
    /**
     * Defaults to 0, and both lists stay null until their setters run. Callers reading the lists
     * need a null check.
     */
    private int total;
    private List<ImgInfo> imgInfos;
    private List<Subjects> subjects;

    public int getTotal() {
        return total;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public List<Subjects> getSubjects() {
        return subjects;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setSubjects(List<Subjects> subjects) {
        this.subjects = subjects;
    }

}
