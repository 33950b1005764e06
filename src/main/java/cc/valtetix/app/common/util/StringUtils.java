/*
 * String helpers plus lookups in image-info lists. Two notions of emptiness coexist: isEmpty
 * treats null and whitespace-only text as empty, while isEmptyOrNullString and nullToEmpty treat
 * null, "" and the literal word "null" as empty but not whitespace.
 */
package cc.valtetix.app.common.util;

import cc.valtetix.app.data.model.route.ImgInfosBean;

import java.util.List;

public class StringUtils {

    /**
     * Returns the first element whose id equals imgId. Returns null for a blank id, a null or
     * empty list, or no match.
     */
    public static ImgInfosBean findImgInfoById(String imgId, List<ImgInfosBean> imgInfos) {
        if(isEmpty(imgId)){
            return null;
        }
        if(imgInfos != null && imgInfos.size() > 0){
            for(ImgInfosBean imgInfo : imgInfos) {
                if(imgInfo.getId().equals(imgId)){
                    return imgInfo;
                }
            }
        }
        return null;
    }

    public static String firstNonEmpty(String first, String second) {
        return !isEmpty(first) ? first : second;
    }


    public static boolean isEmpty(String text) {
        int count;
        if (text == null) {
            count = 0;
        } else {
            count = text.trim().length();
        }
        if (count == 0) {
            return true;
        }
        return false;
    }

    public static float getImgRatio(String imgId, List<ImgInfosBean> imgInfos) {
        ImgInfosBean imgInfo = findImgInfoById(imgId, imgInfos);
        if (imgInfo != null) {
            // Width divided by height of the matching image. With no match the default 16:9, about
            // 1.78, is returned.
            return imgInfo.getWidth() / imgInfo.getHeight();
        }
        return 16f / 9f;
    }

    public static String nullToEmpty(String text) {
        if (text == null || text.equals("") || text.equals("null")) {
            return "";
        } else {
            return text;
        }
    }

    public static String defaultIfEmpty(String text, String defaultText) {
        if (isEmpty(text)) {
            return defaultText;
        } else {
            return text;
        }
    }
    /**
     * Returns the second argument only when text is non-blank and "" otherwise, the reverse
     * pairing of defaultIfEmpty.
     */
    public static String valueIfPresent(String text, String presentValue) {
        if (isEmpty(text)) {
            return "";
        } else {
            return presentValue;
        }
    }

    public static boolean isEmptyOrNullString(String text){
        if (text==null || text.equals("") || text.equals("null")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * For input longer than six characters, inserts dashes after the fourth and sixth characters,
     * so "20170305" gives "2017-03-05". Shorter input is returned unchanged, and null throws.
     */
    public static String formatDate(String dateStr){
        if (dateStr.length()>6){
            return dateStr.substring(0,4)+"-"+dateStr.substring(4,6)+"-"+dateStr.substring(6,dateStr.length());
        }else {
            return dateStr;
        }
    }
}
