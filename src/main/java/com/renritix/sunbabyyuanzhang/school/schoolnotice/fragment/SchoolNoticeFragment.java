/*
 * Shows a paged, filterable list of school notices and lets the user change a notice's state from
 * each row. initView and refreshData set the filter fields and call getData, which posts them with
 * the current pageIndex and merges the returned page into noticeList; the pull listener resets or
 * advances pageIndex before calling it. The adapter is handed noticeList itself, so clearing or
 * appending to that list changes what the rows show after the next notify. Row buttons call
 * handleNotice, directly or through a confirm dialog, and a successful operation reloads from page
 * one, as does any result from a started activity.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragment;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.MyNoticeActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.NotReadNoticeActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.PublishNoticeActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.RejectActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.adapter.NoticeImageAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.bean.NoticeListBean;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.utils.HideDialog;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolNoticeFragment extends BaseFragment {

    @BindView(R.id.mynoticelayout_id)
    RelativeLayout mMynoticelayoutId;
    @BindView(R.id.recyclerview_id)
    PullLoadMoreRecyclerView mRecyclerviewId;
    @BindView(R.id.notice_empty_id)
    ImageView mNoticeEmptyId;
    private MyRecyclerviewAdapter mAdapter;
    /**
     * Rows accumulated across all loaded pages; once passed to setData the adapter reads this same
     * list, so changes here appear in the rows at the next notify call.
     */
    private List<NoticeListBean.DataBean.ListBean> noticeList = new ArrayList<>();
    /**
     * One-based page sent as the page parameter; set back to 1 whenever noticeList is cleared and
     * raised by one per load-more.
     */
    private int pageIndex = 1;
    /**
     * mState, mScreen and mType are posted as state, screenId and type; an empty string sends the
     * parameter empty, and refreshData is where they change.
     */
    private String mState = "";
    private String mScreen = "";
    private String mType = "";
    private HideDialog mHideDialog;
    private String mSchoolid = "";
    /**
     * Counts getData calls; each request captures its own number, so only the callback of the
     * latest request touches the list and views.
     */
    private int mRequestSeq = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_notice;
    }

    @Override
    public void initView() {
        // The school id is read once here and reused by every getData call.
        mSchoolid = userLoginManager.getCurSchoolId();
        mAdapter = new MyRecyclerviewAdapter(getContext());
        mRecyclerviewId.setAdapter(mAdapter);
        mRecyclerviewId.setLinearLayout();
        mScreen = "";
        // The first load asks for page 1 with every filter empty.
        getData();
    }

    /**
     * Replaces the filters and reloads from page one. scale picks the screen and type pair: empty
     * clears both, "0" uses the current school id with type director, "1" sends no screen with
     * type teacher, and any other value, say "42", becomes screenId "42" with type teacher.
     */
    public void refreshData(String state, String scale) {
        mState = state;
        if (scale.equals("")) {
            mScreen = "";
            mType = "";
        } else if (scale.equals("0")) {
            mScreen = ""+UserLoginManager.getInstance(getContext()).getCurSchoolId();
            mType = "director";
        }else if(scale.equals("1")){
            mScreen = "";
            mType = "teacher";
        }else {
            mScreen = ""+scale;
            mType = "teacher";
        }
        // Clearing before the request keeps rows from the old filter out of the new list; an older
        // request still in flight is dropped by the sequence check.
        noticeList.clear();
        pageIndex = 1;
        getData();
    }

    private void getData() {
        String url = "https://notice.example/sunnotice/api/baby/notice/noticeList.do";
        Map<String, String> params = new HashMap<>();
        // Each value is concatenated onto an empty string, so a null getter result is posted as
        // the text "null".
        params.put("token", "" + UserLoginManager.getInstance(getContext()).getUserToken());
        params.put("schoolId", "" + mSchoolid);
        params.put("screenId", "" + mScreen);
        params.put("state", "" + mState);
        params.put("type", "" + mType);
        params.put("page", "" + pageIndex);
        // Page size is fixed at 8 rows.
        params.put("pageSize", "8");
        // Pre-increment makes the first request number 1, and any later getData makes earlier
        // callbacks stale. Example: load-more starts request 3, a pull-refresh starts request 4,
        // and when request 3 answers its seq no longer matches, so it is ignored.
        final int seq = ++mRequestSeq;
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (seq != mRequestSeq) {
                    return;
                }
                // Undoes the load-more increment so the next pull asks for the same page again: a
                // failed page 3 puts pageIndex back at 2, and the next onLoadMore requests 3
                // again. Page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                // Stops the pull or load-more spinner; the success path does the same before
                // parsing.
                mRecyclerviewId.setPullLoadMoreCompleted();
                if (noticeList.size() > 0) {
                    mNoticeEmptyId.setVisibility(View.GONE);
                } else {
                    mNoticeEmptyId.setVisibility(View.VISIBLE);
                }
                mAdapter.setData(noticeList);
            }

            @Override
            public void onResponse(String response, int id) {
                if (seq != mRequestSeq) {
                    return;
                }
                mRecyclerviewId.setPullLoadMoreCompleted();
                try {
                    NoticeListBean noticeListBean = new Gson().fromJson(response, NoticeListBean.class);
                    // Only code 1111 merges rows; 1008 calls showSingleOnDialog, and any other
                    // code leaves the list as it is.
                    if (noticeListBean.getCode() == 1111) {
                        // A page is appended only when it has rows and pageIndex has not passed
                        // the server's allpagesize; otherwise a no-more-data toast is shown and
                        // nothing is added. Example: with allpagesize 2 and pageIndex 3 the toast
                        // shows even if rows came back.
                        if (noticeListBean.getData().getList().size() > 0 && pageIndex <= noticeListBean.getData().getAllpagesize()) {
                            noticeList.addAll(noticeListBean.getData().getList());
                        } else {
                            ShowToast("没有更多数据");
                        }
                        // The empty-state image shows only when no rows have been loaded at all,
                        // so a failed or empty later page keeps earlier rows visible.
                        if (noticeList.size() > 0) {
                            mNoticeEmptyId.setVisibility(View.GONE);
                        } else {
                            mNoticeEmptyId.setVisibility(View.VISIBLE);
                        }
                    } else if (noticeListBean.getCode() == 1008) {
                        showSingleOnDialog();
                    } else {
                        if (noticeList.size() > 0) {
                            mNoticeEmptyId.setVisibility(View.GONE);
                        } else {
                            mNoticeEmptyId.setVisibility(View.VISIBLE);
                        }
                    }
                    // Handing the list over again runs notifyDataSetChanged, which makes the
                    // appended rows appear.
                    mAdapter.setData(noticeList);


                } catch (Exception e) {
                    // A parse failure, or a null part of the reply reached through the getters,
                    // lands here; rows that were already loaded stay visible.
                    e.printStackTrace();
                    if (noticeList.size() > 0) {
                        mNoticeEmptyId.setVisibility(View.GONE);
                    } else {
                        mNoticeEmptyId.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setData(noticeList);
                }
            }
        });
    }

    @Override
    public void setListener() {
        // Pull-to-refresh restarts at page one, and load-more asks for the next page.
        mRecyclerviewId.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                noticeList.clear();
                // Notifying right after the clear empties the visible rows at once, because after
                // the first setData the adapter holds this same list.
                mAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; onError undoes it if the request fails.
                pageIndex++;
                getData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view that the base class inflated.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Opens MyNoticeActivity, or starts PublishNoticeActivity for a result with request code 1 so
     * that coming back triggers a reload.
     */
    @OnClick({R.id.mynoticelayout_id, R.id.publishnotice_id})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mynoticelayout_id:
                Intent intent1 = new Intent(getContext(), MyNoticeActivity.class);
                startActivity(intent1);
                break;
            case R.id.publishnotice_id:
                Intent intent2 = new Intent(getContext(), PublishNoticeActivity.class);
                startActivityForResult(intent2, 1);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page one for any request or result code, so returning from the publish
        // screen (code 1) or the reject screen (code 0) refreshes the list.
        pageIndex = 1;
        noticeList.clear();
        getData();
    }

    /**
     * Posts a state change for one notice, with the acting user name and an optional reject
     * reason; code 1111 shows a success toast and reloads from page one, 1008 calls
     * showSingleOnDialog, and any other code toasts the server's result text.
     */
    private void handleNotice(String state, String noticeId, String userName, String reason) {
        String url = "https://notice.example/sunnotice/api/baby/notice/noticeOperation.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", "" + UserLoginManager.getInstance(getContext()).getUserToken());
        params.put("state", "" + state);
        params.put("noticeId", "" + noticeId);
        params.put("userName", "" + userName);
        params.put("rejectReason", "" + reason);

        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ShowToast("操作失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 1111) {
                        ShowToast("操作成功");
                        pageIndex = 1;
                        noticeList.clear();
                        getData();
                    } else if (jsonObject.getInt("code") == 1008) {
                        showSingleOnDialog();
                    } else {
                        ShowToast(jsonObject.getString("result"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A network failure and an unparseable reply both show the same failure toast
                    // and leave the list untouched.
                    ShowToast("操作失败");
                }
            }
        });
    }


    /**
     * Asks for confirmation before calling handleNotice: the captured arguments are sent only when
     * the sure button is pressed, and cancel just closes the dialog. A new dialog is built on
     * every call and stored in mHideDialog.
     */
    private void showHideDialog(final String state, final String noticeId, final String userName, final String reason) {
        mHideDialog = new HideDialog(getContext());
        mHideDialog.getSureButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNotice(state, noticeId, userName, reason);
                mHideDialog.dismiss();
            }
        });
        mHideDialog.getCancleButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHideDialog.dismiss();
            }
        });
        mHideDialog.show();
    }


    /**
     * Renders notice rows from the list given to setData, and holds its own empty list until then.
     * Its click handlers call back into the fragment's handleNotice, showHideDialog,
     * startActivityForResult and ShowToast.
     */
    class MyRecyclerviewAdapter extends RecyclerView.Adapter<MyRecyclerviewAdapter.MyViewHolder> {

        private List<NoticeListBean.DataBean.ListBean> data = new ArrayList<>();
        private Context mContext;

        public MyRecyclerviewAdapter(Context context) {
            this.mContext = context;
        }

        public void setData(List<NoticeListBean.DataBean.ListBean> data) {
            // Keeps the caller's list instead of a copy, so getItemCount and onBindViewHolder read
            // later changes to noticeList directly.
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.schoolnoticeitem, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // sendType picks the label and icon; a value other than director or teacher keeps
            // whatever the recycled holder showed before.
            if (data.get(position).getSendType().equals("director")) {
                holder.mNoticetypeId.setText("学校通知");
                holder.mImageView.setImageResource(R.drawable.icon_notice_school);
            } else if (data.get(position).getSendType().equals("teacher")) {
                holder.mNoticetypeId.setText("班级通知");
                holder.mImageView.setImageResource(R.drawable.icon_notice_class);
            }
            if (data.get(position).getSendType().equals("director")) {
                holder.mNoticestate1Id.setVisibility(View.INVISIBLE);
                holder.right_handle_layout.setVisibility(View.INVISIBLE);
            } else if (data.get(position).getSendType().equals("teacher")) {
                holder.mNoticestate1Id.setVisibility(View.VISIBLE);
                holder.right_handle_layout.setVisibility(View.VISIBLE);
            }
            // Each state value sets the two labels and hides the action panel; only state "3"
            // shows the third button and the divider line. The panel visibility set here is
            // overridden further down by the item's show flag.
            if (data.get(position).getState().equals("0")) {
                holder.mNoticestate1Id.setText("显示");
                holder.mNoticestate1Id.setBackgroundColor(getResources().getColor(R.color.transparent));
                holder.mNoticestate2Id.setText("隐藏");
                holder.mLine.setVisibility(View.GONE);
                holder.mNoticestate3Id.setVisibility(View.GONE);
                holder.passandreject.setBackgroundResource(R.drawable.shortbg);
                holder.headbg.setVisibility(View.INVISIBLE);
                holder.passandreject.setVisibility(View.INVISIBLE);
            } else if (data.get(position).getState().equals("1")) {
                holder.mNoticestate1Id.setText("隐藏");
                holder.mNoticestate1Id.setBackgroundResource(R.drawable.invisable_1);
                holder.mNoticestate2Id.setText("显示");
                holder.mLine.setVisibility(View.GONE);
                holder.mNoticestate3Id.setVisibility(View.GONE);
                holder.passandreject.setBackgroundResource(R.drawable.shortbg);
                holder.passandreject.setVisibility(View.INVISIBLE);
                holder.headbg.setVisibility(View.INVISIBLE);
            } else if (data.get(position).getState().equals("2")) {
                holder.mNoticestate1Id.setText("驳回");
                holder.mNoticestate1Id.setBackgroundResource(R.drawable.reject_1);
                holder.mNoticestate2Id.setText("提醒教师");
                holder.mLine.setVisibility(View.GONE);
                holder.mNoticestate3Id.setVisibility(View.GONE);
                holder.passandreject.setBackgroundResource(R.drawable.middlebg);
                holder.passandreject.setVisibility(View.INVISIBLE);
                holder.headbg.setVisibility(View.INVISIBLE);
            } else if (data.get(position).getState().equals("3")) {
                holder.mNoticestate1Id.setText("待审核");
                holder.mNoticestate1Id.setBackgroundResource(R.drawable.wait_1);
                holder.mNoticestate2Id.setText("通过");
                holder.mLine.setVisibility(View.VISIBLE);
                holder.mNoticestate3Id.setVisibility(View.VISIBLE);
                holder.mNoticestate3Id.setText("驳回");
                holder.passandreject.setBackgroundResource(R.drawable.longbg);
                holder.passandreject.setVisibility(View.INVISIBLE);
                holder.headbg.setVisibility(View.INVISIBLE);
            }
            holder.mDateId.setText(data.get(position).getAddedTime());
            // A link is shown only for director notices with a non-empty url, rendered through
            // Html.fromHtml.
            if (data.get(position).getUrl().isEmpty()) {
                holder.mNoticeUrl.setVisibility(View.GONE);
            } else {
                if (data.get(position).getSendType().equals("director")) {
                    holder.mNoticeUrl.setVisibility(View.VISIBLE);
                    holder.mNoticeUrl.setText(Html.fromHtml(data.get(position).getUrl()));
                } else {
                    holder.mNoticeUrl.setVisibility(View.GONE);
                }
            }
            holder.mNoticecontentId.setText(data.get(position).getContent());
            holder.mNoticefromId.setText("来自于" + data.get(position).getNickName());
            boolean sentByDirector = data.get(position).getSendType().equals("director");

            // The unread panel is hidden for director notices sent to parents; for any other
            // notice it is visible only in state "0".
            if (data.get(position).getReceiveType().equals("parents") & sentByDirector) {
                holder.mNotreadlayoutId.setVisibility(View.INVISIBLE);
            } else {
                if (data.get(position).getState().equals("0")) {
                    holder.mNotreadlayoutId.setVisibility(View.VISIBLE);
                } else {
                    holder.mNotreadlayoutId.setVisibility(View.INVISIBLE);
                }
            }
            holder.mNotreadcountId.setText("" + data.get(position).getUnreadNum());

            //图片
            ArrayList<String> imgList = (ArrayList<String>) data.get(position).getImage();
            // Each bind builds a fresh image adapter for the row's image list, placed on the
            // horizontal recycler set up in the holder.
            NoticeImageAdapter imageAdapter = new NoticeImageAdapter(mContext, imgList);
            holder.imgRecyclerview.setAdapter(imageAdapter);

            // The image total label appears only above three images; for example, 5 images shows a
            // count of 5.
            if (data.get(position).getImage().size() > 3) {
                holder.imgCount.setVisibility(View.VISIBLE);
            } else {
                holder.imgCount.setVisibility(View.GONE);
            }

            holder.imgCount.setText("共" + data.get(position).getImage().size() + "张");

            // The show flag lives on the data item, not on the holder, so an open panel stays open
            // when rows are recycled while scrolling.
            if (data.get(position).isShow()) {
                holder.passandreject.setVisibility(View.VISIBLE);
                holder.headbg.setVisibility(View.VISIBLE);
            } else {
                holder.passandreject.setVisibility(View.INVISIBLE);
                holder.headbg.setVisibility(View.INVISIBLE);
            }


            // Toggle this item's action panel and close it on every other item
            holder.point.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    data.get(position).setShow(!data.get(position).isShow());
                    for (int i = 0; i < data.size(); i++) {
                        if (i != position) {
                            data.get(i).setShow(false);
                        }
                    }
                    // Rebinding every row is what makes the cleared flags take effect on rows
                    // already on screen.
                    MyRecyclerviewAdapter.this.notifyDataSetChanged();
                }
            });

            // The action depends on state: "0" asks for confirmation, then sends "1"; "1" sends
            // "0"; "2" sends "5"; "3" sends "0" only when getNoticePower is "1", toasts a
            // no-permission message when it is "0", and does nothing for any other value.
            holder.mNoticestate2Id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.get(position).getState().equals("0")) {
                        showHideDialog("1", data.get(position).getNoticeId(), data.get(position).getUserName(), "");
                    } else if (data.get(position).getState().equals("1")) {
                        handleNotice("0", data.get(position).getNoticeId(), data.get(position).getUserName(), "");
                    } else if (data.get(position).getState().equals("2")) {
                        handleNotice("5", data.get(position).getNoticeId(), data.get(position).getUserName(), "");
                    } else if (data.get(position).getState().equals("3")) {
                        if (UserLoginManager.getInstance(mContext).getNoticePower().equals("1")) {
                            handleNotice("0", data.get(position).getNoticeId(), data.get(position).getUserName(), "");
                        } else if (UserLoginManager.getInstance(mContext).getNoticePower().equals("0")) {
                            ShowToast("无权限");
                        }

                    }
                }
            });
            // The third button, shown only in state "3", opens RejectActivity with the notice id
            // and user name; its result comes back through onActivityResult with request code 0
            // and reloads the list. Without notice power "1" it only toasts, or does nothing.
            holder.mNoticestate3Id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserLoginManager.getInstance(mContext).getNoticePower().equals("1")) {
                        Intent intent = new Intent(mContext, RejectActivity.class);
                        intent.putExtra("noticeId", "" + data.get(position).getNoticeId());
                        intent.putExtra("userName", "" + data.get(position).getUserName());
                        startActivityForResult(intent, 0);
                    } else if (UserLoginManager.getInstance(mContext).getNoticePower().equals("0")) {
                        ShowToast("无权限");
                    }
                }
            });

            // Only director notices react: an unread count above zero opens NotReadNoticeActivity
            // for the notice id, and a count of zero shows a toast saying no one is unread.
            holder.mNotreadlayoutId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.get(position).getSendType().equals("director")) {
                        if (Integer.parseInt(data.get(position).getUnreadNum()) > 0) {
                            Intent intent = new Intent(mContext, NotReadNoticeActivity.class);
                            intent.putExtra("noticeId", "" + data.get(position).getNoticeId());
                            mContext.startActivity(intent);
                        } else {
                            ShowToast("无未读人");
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.noticetype_id)
            TextView mNoticetypeId;
            @BindView(R.id.noticestate1_id)
            TextView mNoticestate1Id;
            @BindView(R.id.noticestate2_id)
            TextView mNoticestate2Id;
            TextView mNoticestate3Id;
            TextView mLine;
            @BindView(R.id.date_id)
            TextView mDateId;
            TextView mNoticeUrl;
            @BindView(R.id.noticecontent_id)
            TextView mNoticecontentId;
            @BindView(R.id.noticefrom_id)
            TextView mNoticefromId;
            @BindView(R.id.notreadcount_id)
            TextView mNotreadcountId;
            @BindView(R.id.notreadlayout_id)
            LinearLayout mNotreadlayoutId;
            LinearLayout passandreject;
            RecyclerView imgRecyclerview;
            LinearLayout right_handle_layout;
            ImageView point;
            ImageView headbg;
            TextView imgCount;
            ImageView mImageView;

            MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                mNoticestate3Id = (TextView) view.findViewById(R.id.noticestate3_id);
                mLine = (TextView) view.findViewById(R.id.line);
                mNoticeUrl = (TextView) view.findViewById(R.id.noticeurl_id);
                passandreject = (LinearLayout) view.findViewById(R.id.passandrejectlayout_id);
                imgRecyclerview = (RecyclerView) view.findViewById(R.id.imagerecyclerview_id);
                right_handle_layout = (LinearLayout) view.findViewById(R.id.right_handle_id);
                point = (ImageView) view.findViewById(R.id.point_id);
                headbg = (ImageView) view.findViewById(R.id.headbg_id);
                imgCount = (TextView) view.findViewById(R.id.pic_count_id);
                // Each holder gets its own horizontal layout manager, since a layout manager can
                // belong to only one RecyclerView.
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                imgRecyclerview.setLayoutManager(manager);
                mImageView = (ImageView) view.findViewById(R.id.icon_type_id);
            }
        }
    }
}
