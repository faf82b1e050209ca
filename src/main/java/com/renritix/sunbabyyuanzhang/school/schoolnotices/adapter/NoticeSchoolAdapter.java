/*
 * Shows a list of school notices in a RecyclerView and lets the current user delete their own
 * notices. setData replaces the backing list and refreshes it. onCreateViewHolder resolves the
 * context and the user id for each inflated row. onBindViewHolder fills the row and shows the
 * delete icon only when the notice's user id matches. It also wires taps that open the class info
 * screen, open the image viewer at a tapped picture, or show a confirm dialog. Confirming stores
 * the notice's id in a field and calls deleteMineNotice, which sends a GET request and removes the
 * bean locally only when the server's result text reports success.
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
import com.renritix.sunbabyyuanzhang.school.schoolnotices.bean.NoticeSchoolBean;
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

public class NoticeSchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>implements View.OnClickListener  {
    /**
     * Taken from the first parent in onCreateViewHolder. Every later bind, dialog, intent, toast
     * and image load uses it.
     */
    private Context context;
    private String trendsid;
    /**
     * Id of the current user, recomputed in each onCreateViewHolder. It is compared with each
     * notice's userid and sent as the userid parameter of the delete request.
     */
    private String userid;
    private BackDialog bDialog;
    /**
     * Set in the dialog's confirm handler just before deleteMineNotice runs, which reads it to
     * build the request URL.
     */
    private String noticeid;
    /**
     * Holds only the most recently created holder; onBindViewHolder works on its own local holder
     * instead.
     */
    private CurViewHolder curViewHolder;
    private String knowstation;
    private ArrayList piclist1;


    /**
     * Backing list owned by this adapter. setData copies into it, so later changes to the caller's
     * list don't show up here.
     */
    private ArrayList<NoticeSchoolBean.ListBean> noticemineItemBeen = new ArrayList<NoticeSchoolBean.ListBean>();

    /**
     * Clearing and then calling addAll replaces every row; an empty list leaves no rows at all.
     */
    public void setData(List<NoticeSchoolBean.ListBean> noticemineItemBeen) {
        this.noticemineItemBeen.clear();
        this.noticemineItemBeen.addAll(noticemineItemBeen);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null)
            context = parent.getContext();
        // Uses the notice user id and falls back to the login user id only when the notice id
        // equals the empty string.
        userid = UserLoginManager.getInstance(context).getNoticeUserId().equals("") ? UserLoginManager.getInstance(context).getUserId() : UserLoginManager.getInstance(context).getNoticeUserId();
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_notice_school, parent, false);
        curViewHolder = new CurViewHolder(view);
        return curViewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CurViewHolder curViewHolder = (CurViewHolder) holder;

        // If loading the head image fails, the default head drawable is shown instead.
        Glide.with(context).load(noticemineItemBeen.get(position).getHeadimg().toString()).error(R.drawable.img_head_yuanzhang).into(curViewHolder.userAvatar);

        ArrayList<String> artworkImagepaths = (ArrayList<String>) noticemineItemBeen.get(position).getArtworkImagepaths();

        curViewHolder.tvName.setText(noticemineItemBeen.get(position).getNickname().toString());
        curViewHolder.tvTime.setText(noticemineItemBeen.get(position).getAddedtime().toString());
        // The title is set in both branches; only the link line differs. It shows HTML-parsed text
        // when the url is non-null and non-empty, and is removed from layout with GONE otherwise.
        if (noticemineItemBeen.get(position).getNoticeurl()!=null&&!noticemineItemBeen.get(position).getNoticeurl().equals("")) {
            curViewHolder.tvTitle.setText(noticemineItemBeen.get(position).getTitle().toString());
            curViewHolder.tvUrl.setVisibility(View.VISIBLE);
            curViewHolder.tvUrl.setText(Html.fromHtml(noticemineItemBeen.get(position).getNoticeurl()));

        }else{
            curViewHolder.tvTitle.setText(noticemineItemBeen.get(position).getTitle().toString());

            curViewHolder.tvUrl.setVisibility(View.GONE);
        }
        curViewHolder.tvnotknow.setText(noticemineItemBeen.get(position).getAwareness().toString());

        // The content block is hidden entirely when content is null or empty, so no blank gap
        // remains in the row.
        if (noticemineItemBeen.get(position).getContent()!=null&&!noticemineItemBeen.get(position).getContent().equals("")) {
            curViewHolder.linContent.setVisibility(View.VISIBLE);
            curViewHolder.tvContent.setText(noticemineItemBeen.get(position).getContent().toString());

        } else {
            curViewHolder.linContent.setVisibility(View.GONE);
        }
            // Both branches set visibility because a recycled row keeps the state left by the
            // notice it showed before.
            if (!noticemineItemBeen.get(position).getUserid().equals(userid)) {//判断是否是本用户的状态或评论
                curViewHolder.imgDel.setVisibility(View.GONE);

            } else {
                curViewHolder.imgDel.setVisibility(View.VISIBLE);

            }
        // A new dialog is built on each tap and kept in bDialog, so its button handlers can
        // dismiss it.
        curViewHolder.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bDialog=new BackDialog(context);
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
                        // The id goes into noticeid before the call because deleteMineNotice
                        // builds its URL from that field. The row's bound position is passed as a
                        // string, which is parsed back to an index.
                        noticeid = String.valueOf(noticemineItemBeen.get(position).getTrendsid());
                        bDialog.dismiss();
                        deleteMineNotice(String.valueOf(position));
                    }
                });
                bDialog.show();
            }
        });


        /**
         * 点击已知转跳班级列表
         */
        curViewHolder.linNotknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the notice's trendsid and its author's id as the extras "trendsid" and
                // "noticeuserid". The local userid here is the author, not the logged-in user held
                // in the field.
                trendsid = String.valueOf(noticemineItemBeen.get(position).getTrendsid());
                String userid=String.valueOf(noticemineItemBeen.get(position).getUserid());

                Intent intentNoticeMine = new Intent(context, ClassInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("trendsid", trendsid);
                bundle.putString("noticeuserid", userid);
                intentNoticeMine.putExtras(bundle);
                context.startActivity(intentNoticeMine);
            }
        });


        //子gridveiw 布局的适配显示
        final ArrayList piclist = (ArrayList) noticemineItemBeen.get(position).getArtworkImagepaths();
        // A new grid adapter is created on every bind; a null path list shows no cells.
        GridViewAdapter gridViewAdapter = new GridViewAdapter(context, piclist);
        curViewHolder.gridview.setAdapter(gridViewAdapter);
        //子gridview点击事件
        curViewHolder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, ImageDetailsActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("image_position", position);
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

        ((Integer) v.getTag()).intValue();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields through the generated
     * binding class, matching each R.id.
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
        @BindView(R.id.gridview)
        NoScrollGridView gridview;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.linContent)
        LinearLayout linContent;
        @BindView(R.id.imgnotknow)
        ImageView imgnotknow;
        @BindView(R.id.tvnotknow)
        TextView tvnotknow;
        @BindView(R.id.linNotknow)
        LinearLayout linNotknow;
        @BindView(R.id.imgDel)
        ImageView imgDel;
        @BindView(R.id.tvUrl)
        TextView tvUrl;

        CurViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }


    /**
     * An inner, non-static class, so getView can use the outer adapter's context for Glide.
     */
    class GridViewAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList mList;


        public GridViewAdapter(Context mContext, ArrayList list) {
            this.mContext = mContext;
            this.mList = list;

        }

        @Override
        public int getCount() {
            // A null list is treated as empty: getCount returns 0 and getItem returns null.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflates a fresh cell on every call without reusing convertView. With a null parent,
            // the cell root's layout params are not applied.
            final View view = inflater.inflate(R.layout.item_img_gridview, null);
            ImageView iv = (ImageView) view.findViewById(R.id.img1);
            // Each path is converted with toString and loaded. The same drawable is shown while
            // the image loads and when loading fails.
            Glide.with(context)
                    .load(mList.get(position).toString())
                    .placeholder(R.drawable.img_photo_normal)
                    .error(R.drawable.img_photo_normal)
                    .into(iv);
            return view;
        }

    }

    //删除我的通知
    private void deleteMineNotice(final String delnotice) {


        // The trend id comes from the noticeid field. The argument is used only to pick the local
        // bean.
        String getUrl = "https://notices.example/sunnotice/api/baby/notice/delectTrends?trendsid="+noticeid;
        // The bean is looked up before the request, so the success handler removes that object
        // rather than whatever sits at the index by then.
        final NoticeSchoolBean.ListBean delBean = noticemineItemBeen.get(Integer.parseInt(delnotice));
        OkHttpUtils.get()
                .url(getUrl)
                .addParams("userid", userid)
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
                        e.printStackTrace();
                        // A network failure only shows a toast; the list is left unchanged.
                        Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                            // Success is recognized only by this exact result text. Any other text
                            // leaves the list as it is with no message, while a parse failure or a
                            // null result lands in the catch.
                            if (resultBean.getResult().equals("删除成功")) {

                                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();

                                noticemineItemBeen.remove(delBean);
                                // Refreshes all rows, so the remaining rows rebind with their new
                                // positions.
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

}
