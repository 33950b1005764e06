package cc.valtetix.app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoordTransformTest {

    /** A Baidu (BD-09) fix of Tiananmen comes back in the Mars (GCJ-02) frame the map apps use, about 700 m west-south. */
    @Test
    public void baiduFixIsShiftedToMarsCoordinates() {
        double[] gcj = CoordTransform.applyCoordOffset(39.915, 116.404);
        assertEquals(39.9087, gcj[0], 2e-4);
        assertEquals(116.3975, gcj[1], 2e-4);
    }
}
