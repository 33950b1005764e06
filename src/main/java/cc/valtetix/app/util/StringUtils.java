/*
 * String helpers in two families: isEmpty treats null, "" and the literal "null" as empty, while
 * isBlank treats null and whitespace-only strings as blank. The other helpers build on one family
 * or the other. The file also looks up image info by id and turns it into a width/height ratio,
 * with 16:9 as the fallback.
 */
package cc.valtetix.app.util;

import cc.valtetix.app.data.model.route.ImgInfosBean;

import java.util.List;

public class StringUtils {

    public static boolean isEmpty(String str) {
        // Whitespace-only strings such as " " are not empty here, though isBlank counts them as
        // blank.
        return str == null || str.equals("") || str.equals("null");
    }

    /**
     * 日期格式化
     */
    public static String formatDate(String date) {
        // Strings longer than 6 chars get dashes after the 4th and 6th chars, so "abcdefg" becomes
        // "abcd-ef-g"; shorter ones come back unchanged, and null throws.
        return date.length() > 6 ? date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, date.length()) : date;
    }

    /**
     * 如果输入为null,blank时替换成默认值
     */
    public static String replaceIfBlank(String input, String replacementIfBlank) {
        if (isBlank(input)) {
            return replacementIfBlank;
        }
        return input;
    }

    /**
     * 如果输入为null或空白字符串，则返回空字符串，否则返回replacementIfNotBlank
     */
    public static String emptyIfBlankOr(String input, String replacementIfNotBlank) {
        if (isBlank(input)) {
            return "";
        }
        // Returns the replacement rather than the input whenever the input is not blank.
        return replacementIfNotBlank;
    }

    /**
     * 如果输入不为空白则返回输入，否则返回replacementIfBlank
     */
    public static String keepIfNotBlank(String input, String replacementIfBlank) {
        if(!isBlank(input)) {
            return input;
        }
        return replacementIfBlank;
    }

    /**
     * 根据图片id获取图片对象
     */
    public static ImgInfosBean findImgInfoById(String id, List<ImgInfosBean> imgInfos) {
        ImgInfosBean imgInfosBean = null;
        //若存在，获取图片对象
        if (!isBlank(id)) {
            if (imgInfos != null && imgInfos.size() > 0) {
                for (ImgInfosBean imgInfo : imgInfos) {
                    // Returns the first match in list order; later entries with the same id are
                    // never seen.
                    if (imgInfo.getId().equals(id)) {
                        imgInfosBean = imgInfo;
                        break;
                    }
                }
            }
        }
        return imgInfosBean;
    }

    /**
     * 获取图片宽高比
     */
    public static float getImgAspectRatio(String id, List<ImgInfosBean> imgInfoss) {
        //默认图片宽高比例
        float aspectRatio = 16f / 9f;
        //若找不到图片信息则以16：9为默认比例
        ImgInfosBean imgInfosBean = StringUtils.findImgInfoById(id, imgInfoss);

        if (imgInfosBean != null) {
            // The ratio is width divided by height; with no matching entry, or a blank id, it
            // stays 16/9, about 1.78.
            aspectRatio = imgInfosBean.getWidth() / imgInfosBean.getHeight();
        }
        return aspectRatio;
    }

    /**
     * Check if a string is blank: null, empty, or only whitespace (" ", \r\n, \t, etc)
     */
    public static boolean isBlank(final String input) {
        // trim() strips every char up to U+0020, so tabs and line breaks count as blank, but
        // "null" does not.
        return input == null || input.trim().length() == 0;
    }

    /**
     * 将null、空字符串"" 与"null" 转化为空字符串
     */
    public static String nullToEmpty(String input){
        if(isEmpty(input)){
            return "";
        }
        return input;
    }
}
