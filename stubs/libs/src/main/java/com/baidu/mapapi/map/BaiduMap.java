// Stand-in for the Baidu map SDK's map controller (a map renderer no registry serves).
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/** The state of one map view: its centre and zoom and the overlays on it. */
public class BaiduMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    MapStatus status = new MapStatus.Builder().build();
    final List<OverlayOptions> overlays = new ArrayList<>();

    BaiduMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
        view.invalidate();
    }

    /** Moves at once: the stand-in does not animate. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
        view.invalidate();
    }

    public void clear() {
        overlays.clear();
        view.invalidate();
    }
}
