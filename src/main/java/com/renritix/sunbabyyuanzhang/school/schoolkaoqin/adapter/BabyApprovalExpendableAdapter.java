/*
 * Shows approved baby leave records as an expandable list: each group is one class entry from the
 * list given at construction, and each child row is built by a TeacherApprovaledAdapter over that
 * class's leaveList. The adapter keeps the list by reference and never copies it, so callers
 * change its contents and then call refresh. A change raised by a row adapter is passed back to
 * this adapter, so the whole list redraws.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.BabyApprovaledBean;

import java.util.List;

/**
 * 宝宝已审批请假：组为班级，子项为请假记录，子项与老师已审批列表同样显示（TeacherApprovaledAdapter）
 */
public class BabyApprovalExpendableAdapter extends BaseExpandableListAdapter {
    private List<BabyApprovaledBean.DataBean> dataBeans;

    public BabyApprovalExpendableAdapter(List<BabyApprovaledBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    /**
     * The only way to redraw after the shared list is changed in place, because there is no setter
     * for it.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return dataBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws NullPointerException if a group's leaveList is null; an empty list gives a group
        // with no children.
        return dataBeans.get(groupPosition).getLeaveList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataBeans.get(groupPosition).getLeaveList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions that shift when the list changes, so hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_group_extpend_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.imgBig_teacher)).setImageResource(isExpanded ? R.drawable.img_photo_small : R.drawable.img_photo_big);
        BabyApprovaledBean.DataBean dataBean = dataBeans.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.groupName_teacher)).setText(dataBean.getClassName() + "(" + dataBean.getLeaveList().size() + ")");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Each call makes a new row adapter and holder and ignores convertView. The row adapter
        // gets the whole leaveList, so it binds the record at childPosition.
        TeacherApprovaledAdapter rowAdapter = new TeacherApprovaledAdapter(dataBeans.get(groupPosition).getLeaveList());
        //展开/收起详情后刷新列表
        rowAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        RecyclerView.ViewHolder holder = rowAdapter.onCreateViewHolder(parent, 0);
        rowAdapter.onBindViewHolder(holder, childPosition);
        return holder.itemView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
