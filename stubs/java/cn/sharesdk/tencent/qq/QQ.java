// Stand-in for ShareSDK: the QQ platform, named by its NAME (sharing goes through OnekeyShare).
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
