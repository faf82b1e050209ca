/*
 * Draws a list of strings as a vertical wheel: the selected item sits at the centre, rows are one
 * fifth of the view height apart, and text shrinks and fades with distance from the centre. A drag
 * adds the finger's movement to an offset; each time the offset passes half a row the selection
 * steps by one and the offset is pulled back by a row. Lifting the finger snaps the offset to
 * zero. Each selection change updates the content description and redraws.
 */
package com.renritix.sunbabyyuanzhang.school.baobaoqingjia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：选中项居中，上下拖动切换
 */
public class PickerView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private List<String> data = new ArrayList<>();
    private int selected;
    /**
     * Pixel shift of the whole wheel during a drag; it stays within half a row of zero until the
     * first or last item is reached.
     */
    private float offset;
    private float lastY;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 之前用 setSelected 选中的位置保留（超出范围时回到第一项）
     */
    public void setData(List<String> data) {
        this.data = data;
        // Selected 7 with a new list of 5 items falls back to 0; selected 3 stays at 3.
        if (selected >= data.size()) {
            selected = 0;
        }
        changed();
    }

    /**
     * No range check here; an index past the end leaves the content description null and centres
     * no row.
     */
    public void setSelected(int index) {
        selected = index;
        offset = 0;
        changed();
    }

    //读屏时报出选中的值
    private void changed() {
        setContentDescription(selected < data.size() ? data.get(selected) : null);
        invalidate();
    }

    private float itemHeight() {
        // A view 500 px tall gives rows 100 px high.
        return getHeight() / (float) VISIBLE_ITEMS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            // Row i sits (i - selected) rows from the centre: height 500, selected 2, i 4 and
            // offset 0 give y = 250 + 200 = 450.
            float y = centerY + (i - selected) * itemHeight + offset;
            // Rows more than one row beyond either edge are skipped; rows partly outside are still
            // drawn and clipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // scale is 1 at the centre and 0 at the top or bottom edge: y 450 in a 500 px view
            // gives 1 - 200/250 = 0.2.
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / centerY);
            // Text height runs from 35% of a row at the edges to 60% at the centre.
            paint.setTextSize(itemHeight * (0.35f + 0.25f * scale));
            paint.setColor(i == selected ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0x99, 0x99, 0x99));
            // Set after setColor, which would otherwise reset alpha to opaque; it runs from 80 at
            // the edges to 255 at the centre.
            paint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent puts the middle of the glyphs on y rather
            // than their baseline.
            canvas.drawText(data.get(i), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Claiming the down event is what makes the view receive the following moves.
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float itemHeight = itemHeight();
                // Each pass over half a row moves the selection up one row, repeatedly for fast
                // drags: row 100 px and offset 130 give one step and offset 30.
                while (offset > itemHeight / 2 && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                changed();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The wheel snaps straight onto the current selection, with no animation.
                offset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
