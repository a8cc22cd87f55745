// Stand-in for the Baidu map SDK's overlay description (a map renderer no registry serves).
package com.baidu.mapapi.map;

/** Something drawn over the map. */
public abstract class OverlayOptions {
}
