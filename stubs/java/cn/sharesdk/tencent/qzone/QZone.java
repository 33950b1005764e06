// Stand-in for ShareSDK: the QZone platform, named by its NAME (sharing goes through OnekeyShare).
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
