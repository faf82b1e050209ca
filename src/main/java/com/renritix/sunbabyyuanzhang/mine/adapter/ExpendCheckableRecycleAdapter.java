/*
 * Adapts groups of checkable children to the expandable RecyclerView library: group rows show a
 * title, child rows a name and a check box. Check state lives in each group bean, so a tap is
 * written there and every bind reads it back, keeping recycled rows correct.
 */
package com.renritix.sunbabyyuanzhang.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.mine.bean.NotiMutlCheckBean;
import com.renritix.sunbabyyuanzhang.mine.bean.NotiMutlChildBean;
import com.renritix.sunbabyyuanzhang.mine.viewholder.NotiChildViewHolder;
import com.renritix.sunbabyyuanzhang.mine.viewholder.NotiGroupViewHolder;
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;

import java.util.List;

/**
 * 可展开的分组，组内成员可多选；勾选状态记在各组(NotiMutlCheckBean)里
 */
public class ExpendCheckableRecycleAdapter extends ExpandableRecyclerViewAdapter<NotiGroupViewHolder, NotiChildViewHolder>
        implements CheckableChildViewHolder.OnChildCheckedListener {

    public ExpendCheckableRecycleAdapter(List<NotiMutlCheckBean> groups) {
        super(groups);
    }

    @Override
    public NotiGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new NotiGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_noti_group, parent, false));
    }

    @Override
    public NotiChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        NotiChildViewHolder holder = new NotiChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_noti_child, parent, false));
        // The adapter itself receives check changes; it is set once per created holder and kept
        // through every later bind.
        holder.setOnChildCheckedListener(this);
        return holder;
    }

    @Override
    public void onBindChildViewHolder(NotiChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Both casts assume each group is a NotiMutlCheckBean and each item a NotiMutlChildBean;
        // the constructor's list type ensures the first.
        holder.onBindViewHolder(flatPosition, ((NotiMutlCheckBean) group).isChildChecked(childIndex));
        holder.setChildItemName(((NotiMutlChildBean) group.getItems().get(childIndex)).getName());
    }

    @Override
    public void onBindGroupViewHolder(NotiGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setGroupTitle(group);
    }

    @Override
    public void onChildCheckChanged(View view, boolean checked, int flatPos) {
        // Converts the flat row index to group and child: with group 0 expanded over two children,
        // rows 0 to 2 belong to it and flat 4 is group 1, child 0.
        ExpandableListPosition position = expandableList.getUnflattenedPosition(flatPos);
        ((NotiMutlCheckBean) expandableList.getExpandableGroup(position)).onChildClicked(position.childPos, checked);
    }
}
