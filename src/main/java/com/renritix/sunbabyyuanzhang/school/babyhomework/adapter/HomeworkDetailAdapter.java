/*
 * Feeds a RecyclerView a homework detail screen. Position 0 is a single head row describing the
 * assignment, and every later position shows one child's submission from datas, offset by one.
 * setHeadDatas supplies the assignment and its media pages and refreshes the head, while setDatas
 * replaces the submissions. Both row kinds share one voiceManager reference and the
 * voiceCurrentTime and voiceAllTime counters, and each play click installs its own callback before
 * loading the file. A play click calls getVoiceFile, which downloads the recording into
 * Constants.SAVE_VOICE_PATH if no file of that name is there, and then calls playOrStopVoice.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.babyhomework.activity.ImageDetailActivity;
import com.renritix.sunbabyyuanzhang.school.babyhomework.bean.HomeworkDetailBean;
import com.renritix.sunbabyyuanzhang.school.babyhomework.bean.HomeworkDetailHeadBean;
import com.renritix.sunbabyyuanzhang.school.babyhomework.bean.HomeworkListBean;
import com.renritix.sunbabyyuanzhang.school.babyhomework.voice.VoiceManager;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.utils.GlideRoundTransform;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.NoScrollGridView;
import com.renritix.sunbabyyuanzhang.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class HomeworkDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Submissions, which may be null, in which case only the head row is shown. Index i here is
     * adapter position i + 1.
     */
    private List<HomeworkDetailBean.ResultBean> datas;

    /**
     * Pages for the head's ViewPager. The sign of each entry decides which of the two tab labels
     * is highlighted.
     */
    private List<HomeworkDetailHeadBean> headDatas;
    private HomeworkListBean.DataBean jobBean;

    /**
     * Attached to every item's video area, where the row's video path is available from that
     * view's tag.
     */
    private View.OnClickListener clickListener;
    /**
     * Taken from the first parent seen in onCreateViewHolder. Binding and the play handlers use
     * it, so nothing can bind before a holder has been created.
     */
    private Context context;

    /**
     * Values returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_ITEM = 2;

    /**
     * The one head holder, created once and handed back every time the head type is requested, so
     * the head's views and its play listener persist.
     */
    private HeadViewHolder headViewHolder;
    /**
     * Created on the first head bind and then kept, so later binds swap page data in with setDatas
     * instead of building a new adapter.
     */
    private HomeworkHeadPagerAdapter pagerAdapter;

    /**
     * Progress and length reported by the current playback, shared by the head and item players.
     * They feed the seek bar percentage and the remaining-time label.
     */
    private int voiceCurrentTime = 0;
    private int voiceAllTime = 0;
    /**
     * Fetched in each play click handler; playOrStopVoice relies on it having been set there
     * first.
     */
    private VoiceManager voiceManager;

    public HomeworkDetailAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces the list reference itself and redraws every row, including the head.
     */
    public void setDatas(List<HomeworkDetailBean.ResultBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Only position 0 is refreshed, because head data feeds nothing but the head row. The payload
     * lets the item animator rebind the one head holder in place instead of asking for a second.
     */
    public void setHeadDatas(List<HomeworkDetailHeadBean> headDatas, HomeworkListBean.DataBean jobBean) {
        this.headDatas = headDatas;
        this.jobBean = jobBean;
        notifyItemChanged(0, jobBean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }

        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            case TYPE_HEAD: {
                // Inflates only when no head holder exists yet. Later requests get the same holder
                // back, even for another parent.
                if (headViewHolder == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.item_homework_detail_head, parent, false);
                    headViewHolder = new HeadViewHolder(view);
                }
                viewHolder = headViewHolder;
                break;
            }
            case TYPE_ITEM: {
                view = LayoutInflater.from(context).inflate(R.layout.item_homework_detail, parent, false);
                viewHolder = new ItemViewHolder(view);
                break;
            }
        }

        // Null for any view type other than the two constants.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder viewHolder = (HeadViewHolder) holder;
            onBindHeadViewHolder(viewHolder);
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Subtracts one because position 0 is the head, so position 3 reads datas.get(2).
            onBindNoSubmitItemViewHolder(viewHolder, position - 1);
        }
    }

    /**
     * Reads jobBean without a null check, so setHeadDatas must have supplied it before the head is
     * bound. Text fields are filled first, then the content, recording and pager sections are each
     * shown or hidden depending on whether their data is non-empty.
     */
    private void onBindHeadViewHolder(final HeadViewHolder viewHolder) {
        viewHolder.tvTitle.setText(jobBean.getJobTitle());
        viewHolder.tvTime.setText(jobBean.getNickName());
        viewHolder.tvTeacherName.setText("来自" + jobBean.getNickName());
        viewHolder.tvTime.setText(jobBean.getPublishTime());
        viewHolder.tvClassname.setText(jobBean.getClassName());

        // Null and empty content are treated alike: the view is set to GONE so it takes no space.
        if (jobBean.getJobContent() != null && !jobBean.getJobContent().isEmpty()) {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            viewHolder.tvContent.setText(jobBean.getJobContent());
        } else {
            viewHolder.tvContent.setVisibility(View.GONE);
        }

        if (jobBean.getJobVoice() != null && !jobBean.getJobVoice().isEmpty()) {
            viewHolder.layoutRecord.setVisibility(View.VISIBLE);
            // Shows the stored voice length text. The live countdown replaces it once playback
            // starts.
            viewHolder.tvPlayingTime.setText(jobBean.getVoiceTime());
        } else {
            viewHolder.layoutRecord.setVisibility(View.GONE);
        }

        if (headDatas != null && headDatas.size() > 0) {
            viewHolder.layoutHeadVp.setVisibility(View.VISIBLE);
            // Only the first page's sign sets the initial highlight. A sign of 1 puts the
            // color_FFD05D accent on tvImage and white on tvVideo, and any other value does the
            // reverse.
            if (headDatas.get(0).getSign() == 1) {
                viewHolder.tvVideo.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.tvImage.setTextColor(context.getResources().getColor(R.color.color_FFD05D));
            } else {
                viewHolder.tvVideo.setTextColor(context.getResources().getColor(R.color.color_FFD05D));
                viewHolder.tvImage.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            viewHolder.layoutHeadVp.setVisibility(View.GONE);
        }

        if (pagerAdapter == null) {
            pagerAdapter = new HomeworkHeadPagerAdapter(context);
        }
        // Runs on every bind of the head. The listener registered below captures viewHolder and
        // reads the headDatas field when a page is selected.
        viewHolder.vpImage.setAdapter(pagerAdapter);
        viewHolder.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reads headDatas at the selected page index, which lines up with the pager's
                // pages as long as setDatas below received this same list.
                if (headDatas.get(position).getSign() == 1) {
                    viewHolder.tvVideo.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.tvImage.setTextColor(context.getResources().getColor(R.color.color_FFD05D));
                } else {
                    viewHolder.tvVideo.setTextColor(context.getResources().getColor(R.color.color_FFD05D));
                    viewHolder.tvImage.setTextColor(context.getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Hands the current list to the pager after the adapter and listener are attached.
        pagerAdapter.setDatas(headDatas);
    }


    class HeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vp_image)
        ViewPager vpImage;

        @BindView(R.id.tv_video)
        TextView tvVideo;

        @BindView(R.id.tv_image)
        TextView tvImage;

        //作业相关信息
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_classname)
        TextView tvClassname;

        @BindView(R.id.tv_content)
        TextView tvContent;

        //录音
        @BindView(R.id.iv_play_record)
        ImageView ivPlayRecord;

        @BindView(R.id.sbar_playing_course)
        SeekBar sbarPlayingCourse;

        @BindView(R.id.tv_playing_time)
        TextView tvPlayingTime;

        @BindView(R.id.layout_record)
        LinearLayout layoutRecord;

        @BindView(R.id.layout_head_vp)
        FrameLayout layoutHeadVp;

        /**
         * Binds the fields before attaching the listener, because ivPlayRecord stays null until
         * ButterKnife.bind runs.
         */
        HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ivPlayRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    voiceManager = VoiceManager.getInstance(context);
                    // A click during playback only stops it, and the next click starts playback
                    // again.
                    if (voiceManager.isPlaying()) {
                        voiceManager.stopPlay();
                        return;
                    }
                    voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack() {
                        @Override
                        public void voiceTotalLength(long total, String totalStrTime) {
                            voiceAllTime = (int)total;
                        }

                        @Override
                        public void playDoing(long now, String nowStrTime) {
                            voiceCurrentTime = (int)now;

                            // Percentage of the recording played: now 3 of total 12 gives 3 / 12.0
                            // * 100 = 25. The division is done in double so it does not truncate
                            // to zero.
                            sbarPlayingCourse.setProgress((int)(voiceCurrentTime / (double)voiceAllTime * 100));
                            // Remaining time, shown with a leading minus, counts down as playback
                            // advances.
                            String newTime = CommonUtils.secendToTime(voiceAllTime-voiceCurrentTime);
                            tvPlayingTime.setText("-"+newTime);
                        }

                        @Override
                        public void playPause() {
                            ivPlayRecord.setSelected(false);
                        }

                        @Override
                        public void playStart() {
                            ivPlayRecord.setSelected(true);
                        }

                        @Override
                        public void playFinish() {
                            ivPlayRecord.setSelected(false);
                            sbarPlayingCourse.setProgress(0);
                            // Resets the label to the full length, so it matches its state before
                            // playback.
                            tvPlayingTime.setText("-"+ CommonUtils.secendToTime(voiceAllTime));
                        }
                    });
                    // Plays the assignment's own recording, reading jobBean at click time rather
                    // than at bind time.
                    getVoiceFile(jobBean.getJobVoice());
                }
            });
        }
    }

    /**
     * position is already the datas index. Each optional section is shown only when its source
     * string is non-null and non-empty, and hidden otherwise, because recycled holders keep the
     * visibility left by their previous row.
     */
    private void onBindNoSubmitItemViewHolder(ItemViewHolder viewHolder, int position) {
        final HomeworkDetailBean.ResultBean resultBean = datas.get(position);
        viewHolder.tvName.setText(resultBean.getChildName());
        viewHolder.tvTime.setText(resultBean.getSubTime());
        Glide.with(context)
                .load(resultBean.getBabyHeadImg())
                .error(R.drawable.default_icon_baby_small)
                .into(viewHolder.ivHead);

        //已批改
        if (resultBean.getRedFlowerNum() != null && !resultBean.getRedFlowerNum().isEmpty()) {
            viewHolder.layoutCorrect.setVisibility(View.VISIBLE);
            viewHolder.tvCorrectContent.setText("批改：" + resultBean.getContent());
            // Used when the count does not parse: "abc" falls back to five flowers, while "3"
            // gives three.
            int flower = 5;
            try {
                flower = Integer.parseInt(resultBean.getRedFlowerNum());
            }catch (Exception e) {
                e.printStackTrace();
            }
            viewHolder.ratingbar.setRating(flower);
        } else {
            viewHolder.layoutCorrect.setVisibility(View.GONE);
        }

        //作业内容
        if (resultBean.getSubJobContent() != null && !resultBean.getSubJobContent().isEmpty()) {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            viewHolder.tvContent.setText(resultBean.getSubJobContent());
        } else {
            viewHolder.tvContent.setVisibility(View.GONE);
        }

        //视频
        if (resultBean.getSubJobVideo() != null && !resultBean.getSubJobVideo().isEmpty()) {
            viewHolder.layoutVideo.setVisibility(View.VISIBLE);
            Glide.with(context).load(resultBean.getSubVideoCover())
                    .placeholder(R.color.color_F4F4F4)
                    .error(R.color.color_F4F4F4)
                    .transform(new CenterCrop(context), new GlideRoundTransform(context))
                    .into(viewHolder.ivVideo);
        } else {
            viewHolder.layoutVideo.setVisibility(View.GONE);
        }

        //录音
        if (resultBean.getSubJobVoice() != null && !resultBean.getSubJobVoice().isEmpty()) {
            viewHolder.layoutRecord.setVisibility(View.VISIBLE);
            viewHolder.tvPlayingTime.setText(resultBean.getVoiceTime());
        } else {
            viewHolder.layoutRecord.setVisibility(View.GONE);
        }

        //images
        if (resultBean.getSubJobImag() != null && !resultBean.getSubJobImag().isEmpty()) {
            viewHolder.layoutImage.setVisibility(View.VISIBLE);

            // The count label appears only past three images. Four images show 共4张, and three or
            // fewer show nothing.
            if (resultBean.getJobImageList().size() > 3) {
                viewHolder.tvImageCount.setVisibility(View.VISIBLE);
                viewHolder.tvImageCount.setText("共" + resultBean.getJobImageList().size() + "张");
            } else {
                viewHolder.tvImageCount.setVisibility(View.GONE);
            }

            // Builds a new grid adapter on each bind, holding this row's image list.
            viewHolder.gvImages.setAdapter(new HomeworkGridImageAdapter(resultBean.getJobImageList(), context));

            //作业Grid图片点击事件
            viewHolder.gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(context, ImageDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes the tapped index and the full list, so the detail screen can open at
                    // that image.
                    bundle.putInt("position", position);
                    bundle.putStringArrayList("images", resultBean.getJobImageList());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        } else {
            viewHolder.layoutImage.setVisibility(View.GONE);
        }
        // Both tags are set on every bind, even to null, so a recycled holder never keeps the
        // previous row's paths. The voice tag is read back in the play click handler.
        viewHolder.layoutVideo.setTag(resultBean.getSubJobVideo());
        viewHolder.ivPlayRecord.setTag(resultBean.getSubJobVoice());
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        CircleImageView ivHead;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_time)
        TextView tvTime;

        //已批改
        @BindView(R.id.ratingbar)
        RatingBar ratingbar;

        @BindView(R.id.tv_correct_content)
        TextView tvCorrectContent;

        @BindView(R.id.layout_correct)
        LinearLayout layoutCorrect;

        //作业内容
        @BindView(R.id.tv_content)
        TextView tvContent;

        @BindView(R.id.iv_video)
        ImageView ivVideo;

        @BindView(R.id.layout_video)
        FrameLayout layoutVideo;

        @BindView(R.id.gv_images)
        NoScrollGridView gvImages;

        @BindView(R.id.layout_image)
        FrameLayout layoutImage;

        @BindView(R.id.tv_image_count)
        TextView tvImageCount;

        @BindView(R.id.iv_play_record)
        ImageView ivPlayRecord;

        @BindView(R.id.tv_playing_time)
        TextView tvPlayingTime;

        @BindView(R.id.sbar_playing_course)
        SeekBar sbarPlayingCourse;

        @BindView(R.id.layout_record)
        LinearLayout layoutRecord;


        /**
         * Follows the same play flow as the head, except the path comes from the button's tag set
         * during binding. This way it follows whichever row the holder currently shows.
         */
        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Every item shares the one listener passed to the adapter's constructor, and the
            // row's video path travels in layoutVideo's tag.
            layoutVideo.setOnClickListener(clickListener);
            ivPlayRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String voicePath = (String) v.getTag();
                    voiceManager = VoiceManager.getInstance(context);
                    if (voiceManager.isPlaying()) {
                        voiceManager.stopPlay();
                        return;
                    }
                    voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack() {
                        @Override
                        public void voiceTotalLength(long total, String totalStrTime) {
                            voiceAllTime = (int)total;
                        }

                        @Override
                        public void playDoing(long now, String nowStrTime) {
                            voiceCurrentTime = (int)now;
                            // Uses the same double-based percentage as the head player: 6 of 12
                            // gives 50.
                            sbarPlayingCourse.setProgress((int)(voiceCurrentTime / (double)voiceAllTime * 100));

                            String newTime = CommonUtils.secendToTime(voiceAllTime-voiceCurrentTime);
                            tvPlayingTime.setText("-"+newTime);
                        }

                        @Override
                        public void playPause() {
                            ivPlayRecord.setSelected(false);
                        }

                        @Override
                        public void playStart() {
                            ivPlayRecord.setSelected(true);
                        }

                        @Override
                        public void playFinish() {
                            ivPlayRecord.setSelected(false);
                            sbarPlayingCourse.setProgress(0);
                            tvPlayingTime.setText("-"+ CommonUtils.secendToTime(voiceAllTime));
                        }
                    });
                    getVoiceFile(voicePath);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // There is always at least one row for the head: null datas gives 1, and a list of 4 gives
        // 5.
        return datas == null ? 1 : datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the head, and every other position maps onto datas.
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * The local file name is the text after the last slash. For a/b/c.amr, start is 4 and the name
     * is c.amr. With no slash, lastIndexOf gives -1, start is 0, and the whole path becomes the
     * name.
     */
    private void getVoiceFile(String voicePath) {
        //本地已有录音则直接播放，否则先下载
        int start = voicePath.lastIndexOf("/")+1;
        String jobVoiceName = voicePath.substring(start, voicePath.length());
        File file = new File(Constants.SAVE_VOICE_PATH, jobVoiceName);

        // An existing file with that name is played without a download, so two paths ending in the
        // same name share one cached file.
        if (!file.exists()) {
            OkHttpUtils.get()
                    .url(voicePath)
                    .build()
                    .execute(new FileCallBack(Constants.SAVE_VOICE_PATH, jobVoiceName) {
                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            ToastUtil.ShowToast(context, "加载录音中...");
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtil.ShowToast(context, "录音加载失败");
                        }

                        @Override
                        public void onResponse(File response, int id) {
                            // Playback starts only after the download completes. On error nothing
                            // plays and only a toast is shown.
                            playOrStopVoice(response.getAbsolutePath());
                        }
                    });
        } else {
            playOrStopVoice(file.getAbsolutePath());
        }
    }

    /**
     * Toggles rather than always starting: it stops if already playing, and otherwise plays the
     * file at path. voiceManager must already be set, which the click handlers do before calling
     * getVoiceFile.
     */
    public void playOrStopVoice(String path) {
        if (voiceManager.isPlaying()) {
            voiceManager.stopPlay();
        } else {
            voiceManager.startPlay(path);
        }
    }
}
