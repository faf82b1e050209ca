/*
 * Draws a divider along the right and bottom edge of each child attached to the RecyclerView, and
 * reserves that space by offsetting every item on its right and bottom.
 */
package com.renritix.sunbabyyuanzhang.main.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renritix.sunbabyyuanzhang.R;

/**
 * 网格分割线（每个item的右边和下边）
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private Paint paint = new Paint();
    /**
     * Size in raw pixels, not dp.
     */
    private int dividerSize = 1;

    public DividerGridItemDecoration(Context context) {
        paint.setColor(context.getResources().getColor(R.color.divider_color));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the right and bottom get offsets, so items in the first column or first row have no
        // line on their left or top.
        outRect.set(0, 0, dividerSize, dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom strip reaches dividerSize past the right edge so it joins the right strip
            // at the corner; a child spanning x 0 to 100 gets a bottom strip from 0 to 101.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + dividerSize, child.getBottom() + dividerSize, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerSize, child.getBottom(), paint);
        }
    }
}
