/*
 * Plain holder for one ordered entry: an id, two names, a type number, an order number and its
 * list of scenes. It implements neither Parcelable nor Serializable, so it cannot be put into a
 * Parcel or Bundle as it is.
 */
package cc.valtetix.app.data.model.route;

import java.util.List;

public class RouteAssBean {

    private int id;
    private String cname;
    private String ename;
    private int assType;
    private int orderNo;
    /**
     * The getter and setter hand over this list by reference, without making a copy.
     */
    private List<ScenesBean> scenes;

    public int getAssType() {
        return assType;
    }

    public String getCname() {
        return cname;
    }

    public String getEname() {
        return ename;
    }

    public int getId() {
        return id;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public List<ScenesBean> getScenes() {
        return scenes;
    }

    public void setAssType(int assType) {
        this.assType = assType;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setScenes(List<ScenesBean> scenes) {
        this.scenes = scenes;
    }
}
