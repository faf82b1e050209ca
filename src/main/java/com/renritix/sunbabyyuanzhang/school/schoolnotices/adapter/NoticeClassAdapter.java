/*
 * Shows a list of class notices in a RecyclerView, with an avatar, texts, an optional link and an
 * image grid in each row. setData replaces the list; onCreateViewHolder inflates rows and resolves
 * the current user id; onBindViewHolder fills a row and wires its click handlers. The delete icon
 * opens a confirm dialog, and its yes button stores the notice id in a field and calls
 * deleteMineNotice. That method sends a GET request and, when the JSON result is "success",
 * removes the matching entry and refreshes the list. The context is captured from the first parent
 * and then shared by inflation, image loading, toasts and activity starts.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.activity.BackDialog;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.activity.ClassInfoActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.activity.ImageDetailsActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.bean.NoticeClassBean;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.bean.ResultBean;
import com.renritix.sunbabyyuanzhang.util.NoScrollGridView;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class NoticeClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The adapter's own list: setData copies the caller's items into it, and deleteMineNotice
     * removes entries from it directly.
     */
    private ArrayList<NoticeClassBean.ListBean> noticemineItemBeen = new ArrayList<>();
    /**
     * Holds only the most recently created holder; onBindViewHolder works on its own local cast of
     * the holder it is given.
     */
    private CurViewHolder curViewHolder;
    private Context context;
    private BackDialog bDialog;
    private String trendsid;
    private String userid;
    /**
     * Written by the dialog's yes handler just before deleteMineNotice, which reads this field to
     * build the request URL.
     */
    private String noticeid;
    private String classid;
    private ArrayList piclist1;
    private String notknowsize;

    /**
     * Clears the list before adding, so each call replaces the previous contents rather than
     * appending; notifyDataSetChanged then redraws every row.
     */
    public void setData(List<NoticeClassBean.ListBean> noticemineItemBeen) {
        this.noticemineItemBeen.clear();
        this.noticemineItemBeen.addAll(noticemineItemBeen);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken only once, from the first parent, and reused for all later rows.
        if (context == null) {
            context = parent.getContext();
        }
        // The notice user id is preferred; when it is the empty string, the regular user id is
        // used instead. This is recomputed each time a holder is created and decides which rows
        // show the delete icon.
        userid = UserLoginManager.getInstance(context).getNoticeUserId().equals("") ? UserLoginManager.getInstance(context).getUserId() : UserLoginManager.getInstance(context).getNoticeUserId();
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_notice_class, parent, false);
        curViewHolder = new CurViewHolder(view);
        return curViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CurViewHolder curViewHolder = (CurViewHolder) holder;
        Glide.with(context)
                .load(noticemineItemBeen.get(position).getHeadimg().toString())
                .error(R.drawable.img_head_yuanzhang)
                .into(curViewHolder.userAvatar);
        ArrayList<String> artworkImagepaths = (ArrayList) noticemineItemBeen.get(position).getArtworkImagepaths();

        curViewHolder.tvName.setText(noticemineItemBeen.get(position).getNickname().toString());
        curViewHolder.tvTime.setText(noticemineItemBeen.get(position).getAddedtime().toString());
        // The link row appears only when noticeurl is non-null and non-empty, rendered through
        // Html.fromHtml; otherwise it is set to GONE so that a recycled holder does not keep the
        // previous row's link.
        if (noticemineItemBeen.get(position).getNoticeurl() != null && !noticemineItemBeen.get(position).getNoticeurl().equals("")) {
            curViewHolder.tvTitle.setText(noticemineItemBeen.get(position).getTitle().toString());
            curViewHolder.tvUrl.setVisibility(View.VISIBLE);
            curViewHolder.tvUrl.setText(Html.fromHtml(noticemineItemBeen.get(position).getNoticeurl()));
        } else {
            curViewHolder.tvTitle.setText(noticemineItemBeen.get(position).getTitle().toString());
            curViewHolder.tvUrl.setVisibility(View.GONE);
        }
        curViewHolder.tvnotknow.setText(noticemineItemBeen.get(position).getAwareness().toString());

        // The delete icon shows only on notices posted by the current user; both branches set
        // visibility because holders are reused across positions.
        if (!noticemineItemBeen.get(position).getUserid().equals(userid)) {
            curViewHolder.imgDel.setVisibility(View.GONE);
        } else {
            curViewHolder.imgDel.setVisibility(View.VISIBLE);
        }

        //删除按钮
        curViewHolder.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                bDialog = new BackDialog(context);
                bDialog.settitle("确定要删除吗?");
                bDialog.getno().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bDialog.dismiss();
                    }
                });
                bDialog.getyes().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The trendsid is read when the user confirms, using the position captured
                        // at bind time.
                        noticeid = String.valueOf(noticemineItemBeen.get(position).getTrendsid());
                        bDialog.dismiss();
                        deleteMineNotice(noticeid);
                    }
                });
                bDialog.show();
            }
        });
        //"我已知晓"按钮
        curViewHolder.linNotknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the notice's trendsid and its poster's userid as the "trendsid" and
                // "noticeuserid" extras; the local userid here shadows the current-user field.
                trendsid = String.valueOf(noticemineItemBeen.get(position).getTrendsid());
                String userid = String.valueOf(noticemineItemBeen.get(position).getUserid());
                Intent intentNoticeMine = new Intent(context, ClassInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("trendsid", trendsid);
                bundle.putString("noticeuserid", userid);
                intentNoticeMine.putExtras(bundle);
                context.startActivity(intentNoticeMine);
            }
        });
        //图片点击放大
        ArrayList piclist = (ArrayList) noticemineItemBeen.get(position).getArtworkImagepaths();
        GridViewAdapter gridViewAdapter = new GridViewAdapter(context, piclist);
        curViewHolder.gridview.setAdapter(gridViewAdapter);

        curViewHolder.gridview.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {

                    // The viewer receives the row's whole image list, opened at the tapped cell.
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int arg2, long arg3) {
                        Intent intent = new Intent(context, ImageDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        intent.putExtra("image_position", arg2);
                        bundle.putParcelableArrayList("piclist", piclist);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return noticemineItemBeen.size();
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();

    }

    //删除
    private void deleteMineNotice(final String delnotice) {
        // The URL uses the noticeid field, while delnotice is used only to find the entry to
        // remove; from the yes handler both hold the same trendsid string.
        String getUrl = "https://manage.example/app/deleteTrendsForMessage.action?trendid=" + noticeid;
        OkHttpUtils.get()
                .url(getUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the list is left unchanged and a "删除失败" (delete
                        // failed) toast is shown.
                        e.printStackTrace();
                        Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Malformed JSON, or a missing result, throws inside this try and ends
                            // in the failure toast below.
                            ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                            // Only the result "success" changes the list; any other result leaves
                            // it unchanged and shows no message.
                            if (resultBean.getResult().equals("success")) {
                                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                                // The entry is looked up in the current list by its trendsid.
                                for (int i = 0; i < noticemineItemBeen.size(); i++) {
                                    // Compares the trendsid as a string with delnotice and removes
                                    // only the first match; for example, trendsid 42 matches "42".
                                    if (String.valueOf(noticemineItemBeen.get(i).getTrendsid()).equals(delnotice)) {
                                        noticemineItemBeen.remove(i);
                                        break;
                                    }
                                }
                                // Redraws the list even when no entry matched.
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Feeds one row's image grid; a null list gives a count of 0, so rows without images show an
     * empty grid.
     */
    class GridViewAdapter extends BaseAdapter {
        private ArrayList mList;
        private Context mContext;

        public GridViewAdapter(final Context mContext, ArrayList mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList == null ? null : mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int arg0, View arg1, ViewGroup arg2) {
            // A fresh cell is inflated on every call, without reusing arg1, and each item's
            // toString() is loaded as the image path, with the same placeholder shown during
            // loading and on error.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_img_gridview, null);
            ImageView iv = (ImageView) view.findViewById(R.id.img1);
            Glide.with(context)
                    .load(mList.get(arg0).toString())
                    .placeholder(R.drawable.img_photo_normal)
                    .error(R.drawable.img_photo_normal)
                    .into(iv);
            return view;
        }
    }

    /**
     * The annotated fields are filled when the constructor runs, through the generated binding
     * class.
     */
    static class CurViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_avatar)
        CircleImageView userAvatar;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.linContent)
        LinearLayout linContent;
        @BindView(R.id.gridview)
        NoScrollGridView gridview;
        @BindView(R.id.imgDel)
        ImageView imgDel;
        @BindView(R.id.imgnotknow)
        ImageView imgnotknow;
        @BindView(R.id.tvnotknow)
        TextView tvnotknow;
        @BindView(R.id.linNotknow)
        LinearLayout linNotknow;
        @BindView(R.id.tvUrl)
        TextView tvUrl;

        CurViewHolder(View itemView) {
            super(itemView);
            // bind assigns every @BindView field above from itemView; the Unbinder it returns is
            // not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
