/*
 * Describes one link between a movie and a person or company: names in two languages, credit
 * names, a numeric kind code and a creation time. Only plain getters and setters exist. No check
 * keeps type within its listed codes, so any int can be stored.
 */
package cc.valtetix.app.data.model.movie;

import java.io.Serializable;

/**
 * 电影成员信息实体类
 */

public class Members implements Serializable {

    private int id;// 记录Id
    private int movieId;//关联电影ID
    private String cname;//演员中文名称或角色
    /**
     * personId and movieId point to other records, while id identifies this record alone; all
     * three default to 0 when unset.
     */
    private int personId;//关联演员ID
    private String personCname;//演员中文名称
    private String personEname;//演员英文名称
    private long createTime;//记录创建时间
    private int type;//类型（1:导演;2:演员;3:出品人;4:制作人;5:出品公司;6:制作公司;7:发行公司）
    private String ename;//人物英文名称或角色

    public String getCname() {
        return cname;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEname() {
        return ename;
    }

    public int getId() {
        return id;
    }

    public int getMovieId() {
        return movieId;
    }

    public String getPersonCname() {
        return personCname;
    }

    public String getPersonEname() {
        return personEname;
    }

    public int getPersonId() {
        return personId;
    }

    public int getType() {
        return type;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMovieId(int movieId) {
        this.movieId = movieId;
    }

    public void setPersonCname(String personCname) {
        this.personCname = personCname;
    }

    public void setPersonEname(String personEname) {
        this.personEname = personEname;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
