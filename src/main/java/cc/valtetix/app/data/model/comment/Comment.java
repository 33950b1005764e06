/*
 * Carries the fields of one comment as plain mutable state: text, author, another party's uid,
 * name and head path, a target given by id, type and two names, picture paths, and an optional
 * pcomment that is itself a Comment, so comments can nest to any depth. Each accessor reads or
 * writes its field directly with no checks, so nulls and zeros pass through as given. Java
 * serialization writes the whole pcomment chain and the pics list along with the comment.
 */
package cc.valtetix.app.data.model.comment;

import java.io.Serializable;
import java.util.List;

public class Comment implements Serializable {
    private String comment;
    private long createTime;
    private String headPath;
    private int id;
    /**
     * A nested Comment of the same class. A chain ends only where this is null, so code that
     * follows it must test for null at each step.
     */
    private Comment pcomment;
    /**
     * The list object passed to setPics is stored and returned as is, not copied, so edits made
     * through getPics change this comment. For Java serialization to succeed, the list's own class
     * must also be serializable.
     */
    private List<String> pics;
    private String pid;
    private String rateeHeadPath;
    /**
     * Held as a String while uid is an int, so comparing this value with uid needs a conversion
     * first.
     */
    private String rateeUid;
    private String rateeUsername;
    private String targetCname;
    private String targetCoverPath;
    private String targetEname;
    private int targetId;
    private int targetType;
    /**
     * Reads as 0 until setUid runs, so an unset author cannot be told apart from an author whose
     * id is 0.
     */
    private int uid;
    private String username;

    public String getComment() {
        return comment;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getHeadPath() {
        return headPath;
    }

    public int getId() {
        return id;
    }

    public Comment getPcomment() {
        return pcomment;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getPid() {
        return pid;
    }

    public String getRateeHeadPath() {
        return rateeHeadPath;
    }

    public String getRateeUid() {
        return rateeUid;
    }

    public String getRateeUsername() {
        return rateeUsername;
    }

    public String getTargetCname() {
        return targetCname;
    }

    public String getTargetCoverPath() {
        return targetCoverPath;
    }

    public String getTargetEname() {
        return targetEname;
    }

    public int getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public int getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPcomment(Comment pcomment) {
        this.pcomment = pcomment;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRateeHeadPath(String rateeHeadPath) {
        this.rateeHeadPath = rateeHeadPath;
    }

    public void setRateeUid(String rateeUid) {
        this.rateeUid = rateeUid;
    }

    public void setRateeUsername(String rateeUsername) {
        this.rateeUsername = rateeUsername;
    }

    public void setTargetCname(String targetCname) {
        this.targetCname = targetCname;
    }

    public void setTargetCoverPath(String targetCoverPath) {
        this.targetCoverPath = targetCoverPath;
    }

    public void setTargetEname(String targetEname) {
        this.targetEname = targetEname;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
