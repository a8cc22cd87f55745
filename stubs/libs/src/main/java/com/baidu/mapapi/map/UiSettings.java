// Stand-in for the Baidu map SDK's gesture switches (a map renderer no registry serves).
package com.baidu.mapapi.map;

/** The stand-in map view follows no gestures, so there is nothing to switch. */
public class UiSettings {
    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }
}
