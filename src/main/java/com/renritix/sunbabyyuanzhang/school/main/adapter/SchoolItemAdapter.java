/*
 * Drives the school feature tiles in a RecyclerView: each SchoolItemBean gives a tile its name,
 * icon and type, and the counts passed to setCountData decide which tiles show an unread dot.
 * Every click goes to the adapter itself, which reads the row position from the item view's tag,
 * picks a target activity by item type and, for seven of the types, first reports the visit with
 * setNewCount. The Context used for launching and for UserLoginManager is taken from the first
 * parent in onCreateViewHolder, so it is set before any row can be clicked.
 */
package com.renritix.sunbabyyuanzhang.school.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.jpushreceiver.WebViewActivity;
import com.renritix.sunbabyyuanzhang.main.bean.NewCountBean;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.activity.BabyCommentStaticsActivity;
import com.renritix.sunbabyyuanzhang.school.babyhomework.activity.HomeworkActivity;
import com.renritix.sunbabyyuanzhang.school.main.bean.SchoolItemBean;
import com.renritix.sunbabyyuanzhang.school.principalmailbox.activity.PrincipalMailboxActivity;
import com.renritix.sunbabyyuanzhang.school.schoolbabyfood.activity.BabyFoodActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity.AttendanceActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.activity.ScheduleActivity;
import com.renritix.sunbabyyuanzhang.school.schoolliving.activity.ShipinListActivity;
import com.renritix.sunbabyyuanzhang.school.schoolmovement.activity.SchoolMovementActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.SchoolNoticeActivity;
import com.renritix.sunbabyyuanzhang.school.schoolphoto.activity.PhotoClassActivity;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SchoolItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<SchoolItemBean> schoolItemBeen = new ArrayList<>();

    /**
     * Starts as an empty bean so rows bound before setCountData have a non-null source for their
     * counts.
     */
    private NewCountBean.AllCountsBean allCountsBean = new NewCountBean.AllCountsBean();

    private Context context;

    private CurViewHolder curViewHolder;

    /**
     * Keeps the caller's list itself, not a copy, so outside changes show up after a notify.
     */
    public SchoolItemAdapter(List<SchoolItemBean> schoolItemBeen) {
        this.schoolItemBeen = schoolItemBeen;
    }

    /**
     * Swaps in the new counts and rebinds every row so the dots reflect them; newCountBean must
     * not be null.
     */
    public void setCountData(NewCountBean newCountBean) {
        allCountsBean = newCountBean.getAllCounts();
        notifyDataSetChanged();
    }

    public void setSchoolItemBeen(List<SchoolItemBean> schoolItemBeen) {
        this.schoolItemBeen = schoolItemBeen;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured once from the first parent and reused by onClick and
        // setNewCount.
        if (context == null) {
            context = parent.getContext();
        }
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.school_item_item, parent, false);
        curViewHolder = new CurViewHolder(view);
        return curViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurViewHolder curViewHolder = (CurViewHolder) holder;
        curViewHolder.itemName.setText(schoolItemBeen.get(position).getItemNameStr());
        curViewHolder.itemPic.setImageResource(schoolItemBeen.get(position).getItemPicId());
        // The dot shows while the tile's unread count from setCountData is above zero.
        int count = 0;
        // Only six types map to a count; any other type, such as SCHOOLLIVE or PRINCIPALMAILBOX,
        // keeps 0 and never shows the dot. BABYATTENDANCE reads the teachers' leave count.
        switch (schoolItemBeen.get(position).getItemType()) {
            case CLASSNEWS:
                count = allCountsBean.getSchoolToInformCounts();
                break;
            case CLASSPHOTO:
                count = allCountsBean.getSchoolPhotoAlbumCounts();
                break;
            case BABYEVALUATION:
                count = allCountsBean.getBabyReviewCounts();
                break;
            case BABYEXERCISE:
                count = allCountsBean.getHomeworkCounts();
                break;
            case BABYATTENDANCE:
                count = allCountsBean.getTeachersLeaveCounts();
                break;
            case SCHOOLNEWS:
                count = allCountsBean.getCampusNewsCounts();
                break;
        }
        curViewHolder.newCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // The position stored here is read back by onClick to find the clicked bean; the same
        // adapter instance listens for every row.
        curViewHolder.itemView.setTag(position);
        curViewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return schoolItemBeen.size();
    }

    static class CurViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_pic)
        ImageView itemPic;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.new_count)
        ImageView newCount;

        CurViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag was stored as an Integer in onBindViewHolder, so the cast unboxes it; a view
        // without that tag would fail here.
        int pos = (int) v.getTag();
        switch (schoolItemBeen.get(pos).getItemType()) {

            case SCHOOLLIVE: {//校园直播
                Intent intent = new Intent(context, ShipinListActivity.class);
                context.startActivity(intent);
                break;
            }
            case CLASSNEWS: {//班级通知
                // setNewCount only starts the request; the activity is launched at once without
                // waiting for it. The type codes run from 1 to 7: notices, photos, evaluation,
                // homework, attendance, news and mailbox.
                setNewCount(1);//设置已读消息数量
                Intent intent = new Intent(context, SchoolNoticeActivity.class);
                // Appending "" turns the school id into a String extra.
                intent.putExtra("schoolid", UserLoginManager.getInstance(context).getCurSchoolId() + "");
                context.startActivity(intent);
                break;
            }
            case CLASSPHOTO: {//班级相册
                setNewCount(2);
                Intent intent = new Intent(context, PhotoClassActivity.class);
                context.startActivity(intent);
                break;
            }
            case BABYFOOD: {//孩子食谱
                Intent intent = new Intent(context, BabyFoodActivity.class);
                context.startActivity(intent);
                break;
            }
            case CLASSSCHEDULE: {//课程表
                Intent intent = new Intent(context, ScheduleActivity.class);
                context.startActivity(intent);
                break;
            }
            case BABYEVALUATION: {//孩子评价
                setNewCount(3);
                Intent intent = new Intent(context, BabyCommentStaticsActivity.class);
                context.startActivity(intent);
                break;
            }
            case BABYEXERCISE: {//孩子作业
                setNewCount(4);
                Intent intent = new Intent(context, HomeworkActivity.class);
                context.startActivity(intent);
                break;
            }
            case BABYATTENDANCE: {//孩子考勤
                setNewCount(5);
                Intent intent = new Intent(context, AttendanceActivity.class);
                context.startActivity(intent);
                break;
            }
            case SCHOOLNEWS: {//班级新闻
                setNewCount(6);
                Intent intent = new Intent(context, SchoolMovementActivity.class);
                context.startActivity(intent);
                break;
            }
            case PRINCIPALMAILBOX: {//校长信箱
                setNewCount(7);
                Intent intent = new Intent(context, PrincipalMailboxActivity.class);
                context.startActivity(intent);
                break;
            }
            case BABYWEBSITE: {//微网站
                Intent intent = new Intent(context, WebViewActivity.class);
                // WebViewActivity gets a fixed page address and the title 微网站 as extras.
                intent.putExtra("url", "https://manage.app.example/miniWebsite/index.html");
                intent.putExtra("title", "微网站");
                // NEW_TASK lets the start work from a non-Activity context, and CLEAR_TOP drops
                // any activities above an existing WebViewActivity in its task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            }
        }
    }

    /**
     * Reports a tile visit with an HTTP GET that carries the login account, the numeric type and
     * the current school id as query parameters. Both callbacks are empty, so the reply and any
     * error are ignored; the unread dot only changes when setCountData is next called.
     */
    private void setNewCount(int type) {
        String setCountTime = "https://manage.app.example/jinanyouer/getDirectorStatistical.action?username=" + UserLoginManager.getInstance(context).getLoginAccount()
                + "&type=" + type + "&schoolid=" + UserLoginManager.getInstance(context).getCurSchoolId();
        OkHttpUtils.get().url(setCountTime).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

            }
        });
    }
}
