/*
 * Applies a fixed planar offset to a coordinate: it shifts the point by constants, converts it to
 * a polar radius and angle, nudges each with small sine and cosine terms, then converts back.
 */
package cc.valtetix.app.util;

/**
 * 坐标系转换算法
 */
public class CoordTransform {
    public static double pi = 3.14159265358979324;

    /**
     * 转成火星偏移数据
     *
     * @param lat 纬度
     * @param lng 经度
     * @return 维度 经度
     */
    public static double[] applyCoordOffset(double lat, double lng) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * pi * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * pi * 3000.0 / 180.0);
        double dlng = z * Math.cos(theta);
        double dlat = z * Math.sin(theta);

        // Latitude comes first in the array, the reverse of the x = lng, y = lat order used above.
        return new double[]{dlat, dlng};
    }
}
