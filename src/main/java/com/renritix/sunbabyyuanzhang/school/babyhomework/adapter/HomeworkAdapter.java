/*
 * Lists homework entries in a RecyclerView. Each row shows either a video cover, or a voice clip
 * with an image grid, depending on which fields of the entry are empty. Tapping a row opens the
 * details screen with that entry, tapping an image opens the image viewer at that index, and taps
 * on the video area go to the listener passed in. A voice tap uses the shared VoiceManager
 * instance: the holder records the row, registers a playback callback, then getVoiceFile plays a
 * cached file or downloads it first. playingPosition and the two voice time fields are
 * adapter-wide, so only one row's playback is tracked at a time.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.babyhomework.activity.HomeworkDetailsActivity;
import com.renritix.sunbabyyuanzhang.school.babyhomework.activity.ImageDetailActivity;
import com.renritix.sunbabyyuanzhang.school.babyhomework.bean.HomeworkListBean;
import com.renritix.sunbabyyuanzhang.school.babyhomework.voice.VoiceManager;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.utils.GlideRoundTransform;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.NoScrollGridView;
import com.renritix.sunbabyyuanzhang.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class HomeworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HomeworkListBean.DataBean> datas;
    private Context context;
    private View.OnClickListener clickListener;
    /**
     * Stays null until the first voice tap; onBindViewHolder checks for null before asking whether
     * it is playing.
     */
    private VoiceManager voiceManager;
    /**
     * Holds the last values reported by the playback callback; the seek bar percentage and the
     * remaining-time label are both computed from this pair.
     */
    private int voiceAllTime;
    private int voiceCurrentTime;
    // Position of the row whose voice was started last.
    private int playingPosition = -1;

    /**
     * The listener is attached to every row's video area, and each bind leaves that row's video
     * URL on the area's tag.
     */
    public HomeworkAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Keeps the caller's list rather than a copy and redraws every row.
     */
    public void setDatas(List<HomeworkListBean.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first parent's context is kept and reused for inflating rows, loading images with
        // Glide and starting activities.
        if (context == null)
            context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.item_homework, parent, false);
        return new ItemViewHolder(view);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        // datas is non-null whenever this runs, because getItemCount reports zero rows for a null
        // list.
        final HomeworkListBean.DataBean resultBean = datas.get(position);
        viewHolder.tvName.setText(resultBean.getJobTitle());
        viewHolder.tvTeacherName.setText("来自" + resultBean.getNickName());
        viewHolder.tvTime.setText(resultBean.getPublishTime());
        viewHolder.tvClassname.setText(resultBean.getClassName());

        if (resultBean.getJobContent() == null || resultBean.getJobContent().isEmpty()) {
            viewHolder.tvContent.setVisibility(View.GONE);
        } else {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            viewHolder.tvContent.setText(resultBean.getJobContent());
        }

        // A video takes precedence: when jobVideo is set, the voice and image sections are hidden
        // even if the entry also has a voice clip or images.
        if (resultBean.getJobVideo() == null || resultBean.getJobVideo().isEmpty()) {
            viewHolder.layoutVideo.setVisibility(View.GONE);

            if (resultBean.getJobVoice() == null || resultBean.getJobVoice().isEmpty()) {
                viewHolder.layoutRecord.setVisibility(View.GONE);
            } else {
                viewHolder.layoutRecord.setVisibility(View.VISIBLE);
                viewHolder.tvPlayingTime.setText(resultBean.getVoiceTime());
                // Suppose row 3 started playback, so playingPosition is 3. Rebinding row 3 while
                // it plays keeps its progress and selected icon, but a recycled holder now bound
                // to row 5 has its bar reset to 0 and its icon unselected.
                boolean playingHere = position == playingPosition && voiceManager != null && voiceManager.isPlaying();
                if (!playingHere) {
                    viewHolder.sbarPlayingCourse.setProgress(0);
                }
                viewHolder.ivPlayRecord.setSelected(playingHere);
            }

            if (resultBean.getJobImag() == null || resultBean.getJobImag().isEmpty()) {
                viewHolder.layoutImage.setVisibility(View.GONE);
            } else {
                viewHolder.layoutImage.setVisibility(View.VISIBLE);
                // The count label appears only for more than three images; for example, five
                // images show "共5张".
                if (resultBean.getJobImageList().size() > 3) {
                    viewHolder.tvImageCount.setVisibility(View.VISIBLE);
                    viewHolder.tvImageCount.setText("共" + resultBean.getJobImageList().size() + "张");
                } else {
                    viewHolder.tvImageCount.setVisibility(View.GONE);
                }
                // A fresh grid adapter is built on every bind, so a recycled holder never shows
                // the previous row's images.
                viewHolder.gvImages.setAdapter(new HomeworkGridImageAdapter(resultBean.getJobImageList(), context));
                viewHolder.gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(context, ImageDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putStringArrayList("images", resultBean.getJobImageList());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }

        } else {
            viewHolder.layoutVideo.setVisibility(View.VISIBLE);
            viewHolder.layoutImage.setVisibility(View.GONE);
            viewHolder.layoutRecord.setVisibility(View.GONE);
            // The placeholder and the error image use the same colour; the cover is centre-cropped
            // and then rounded.
            Glide.with(context)
                    .load(resultBean.getVideoCover())
                    .placeholder(R.color.color_F4F4F4)
                    .error(R.color.color_F4F4F4)
                    .transform(new CenterCrop(context), new GlideRoundTransform(context))
                    .into(viewHolder.ivVideo);
        }

        // These tags are rewritten on every bind, so the click handlers read the video URL, the
        // voice URL and the row position of the row the recycled holder shows now.
        viewHolder.layoutVideo.setTag(resultBean.getJobVideo());
        viewHolder.ivPlayRecord.setTag(resultBean.getJobVoice());
        viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called for it.
        return datas == null ? 0 : datas.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_video)
        ImageView ivVideo;
        @BindView(R.id.layout_video)
        FrameLayout layoutVideo;
        @BindView(R.id.sbar_playing_course)
        SeekBar sbarPlayingCourse;
        @BindView(R.id.tv_playing_time)
        TextView tvPlayingTime;
        @BindView(R.id.iv_play_record)
        ImageView ivPlayRecord;
        @BindView(R.id.layout_record)
        LinearLayout layoutRecord;
        @BindView(R.id.gv_images)
        NoScrollGridView gvImages;
        @BindView(R.id.tv_image_count)
        TextView tvImageCount;
        @BindView(R.id.layout_image)
        FrameLayout layoutImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_classname)
        TextView tvClassname;
        @BindView(R.id.tv_content)
        TextView tvContent;


        ItemViewHolder(View itemView) {
            super(itemView);
            // Binding has to come first, because the view fields are null until it runs.
            ButterKnife.bind(this, itemView);
            layoutVideo.setOnClickListener(clickListener);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Depends on onBindViewHolder having stored the row position as an Integer
                    // tag.
                    int position = (int) v.getTag();
                    Log.d("homework_debug", "position:" + position);
                    Intent intent = new Intent(context, HomeworkDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast requires each DataBean to implement Parcelable, otherwise it throws
                    // ClassCastException.
                    bundle.putParcelable("bean", (Parcelable) datas.get(position));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            ivPlayRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String voicePath = (String) v.getTag();
                    // A new callback is set on every click that starts playback, so progress goes
                    // to the views of the row that started it while they still show that row.
                    voiceManager = VoiceManager.getInstance(context);
                    // While anything is playing, a tap on any row's button only stops playback,
                    // even in another row; it does not start the clip of the tapped row.
                    if (voiceManager.isPlaying()) {
                        voiceManager.stopPlay();
                        return;
                    }
                    // The row is captured here so each callback can later compare it with the
                    // holder's current tag and ignore events once the holder has been recycled for
                    // another row.
                    final int rowPosition = (int) itemView.getTag();
                    playingPosition = rowPosition;
                    voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack() {
                        @Override
                        public void voiceTotalLength(long time, String strTime) {
                            // The total length is stored in the shared field that playDoing
                            // divides by.
                            voiceAllTime = (int) time;
                        }

                        @Override
                        public void playDoing(long time, String strTime) {
                            // The current time is stored before the row check, so the shared state
                            // follows playback even when this holder shows another row.
                            voiceCurrentTime = (int) time;
                            if ((int) itemView.getTag() != rowPosition) return;
                            // Example: a current time of 15 and a total of 60 give 15/60*100 = 25
                            // on the bar, and the label shows the remaining 45 formatted by
                            // secendToTime.
                            sbarPlayingCourse.setProgress((int) (voiceCurrentTime * 1.00d / voiceAllTime * 100));
                            String newTime = CommonUtils.secendToTime(voiceAllTime - voiceCurrentTime);
                            tvPlayingTime.setText("-" + newTime);


                        }

                        @Override
                        public void playPause() {
                            if ((int) itemView.getTag() != rowPosition) return;
                            ivPlayRecord.setSelected(false);
                        }

                        @Override
                        public void playStart() {
                            if ((int) itemView.getTag() != rowPosition) return;
                            ivPlayRecord.setSelected(true);
                        }

                        @Override
                        public void playFinish() {
                            if ((int) itemView.getTag() != rowPosition) return;
                            ivPlayRecord.setSelected(false);
                            sbarPlayingCourse.setProgress(0);
                            // When playback ends, the label goes back to the full length of the
                            // clip.
                            tvPlayingTime.setText("-" + CommonUtils.secendToTime(voiceAllTime));
                        }
                    });
                    // The callback is registered before playback can start, so playStart already
                    // reaches this row.
                    getVoiceFile(voicePath);
                }
            });


        }
    }


    // Plays the cached voice file, downloading it first if it is not stored locally yet
    private void getVoiceFile(String voicepath) {
        // The cache name is the text after the last slash; for example "a/b/c.amr" gives "c.amr".
        // With no slash, the whole path is used. Two URLs ending in the same name share one cached
        // file.
        int index = voicepath.lastIndexOf("/") + 1;

        final String jobVoiceName = voicepath.substring(index, voicepath.length());
        File file = new File(Constants.SAVE_VOICE_PATH, jobVoiceName);
        // The download is saved under the same directory and name that is checked here, so the
        // next tap plays the local copy.
        if (!file.exists()) {
            OkHttpUtils
                    .get()
                    .url(voicepath)
                    .build()
                    .execute(new FileCallBack(Constants.SAVE_VOICE_PATH, jobVoiceName)
                    {
                        @Override
                        public void onBefore(Request request, int id)
                        {
                            super.onBefore(request, id);
                            ToastUtil.ShowToast(context, "加载录音中...");
                        }


                        @Override
                        public void onError(Call call, Exception e, int i) {
                            ToastUtil.ShowToast(context, "录音加载失败");

                        }

                        @Override
                        public void onResponse(File response, int id) {
                            // Playback starts only after the download completes; if something is
                            // playing by then, the toggle stops it instead.
                            playOrStopVoice(response.getAbsolutePath());

                        }
                    });
        } else {
            playOrStopVoice(file.getAbsolutePath());

        }
    }

    /**
     * Switches between stop and start. voiceManager must already have been set by a voice tap
     * before this is called.
     */
    public void playOrStopVoice(String currentPlayUrl) {
        if (voiceManager.isPlaying()) {
            voiceManager.stopPlay();
        } else {
            voiceManager.startPlay(currentPlayUrl);
        }

    }
}
