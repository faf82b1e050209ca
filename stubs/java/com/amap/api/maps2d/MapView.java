// Stand-in for AMap's 2D map SDK (a renderer): a plain view that shows where the camera looks, no map tiles.
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
    }

    public AMap getMap() { return map; }
    /**
     * Empty here, so the map works without it; AMap's MapView needs onCreate to be called before
     * its map can be used.
     */
    public void onCreate(Bundle savedState) { }
    public void onResume() { }
    public void onPause() { }
    public void onSaveInstanceState(Bundle outState) { }
    public void onDestroy() { }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 12, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(24);
        canvas.drawText(String.format("%.4f, %.4f", map.getCameraPosition().target.latitude,
                map.getCameraPosition().target.longitude), 16, getHeight() - 16, paint);
    }
}
