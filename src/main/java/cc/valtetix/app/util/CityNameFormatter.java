package cc.valtetix.app.util;

/**
 * Short form of a located city name: the administrative suffix 市 (city) is dropped.
 */
public class CityNameFormatter {

    public static String formatName(String city) {
        if (city != null && city.length() > 1 && city.endsWith("市")) {
            return city.substring(0, city.length() - 1);
        }
        return city;
    }
}
