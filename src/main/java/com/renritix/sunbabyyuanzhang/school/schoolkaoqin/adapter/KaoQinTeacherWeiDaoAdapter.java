/*
 * Feeds an ExpandableListView with teacher attendance data. Each list element is a group, shown as
 * a header with its class name, and that element's nested attendance records are its children.
 * Each child row shows an avatar, a name, the morning and afternoon times and a status badge for
 * each. Row views are inflated once and then recycled, with view holders stored in the view tags
 * and their fields bound by ButterKnife. The list is kept by reference, so later changes to it
 * show up the next time the list view requests rows.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.TeacherCountBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class KaoQinTeacherWeiDaoAdapter implements ExpandableListAdapter {
    /**
     * Groups in display order. Group and child positions index straight into this list and into
     * each element's attendance list, so a null list or an out-of-range position throws.
     */
    List<TeacherCountBean.TeachersListAttendanceBean> msgBeanList;
    /**
     * Taken lazily from the first parent passed to a view callback, because the constructor
     * receives no Context.
     */
    private Context context;
    /**
     * These holder fields only hold the row bound most recently; each view callback reassigns them
     * rather than keeping one per row.
     */
    private GroupViewHolder groupViewHolder;
    private ChildViewHolder childViewHolder;



    public KaoQinTeacherWeiDaoAdapter(List<TeacherCountBean.TeachersListAttendanceBean> twoClassAllItems) {
        this.msgBeanList = twoClassAllItems;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public int getGroupCount() {
        return msgBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return msgBeanList.get(groupPosition).getClassesTeachersAttendance().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return msgBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return msgBeanList.get(groupPosition).getClassesTeachersAttendance().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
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
        if (context == null) {
            this.context = parent.getContext();
        }
        // A null convertView means no recycled row is available, so a new header is inflated and
        // its holder stored as the untagged view tag; otherwise the holder saved on the recycled
        // header is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.teacher_group_extpend_item, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The indicator image is set on every bind because a recycled header may come from a group
        // in the other expansion state.
        if (isExpanded) {
            groupViewHolder.imgBigTeacher.setImageResource(R.drawable.img_photo_small);
        } else {
            groupViewHolder.imgBigTeacher.setImageResource(R.drawable.img_photo_big);
        }
        groupViewHolder.groupNameTeacher.setText(msgBeanList.get(groupPosition).getClassname());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (context == null) {
            this.context = parent.getContext();
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.teacher_child_extpend_item, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            // Child holders are stored under the keyed tag R.id.tag_first, unlike group headers,
            // which use the plain tag, so reading a holder back must use the same key.
            convertView.setTag(R.id.tag_first, childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag(R.id.tag_first);
        }
        TeacherCountBean.TeachersListAttendanceBean.ClassesTeachersAttendanceBean attendanceBean = msgBeanList.get(groupPosition).
                getClassesTeachersAttendance().get(childPosition);
        // Reset to visible first because a recycled row may have been a last child with its
        // divider hidden; the last child of a group hides it again below.
        childViewHolder.deviderLine.setVisibility(View.VISIBLE);
        childViewHolder.tvNameTeacher.setText(attendanceBean.getNickname());
        // Glide shows default_avator while the head image loads and also when loading it fails.
        Glide.with(context).load(attendanceBean.getHeadimg())
                .placeholder(R.drawable.default_avator).error(R.drawable.default_avator).into(childViewHolder.imgHeadTeacher);
        if (isLastChild) {
            childViewHolder.deviderLine.setVisibility(View.GONE);
        }
        // show only the leading "HH:mm" part, or a placeholder when there is no record
        String tvTime2 = attendanceBean.getPmSignBack();
        // Both times must be non-null strings. A time such as "08:30:00" is cut to "08:30", and a
        // non-empty value shorter than five characters makes substring throw.
        String tvTime1 = attendanceBean.getAmCheckIn();
        if (tvTime1.length() == 0) {
            tvTime1 = " -- : -- ";
        } else {
            tvTime1 = tvTime1.substring(0, 5);
        }
        if (tvTime2.length() == 0) {
            tvTime2 = " -- : -- ";
        } else {
            tvTime2 = tvTime2.substring(0, 5);
        }

        childViewHolder.tvTime1.setText(tvTime1);
        childViewHolder.tvTime2.setText(tvTime2);
        // The type text is shown as-is and also selects the badge background: an exact match of
        // the first literal gives kaoqin_wei, an exact match of the second gives kaoqin_zhen, and
        // any other value, including an empty string, gives kaoqin_tui. A null type throws at
        // equals.
        childViewHolder.ivStatus1.setText(attendanceBean.getAmCheckInType());
        if (attendanceBean.getAmCheckInType().equals("未")) {
            childViewHolder.ivStatus1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_wei));
        } else if (attendanceBean.getAmCheckInType().equals("正")) {
            childViewHolder.ivStatus1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_zhen));
        } else {
            childViewHolder.ivStatus1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_tui));
        }
        // The afternoon badge uses the same three-way mapping, based on its own type text.
        childViewHolder.ivTime2.setText(attendanceBean.getPmSignBackType());
        if (attendanceBean.getPmSignBackType().equals("未")) {
            childViewHolder.ivTime2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_wei));
        } else if (attendanceBean.getPmSignBackType().equals("正")) {
            childViewHolder.ivTime2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_zhen));
        } else {
            childViewHolder.ivTime2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_tui));
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports as not selectable, so the list treats child rows as disabled items.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    /**
     * Holds the views of one child row; ButterKnife.bind fills the fields from the row view in the
     * constructor.
     */
    static class ChildViewHolder {
        @BindView(R.id.imgHead_teacher)
        CircleImageView imgHeadTeacher;
        @BindView(R.id.tvName_teacher)
        TextView tvNameTeacher;
        @BindView(R.id.tv_time1)
        TextView tvTime1;
        @BindView(R.id.iv_status1)
        TextView ivStatus1;
        @BindView(R.id.tv_time2)
        TextView tvTime2;
        @BindView(R.id.iv_time2)
        TextView ivTime2;
        @BindView(R.id.linteacher_teacher)
        LinearLayout linteacherTeacher;
        @BindView(R.id.devider_line)
        TextView deviderLine;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the header's indicator image, class name text and container, bound by id in the
     * constructor.
     */
    static class GroupViewHolder {
        @BindView(R.id.imgBig_teacher)
        ImageView imgBigTeacher;
        @BindView(R.id.groupName_teacher)
        TextView groupNameTeacher;
        @BindView(R.id.linAll_teacher)
        LinearLayout linAllTeacher;


        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
