// Stand-in for the Baidu Map SDK: a point of interest tapped on the map (the stand-in draws none, so none is tapped).
package com.baidu.mapapi.map;

public class MapPoi {
}
