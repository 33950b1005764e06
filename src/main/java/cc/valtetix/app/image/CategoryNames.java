package cc.valtetix.app.image;

import cc.valtetix.app.R;
import cc.valtetix.app.session.StringTables;

/**
 * Display names of the numeric codes the API sends (movie and place categories, order letters,
 * location and opening types, professions, sex), read from {@link StringTables}, and the colour
 * and marker that go with a place's order number.
 */
public class CategoryNames {

    public static String getCategoryName(int category) {
        return StringTables.getStringFromTableA(category);
    }

    public static String getName(int category) {
        return getCategoryName(category);
    }

    public static String nameOf(int category) {
        return getCategoryName(category);
    }

    public static String getLocationTypeName(int type) {
        return StringTables.getStringFromTableB(type);
    }

    public static String getOpenTypeName(int dispark) {
        return StringTables.getStringFromTableC(dispark);
    }

    public static String getProfessionName(int profession) {
        return StringTables.getStringFromTableD(profession);
    }

    public static String getOrderText(int orderNo) {
        return StringTables.getStringFromTableE(orderNo);
    }

    public static String getSexName(int sex) {
        return StringTables.getStringFromTableI(sex);
    }

    public static int getCategoryColor(int orderNo) {
        return R.color.category_order;
    }

    public static int getOrderColor(int orderNo) {
        return getCategoryColor(orderNo);
    }

    public static int getColorRes(int orderNo) {
        return getCategoryColor(orderNo);
    }

    public static int getOrderMarker(int orderNo) {
        return R.drawable.marker_order;
    }
}
