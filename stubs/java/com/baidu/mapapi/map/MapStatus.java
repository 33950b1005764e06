// Stand-in for the Baidu Map SDK: the map's centre, zoom and visible bounds.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        // a 256-px tile spans 360 degrees at zoom 0; show about one tile around the centre
        double half = 180.0 / Math.pow(2, zoom);
        this.bound = new LatLngBounds(new LatLng(Math.min(90, target.latitude + half), target.longitude + half),
                new LatLng(Math.max(-90, target.latitude - half), target.longitude - half));
    }

    public static final class Builder {
        private LatLng target = new LatLng(39.914935, 116.403119);
        private float zoom = 12f;

        public Builder() {
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
