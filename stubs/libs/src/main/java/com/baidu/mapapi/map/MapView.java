// Stand-in for the Baidu map SDK's map view (a map renderer no registry serves).
package com.baidu.mapapi.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view in place of the map: a flat background with each marker's icon (a dot if it has
 * none) placed from its offset to the map centre at the current zoom.
 */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The stand-in has no zoom buttons to show. */
    public void showZoomControls(boolean show) {
    }

    /**
     * Does nothing in this stub, unlike the Baidu MapView, whose onPause, onResume and onDestroy
     * must follow the activity's so that the map's rendering is paused, resumed and released.
     */
    public void onPause() {
    }

    public void onResume() {
        invalidate();
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFE8EFE3);
        double pixelsPerDegree = 256 * Math.pow(2, map.status.zoom) / 360;
        float radius = 8 * getResources().getDisplayMetrics().density;
        paint.setColor(0xFFD93025);
        for (OverlayOptions overlay : map.overlays) {
            if (overlay instanceof MarkerOptions && ((MarkerOptions) overlay).position != null) {
                MarkerOptions marker = (MarkerOptions) overlay;
                // Degrees turn straight into pixels on both axes here, a flat plot rather than the
                // Mercator projection the Baidu map draws in.
                float x = (float) (getWidth() / 2 + (marker.position.longitude - map.status.target.longitude) * pixelsPerDegree);
                float y = (float) (getHeight() / 2 - (marker.position.latitude - map.status.target.latitude) * pixelsPerDegree);
                Drawable icon;
                try {
                    icon = marker.icon == null ? null : getContext().getDrawable(marker.icon.resourceId);
                } catch (Resources.NotFoundException e) {
                    icon = null;
                }
                if (icon == null) {
                    canvas.drawCircle(x, y, radius, paint);
                } else {
                    int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (2 * radius);
                    int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (2 * radius);
                    icon.setBounds((int) x - w / 2, (int) y - h, (int) x + w / 2, (int) y);
                    icon.draw(canvas);
                }
            }
        }
    }
}
