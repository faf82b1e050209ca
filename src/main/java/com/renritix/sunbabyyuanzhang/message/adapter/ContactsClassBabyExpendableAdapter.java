/*
 * Backs an IphoneTreeView in which each group is a class and each child is a baby; tapping a baby
 * opens ContactStudentInfoActivity with that baby's details. groupList and childList are parallel:
 * childList.get(i) holds the babies of groupList.get(i), so both lists must have the same length.
 * Group rows and the pinned tree header are drawn by the same configureTreeHeader, which asks the
 * tree view for the expanded state to rotate the arrow. The lists are kept by reference, so a
 * caller that changes them must call notifyDataSetChanged.
 */
package com.renritix.sunbabyyuanzhang.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.message.activity.ContactStudentInfoActivity;
import com.renritix.sunbabyyuanzhang.message.bean.ContactBabyChildBean;
import com.renritix.sunbabyyuanzhang.message.bean.ContactBabyGroupBean;
import com.renritix.sunbabyyuanzhang.message.view.IphoneTreeView;

import java.util.List;

/**
 * 通讯录 班级宝贝 分组为班级 子项为宝贝 点击宝贝查看宝贝信息
 */
public class ContactsClassBabyExpendableAdapter extends BaseExpandableListAdapter implements IphoneTreeView.IphoneTreeHeaderAdapter {
    private Context context;
    private IphoneTreeView treeView;
    private List<ContactBabyGroupBean.DataBean> groupList;
    private List<List<ContactBabyChildBean.DataBean>> childList;

    /**
     * The tree view supplies the context and is kept for the expanded-state lookups in
     * configureTreeHeader.
     */
    public ContactsClassBabyExpendableAdapter(IphoneTreeView treeView, List<ContactBabyGroupBean.DataBean> groupList, List<List<ContactBabyChildBean.DataBean>> childList) {
        this.context = treeView.getContext();
        this.treeView = treeView;
        this.groupList = groupList;
        this.childList = childList;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if childList is shorter than groupList or holds a null entry for this group.
        return childList.get(groupPosition).size();
    }

    @Override
    public ContactBabyGroupBean.DataBean getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public ContactBabyChildBean.DataBean getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which matches hasStableIds returning false.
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
            // The layout must contain class_name and group_arrow, because configureTreeHeader
            // looks both up.
            convertView = LayoutInflater.from(context).inflate(R.layout.contacts_teacher_group_item, parent, false);
        }
        // The isExpanded argument is not used; the arrow state comes from the tree view instead,
        // so row and pinned header agree.
        configureTreeHeader(convertView, groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.contacts_person_item, parent, false);
            // The call button is hidden only at inflation; recycled child rows come from this same
            // layout, so it stays hidden.
            convertView.findViewById(R.id.person_call).setVisibility(View.GONE);
        }
        final ContactBabyChildBean.DataBean baby = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.person_name)).setText(baby.getChildName());
        Glide.with(context).load(baby.getChildImg()).error(R.drawable.default_baby_avator).into((ImageView) convertView.findViewById(R.id.person_avatar));
        // The listener is replaced on every bind so a recycled row opens the baby it now shows,
        // not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ContactStudentInfoActivity.class);
                // These extra keys must match the ones ContactStudentInfoActivity reads.
                intent.putExtra("babyId", baby.getChildId());
                intent.putExtra("babyHeaderImg", baby.getChildImg());
                intent.putExtra("babyName", baby.getChildName());
                intent.putExtra("babyGender", baby.getSex());
                intent.putExtra("babyBirth", baby.getBirthday());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void configureTreeHeader(View header, int groupPosition) {
        ((TextView) header.findViewById(R.id.class_name)).setText(groupList.get(groupPosition).getClassName());
        // The arrow is rotated 90 degrees when the group is expanded and 0 when collapsed.
        header.findViewById(R.id.group_arrow).setRotation(treeView.isGroupExpanded(groupPosition) ? 90 : 0);
    }
}
