/*
 * Carries a list of Area records, an int total, and a nested AreaHotPage that holds a second list
 * of Area records. AreaHotPage is an inner (non-static) class, so each instance is tied to an
 * enclosing CityListModel.
 */
package cc.valtetix.app.data.model.city;

import java.io.Serializable;
import java.util.List;

public class CityListModel implements Serializable {

    public List<Area> getAreas() {
        return areas;
    }

    public void setAreas(List<Area> areas) {
        this.areas = areas;
    }

    private List<Area> areas;
    /**
     * total is stored on its own and is never derived from or checked against areas.size().
     */
    private int total;
    private AreaHotPage areaHotPage;

    public AreaHotPage getAreaHotPage() {
        return areaHotPage;
    }

    public void setAreaHotPage(AreaHotPage areaHotPage) {
        this.areaHotPage = areaHotPage;
    }


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    public class AreaHotPage implements Serializable {
        private List<Area> areas;

        public List<Area> getAreas() {
            return areas;
        }

        public void setAreas(List<Area> areas) {
            this.areas = areas;
        }
    }


}
