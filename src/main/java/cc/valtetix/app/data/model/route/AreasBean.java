/*
 * A city a route passes through, given by numeric id and names in two languages; routes in
 * AreaRouteRmmModel hold a list of these.
 */
package cc.valtetix.app.data.model.route;

import java.io.Serializable;

/**
 * 路线经过的城市
 */
public class AreasBean implements Serializable {

    private int id;
    private String cname;
    private String ename;

    public int getId() {
        return id;
    }

    public String getCname() {
        return cname;
    }

    public String getEname() {
        return ename;
    }
}
