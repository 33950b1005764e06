// Stand-in for the Baidu Map SDK: the common type of the option builders that BaiduMap.addOverlay takes.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
