/*
 * Backs an IphoneTreeView in which each group is a class and each child is one of its teachers.
 * Data arrives through setData, which replaces the list and refreshes the view. Tapping a teacher
 * row starts a Rong private chat, with the role id as the target; tapping the call button hands
 * the teacher's phone to an optional listener, so the host does the dialing. The tree view is used
 * only for its context, and the header shows just the class name, with no arrow handling.
 */
package com.renritix.sunbabyyuanzhang.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.message.bean.ClassTeacherBean;
import com.renritix.sunbabyyuanzhang.message.view.IphoneTreeView;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录 班级老师 分组为班级 子项为老师 点击老师发起私聊 点击电话拨打
 */
public class ContactsClassTeacherExpendAdapter extends BaseExpandableListAdapter implements IphoneTreeView.IphoneTreeHeaderAdapter {
    private Context context;
    /**
     * Starts empty so the adapter can be attached and reports zero groups before setData is
     * called.
     */
    private List<ClassTeacherBean.DataBean> classList = new ArrayList<>();
    private OnCallPhoneListener onCallPhoneListener;

    public interface OnCallPhoneListener {
        void onCallListener(String phoneNum);
    }

    public ContactsClassTeacherExpendAdapter(IphoneTreeView treeView) {
        this.context = treeView.getContext();
    }

    /**
     * classList must not be null, because getGroupCount calls size on it.
     */
    public void setData(List<ClassTeacherBean.DataBean> classList) {
        this.classList = classList;
        notifyDataSetChanged();
    }

    public void setOnCallPhoneListener(OnCallPhoneListener onCallPhoneListener) {
        this.onCallPhoneListener = onCallPhoneListener;
    }

    @Override
    public int getGroupCount() {
        return classList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A class whose teacherList is null counts as having zero children, so it expands to
        // nothing.
        List<ClassTeacherBean.DataBean.TeacherListBean> teachers = classList.get(groupPosition).getTeacherList();
        return teachers == null ? 0 : teachers.size();
    }

    @Override
    public ClassTeacherBean.DataBean getGroup(int groupPosition) {
        return classList.get(groupPosition);
    }

    @Override
    public ClassTeacherBean.DataBean.TeacherListBean getChild(int groupPosition, int childPosition) {
        // The list view asks only for indices below getChildrenCount, so a null teacherList is
        // never reached here.
        return classList.get(groupPosition).getTeacherList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.contacts_teacher_group_expend_item, parent, false);
        }
        configureTreeHeader(convertView, groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Unlike the baby adapter, the call button is left visible, because every row here can
            // be dialed.
            convertView = LayoutInflater.from(context).inflate(R.layout.contacts_person_item, parent, false);
        }
        final ClassTeacherBean.DataBean.TeacherListBean teacher = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.person_name)).setText(teacher.getNickName());
        Glide.with(context).load(teacher.getHeadImg()).error(R.drawable.default_teacher_avator).into((ImageView) convertView.findViewById(R.id.person_avatar));
        // Rebound on each bind, because rows are recycled; with no listener set, the tap does
        // nothing, and a null phone is passed through unchanged.
        convertView.findViewById(R.id.person_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallPhoneListener != null) {
                    onCallPhoneListener.onCallListener(teacher.getPhone());
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.getInstance().startPrivateChat(context, teacher.getRoleId(), teacher.getNickName());
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Shared by group rows and the pinned header; unlike the baby adapter, it does not touch any
     * arrow.
     */
    @Override
    public void configureTreeHeader(View header, int groupPosition) {
        ((TextView) header.findViewById(R.id.class_name)).setText(classList.get(groupPosition).getClassName());
    }
}
