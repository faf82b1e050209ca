/*
 * An ExpandableListView that pins a copy of the top expanded group's header over the list while
 * that group's children scroll past. Each scroll and layout recomputes which group is on top, asks
 * the adapter to fill the header for it and positions it, pushing it up when the next group row
 * reaches it; dispatchDraw then paints it over the rows and onTouchEvent claims touches on it. A
 * header view must be set for any of this to happen.
 */
package com.renritix.sunbabyyuanzhang.message.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * 仿iPhone通讯录 分组头部悬停的ExpandableListView
 */
public class IphoneTreeView extends ExpandableListView implements AbsListView.OnScrollListener {

    /**
     * 适配器实现此接口为悬停的头部填充分组内容
     */
    public interface IphoneTreeHeaderAdapter {
        void configureTreeHeader(View header, int groupPosition);
    }

    /**
     * headerType 0:展开分组的头部 1:收起分组的头部
     */
    public interface OnHeaderViewClickListener {
        void onHeaderViewClick(int headerType, int groupPosition);
    }

    private View mHeaderView;
    private boolean mHeaderVisible;
    private int mHeaderGroup = -1;
    private boolean groupCanClick = true;
    private OnHeaderViewClickListener onHeaderViewClickListener;

    public IphoneTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Replacing this listener through setOnScrollListener would stop the header from following
        // scrolls.
        setOnScrollListener(this);
    }

    public void setHeaderView(View view) {
        mHeaderView = view;
        // measureChild reads the header's layout parameters, so it needs some; the default is full
        // width and wrapped height.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }

    public void setGroupCanClick(boolean groupCanClick) {
        this.groupCanClick = groupCanClick;
    }

    public void setOnHeaderViewClickListener(OnHeaderViewClickListener listener) {
        this.onHeaderViewClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        configureHeaderView();
    }

    private void configureHeaderView() {
        if (mHeaderView == null || getExpandableListAdapter() == null) {
            return;
        }
        int first = getFirstVisiblePosition();
        long packed = getExpandableListPosition(first);
        int group = getPackedPositionGroup(packed);
        View firstView = getChildAt(0);
        // When the group row itself is first and not scrolled above the top, the real row is
        // visible and no pinned copy is needed.
        boolean groupAtTop = getPackedPositionType(packed) == PACKED_POSITION_TYPE_GROUP && firstView != null && firstView.getTop() >= 0;
        // A collapsed group has no children under it, and a negative group means the first row
        // belongs to no group.
        mHeaderVisible = group >= 0 && isGroupExpanded(group) && !groupAtTop;
        if (!mHeaderVisible) {
            return;
        }
        mHeaderGroup = group;
        if (getExpandableListAdapter() instanceof IphoneTreeHeaderAdapter) {
            ((IphoneTreeHeaderAdapter) getExpandableListAdapter()).configureTreeHeader(mHeaderView, group);
        }
        int height = mHeaderView.getMeasuredHeight();
        int top = 0;
        // Push-up: with height 60 and the next group row's top at 40, top becomes -20, so the
        // header spans -20 to 40 and meets that row.
        long next = getExpandableListPosition(first + 1);
        View nextView = getChildAt(1);
        if (getPackedPositionType(next) == PACKED_POSITION_TYPE_GROUP && nextView != null && nextView.getTop() < height) {
            top = nextView.getTop() - height;
        }
        mHeaderView.layout(0, top, mHeaderView.getMeasuredWidth(), top + height);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderVisible) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // mHeaderVisible is only true after a header was set, so mHeaderView is non-null here;
        // getBottom already reflects any push-up.
        if (mHeaderVisible && ev.getY() <= mHeaderView.getBottom()) {
            if (ev.getAction() == MotionEvent.ACTION_UP && groupCanClick && onHeaderViewClickListener != null) {
                onHeaderViewClickListener.onHeaderViewClick(isGroupExpanded(mHeaderGroup) ? 0 : 1, mHeaderGroup);
            }
            // Every touch on the header is consumed, so rows beneath it never receive it.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        configureHeaderView();
    }
}
