/*
 * Feeds an expandable list where each group is a class from the list passed to the constructor and
 * each child is one entry of that class's nursery album list, shown as a teacher row with a name
 * and a head image. The list calls getGroupView and getChildView, which reuse recycled rows
 * through holders kept in view tags; each child row also carries its bean in a second tag. A tap
 * on the teacher layout reads that bean back in onClick and opens PhotoTeacherActivity with the
 * teacher's id, name and class id.
 */
package com.renritix.sunbabyyuanzhang.school.schoolphoto.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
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
import com.renritix.sunbabyyuanzhang.school.schoolphoto.activity.PhotoTeacherActivity;
import com.renritix.sunbabyyuanzhang.school.schoolphoto.bean.PhotoSchoolBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PhotoClassTeacherAdapter implements ExpandableListAdapter, View.OnClickListener {
    private String select = "yes";

    private int clickGroupPosition = 0;
    private int clickChildPosition = 0;
    private Context context;
    private GroupViewHolder groupViewHolder;
    private ChildViewHolder childViewHolder;

    /**
     * Group data; counts and items are read straight from it by position, so a group index maps
     * directly to a class and a child index to its album entry.
     */
    List<PhotoSchoolBean.DataBean.ListBean> contactsGroupBeen;

    public PhotoClassTeacherAdapter(List<PhotoSchoolBean.DataBean.ListBean> contactsGroupBeen) {
        this.contactsGroupBeen = contactsGroupBeen;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        return contactsGroupBeen.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return contactsGroupBeen.get(groupPosition).getNurseryAlbumList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return contactsGroupBeen.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return contactsGroupBeen.get(groupPosition).getNurseryAlbumList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so ids are not kept across data
        // changes.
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
        // The context is taken from the first parent seen and then used for inflating, Glide loads
        // and starting the activity in onClick.
        if (context == null)
            context = parent.getContext();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.contacts_class_group_expend_item, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            // A new row stores its holder as the plain tag; a recycled row gets it back from
            // getTag, so views are looked up once per row.
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();

        }


        // Expanded groups show the small photo icon and collapsed ones the big one; both branches
        // set it because a recycled row keeps its last image.
        if (isExpanded) {
            groupViewHolder.imgBig.setImageResource(R.drawable.img_photo_small);
        } else {
            groupViewHolder.imgBig.setImageResource(R.drawable.img_photo_big);
        }

        groupViewHolder.groupName.setText(contactsGroupBeen.get(groupPosition).getClassName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (context == null)
            context = parent.getContext();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.contacts_class_photo_teacher_item, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            // The holder goes under the tag_first key so the same view can also hold the teacher
            // bean under tag_second.
            convertView.setTag(R.id.tag_first, childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag(R.id.tag_first);
        }

        PhotoSchoolBean.DataBean.ListBean.NurseryAlbumListBean teachersBean = contactsGroupBeen.get(groupPosition).getNurseryAlbumList().get(childPosition);
        // Reset to visible each time because a recycled row may come from a last child whose
        // divider was hidden below.
        childViewHolder.deviderLine.setVisibility(View.VISIBLE);

        childViewHolder.tvName.setText(teachersBean.getNickName());
        // Glide loads the head image into the circle view and shows default_avator if the load
        // fails.
        Glide.with(context)
                .load(teachersBean.getHeadImg())
                .error(R.drawable.default_avator)
                .into(childViewHolder.imgHead);

        // Both the row and linTeacher get the bean under tag_second and this adapter as listener,
        // so onClick can read the bean from whichever view was tapped.
        convertView.setTag(R.id.tag_second, teachersBean);
        convertView.setOnClickListener(this);
        childViewHolder.linTeacher.setOnClickListener(this);
        childViewHolder.linTeacher.setTag(R.id.tag_second, teachersBean);

        if (isLastChild) {
            childViewHolder.deviderLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps are handled by the listeners set in getChildView.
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

    @Override
    public void onClick(View v) {
        // The bean comes from tag_second, which getChildView sets on both clickable views.
        PhotoSchoolBean.DataBean.ListBean.NurseryAlbumListBean teachersBean =
                (PhotoSchoolBean.DataBean.ListBean.NurseryAlbumListBean) v.getTag(R.id.tag_second);
        switch (v.getId()) {
            // Only a view with the linTeacher id opens the teacher page; a tap on a view with any
            // other id does nothing.
            case R.id.linTeacher:
                Intent intent = new Intent(context, PhotoTeacherActivity.class);
                Bundle bundle = new Bundle();
                // The teacher id is sent under the key userid and the nick name under username,
                // together with classId.
                bundle.putString("userid", teachersBean.getTeacherId());
                bundle.putString("username", teachersBean.getNickName());
                bundle.putString("classId", teachersBean.getClassId());
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    static class GroupViewHolder {
        @BindView(R.id.imgBig)
        ImageView imgBig;
        @BindView(R.id.groupName)
        TextView groupName;
        @BindView(R.id.linAll)
        LinearLayout linAll;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 教师信息
     */
    static class ChildViewHolder {
        @BindView(R.id.imgHead)
        CircleImageView imgHead;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.imgOne)
        ImageView imgOne;
        @BindView(R.id.linDetail)
        LinearLayout linDetail;
        @BindView(R.id.devider_line)
        TextView deviderLine;
        @BindView(R.id.linTeacher)
        LinearLayout linTeacher;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCallPhoneListener {
        void onCallListener(String phone);
    }

}
