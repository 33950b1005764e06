// Stand-in for ShareSDK: what a platform reports back about a posted share (id, text, image urls, raw reply).
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareContent {
    public String id;
    public String text;
    public ArrayList<String> imageUrls = new ArrayList<>();
    public HashMap<String, Object> response;
}
