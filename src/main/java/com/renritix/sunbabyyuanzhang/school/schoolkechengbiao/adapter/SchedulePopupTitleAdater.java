/*
 * Lists classes as selectable rows, highlights the selected one and tells a registered listener
 * which row was tapped. Each bound row stores its position as the tag of its class-name view and
 * registers the adapter itself as that view's click listener. onClick reads the tag back, passes
 * it to the listener, records it as the selection and redraws all rows so only that row keeps the
 * highlight colours. The selection starts at position 0, and taps change it only after
 * setmOnClickListener has been given a listener.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.bean.ClassBean;

import java.util.List;

public class SchedulePopupTitleAdater extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<ClassBean.DataBean> classList;
    private ItemViewHolder itemViewHolder;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Index of the highlighted row; it starts at 0, so the first class shows as selected before
     * any tap.
     */
    private int chooose = 0;
    public SchedulePopupTitleAdater(List<ClassBean.DataBean> classList) {
        this.classList = classList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null){
            context = parent.getContext();
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.schedule_popupwin_title,parent,false);
        // The field keeps only the last holder created; onBindViewHolder works with its own local
        // variable of the same name.
        itemViewHolder = new ItemViewHolder(itemView);
        return itemViewHolder;
    }

    //点击到item后的操作
    public interface OnItemClickListener{
        /**
         * Receives the position that was stored on the tapped row when it was bound.
         */
        void onItemClick(int position);
    }

    public void setmOnClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View view) {
        int position;
        if(view != null){
            switch (view.getId()){
                case R.id.tv_schedule_popupwindow_classname:
                   // The tag is the Integer set in onBindViewHolder, so unboxing it gives the
                   // row's position, for example 2 for the third class.
                   position = (int)view.getTag();
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(position);
                        // The selection changes only when a listener is set; notifyDataSetChanged
                        // then rebinds every row, so the old row loses the highlight and the new
                        // row gains it.
                        chooose = position;
                        notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        if(classList.get(position) != null && !classList.get(position).equals("")){
            // The row at chooose gets the popup_choose background with white text, and every other
            // row gets search_background with black text.
            itemViewHolder.tvClassname.setText(classList.get(position).getClassName());
            //判断当前点击的item，修改样式
            if(position == chooose ){
                //已选条目的背景色，字体颜色
                itemViewHolder.tvClassname.setBackgroundColor(context.getResources().getColor(R.color.popup_choose));
                itemViewHolder.tvClassname.setTextColor(context.getResources().getColor(R.color.white));
            }else {
                //未选条目的背景色，字体颜色
                itemViewHolder.tvClassname.setBackgroundColor(context.getResources().getColor(R.color.search_background));
                itemViewHolder.tvClassname.setTextColor(context.getResources().getColor(R.color.black));
            }
            //最后一条去掉底部间隔线
            if(position + 1 == classList.size()){
                // With 3 classes, position 2 gives 2 + 1 == 3 and its divider is hidden; positions
                // 0 and 1 are set visible explicitly, because a recycled view may have been hidden
                // before.
                itemViewHolder.tvBottomLine.setVisibility(View.GONE);
            }else {
                itemViewHolder.tvBottomLine.setVisibility(View.VISIBLE);
            }

            // The tag is rewritten on every bind, so a recycled view always carries the position
            // it currently shows.
            itemViewHolder.tvClassname.setTag(position);
            // One adapter instance is the listener for every row, so the tag, not the listener,
            // tells the rows apart.
            itemViewHolder.tvClassname.setOnClickListener(this);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return classList == null ? 0: classList.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its enclosing adapter.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_schedule_popupwindow_classname)
        TextView tvClassname;
        @BindView(R.id.tv_bottom_line)
        TextView tvBottomLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
