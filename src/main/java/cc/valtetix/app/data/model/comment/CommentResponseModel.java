/*
 * A Serializable record with getters only and no constructor or setters, so its fields keep Java
 * defaults unless something fills them reflectively.
 */
package cc.valtetix.app.data.model.comment;

import java.io.Serializable;
import java.util.List;

/**
 * 发表评论后返回的评论
 */
public class CommentResponseModel implements Serializable {

    private int id;
    private int uid;
    /**
     * pid and rateeUid are strings, while id, uid and targetId are ints, so compare each with its
     * own type.
     */
    private String pid;
    private String comment;
    /**
     * Stays null unless supplied, so check it before iterating.
     */
    private List<String> pics;
    /**
     * A long number; no unit is fixed by this class.
     */
    private long createTime;
    private int targetId;
    private int targetType;
    private String rateeUid;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getPid() {
        return pid;
    }

    public String getComment() {
        return comment;
    }

    public List<String> getPics() {
        return pics;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getRateeUid() {
        return rateeUid;
    }
}
