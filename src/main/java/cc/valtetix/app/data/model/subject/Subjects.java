/*
 * A past subject in a list: id, title, subtitle and cover path only, without the details that
 * MovieSubjectModel carries.
 */
package cc.valtetix.app.data.model.subject;

import java.io.Serializable;

/**
 * 往期专题
 */
public class Subjects implements Serializable {

    private int id;
    private String title;
    private String subTitle;
    private String coverPath;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCoverPath() {
        return coverPath;
    }
}
