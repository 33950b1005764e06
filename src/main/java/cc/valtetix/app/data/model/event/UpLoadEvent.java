/*
 * Defines int codes for upload kinds and two event classes, one for success and one for failure,
 * each holding a list of URL strings and one of those codes. Both classes have the same shape, so
 * receivers tell the outcome by class and the kind by comparing getType with these constants.
 */
package cc.valtetix.app.data.model.event;

import java.util.ArrayList;

public class UpLoadEvent {
    /**
     * The codes run from 0 through 7 with no gaps. The type fields are plain ints, so a value
     * outside that range is stored without complaint.
     */
    public static final int TYPE_HEAD_IMAGE = 0; // 头像
    public static final int TYPE_ROUTER = 1; // 路线
    public static final int TYPE_COMMENT_MOVIE = 2; // 电影评论
    public static final int TYPE_COMMENT_PEOPLE = 3; // 影人评论
    public static final int TYPE_COMMENT_PLACE_SUB = 4; // 取景地小类评论
    public static final int TYPE_COMMENT_PLACE_BIG = 5; // 取景地大类评论
    public static final int TYPE_COMMENT_ARTICLE = 6; // 文章评论
    public static final int TYPE_COMMENT_ALL = 7; // 综合评论

    public static class OnUpLoadedSuccess{
        /**
         * Holds the ArrayList that was passed in, not a copy, so later changes made by the sender
         * show up in the event.
         */
        private ArrayList<String> urls;
        private int type;

        public OnUpLoadedSuccess(ArrayList<String> urls, int type) {
            this.urls = urls;
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public ArrayList<String> getUrls() {
            return urls;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrls(ArrayList<String> urls) {
            this.urls = urls;
        }
    }

    public static class OnUpLoadedFail{
        private ArrayList<String> urls;
        private int type;

        public OnUpLoadedFail(ArrayList<String> urls, int type) {
            this.urls = urls;
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public ArrayList<String> getUrls() {
            return urls;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrls(ArrayList<String> urls) {
            this.urls = urls;
        }
    }
}
