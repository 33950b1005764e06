/*
 * Wraps a list of Plots in one Serializable object. The list is stored as given and has no setter.
 */
package cc.valtetix.app.module.movie.model;

import cc.valtetix.app.data.model.movie.Plots;

import java.io.Serializable;
import java.util.List;

public class CityRoute implements Serializable {

    private List<Plots> plots;

    public CityRoute(List<Plots> plots) {
        this.plots = plots;
    }

    public List<Plots> getPlots() {
        return plots;
    }
}
