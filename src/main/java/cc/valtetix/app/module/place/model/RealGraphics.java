/*
 * Wraps a single list of real-scene graphic entries so it can be passed around as one serializable
 * value. The list is stored and returned by reference and is never copied.
 */
package cc.valtetix.app.module.place.model;

import cc.valtetix.app.data.model.place.RealGraphicsEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 实景信息
 */

public class RealGraphics implements Serializable {

    private List<RealGraphicsEntity> realGraphics;

    public RealGraphics(List<RealGraphicsEntity> realGraphics) {
        this.realGraphics = realGraphics;
    }

    public List<RealGraphicsEntity> getRealGraphics() {
        return realGraphics;
    }

    public void setRealGraphics(List<RealGraphicsEntity> realGraphics) {
        this.realGraphics = realGraphics;
    }
}
