// Stand-in for the Baidu map SDK's texture map view (a map renderer no registry serves).
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

/** Drawn the same way as {@link MapView}. */
public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
