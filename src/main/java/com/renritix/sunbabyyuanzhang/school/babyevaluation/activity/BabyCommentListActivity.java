/*
 * Shows one class's baby comments in a vertical list and plays each comment's voice recording.
 * initView reads classId and className from the launching intent, sets up the list and calls
 * getCommentList, whose parsed response lands in commentBean before showData picks between the
 * list and the empty view. A play/pause tap on a row stores that row's views and position in the
 * cur* fields, installs a playback callback bound to that row, and lets getVoiceFile use a cached
 * file or download one before playOrStopVoice. The pre* fields remember the row whose playback
 * last started, so a later tap can stop it or reset it. onDestroy sets destroyed and stops
 * playback, so a download that finishes afterwards does not start audio.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.activity;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.adapter.CommentListAdapter;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.bean.CommentBean;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.utils.Player;
import com.renritix.sunbabyyuanzhang.school.babyhomework.voice.VoiceManager;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class BabyCommentListActivity extends BaseActivity implements CommentListAdapter.OnPlayPauseClickListener, View.OnClickListener {


    @BindView(R.id.commen_back)
    ImageView ivBack;
    @BindView(R.id.commen_title)
    TextView tvTitle;
    @BindView(R.id.rv_comment_list)
    RecyclerView recyclerView;
    @BindView(R.id.nodata)
    View viewNoData;
    private CommentListAdapter commentListAdapter;

    private String classId;
    private String className;
    /**
     * Starts as an empty bean rather than null, so showData can read it when the request fails
     * before any response has been parsed.
     */
    private CommentBean commentBean = new CommentBean();
    private VoiceManager voiceManager;
    /**
     * Set in onDestroy and checked by the download callback before it starts playback.
     */
    private boolean destroyed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_comment_list;
    }

    @Override
    public void initView() {
        getWindow().setBackgroundDrawable(null);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        classId = getIntent().getStringExtra("classId");
        className = getIntent().getStringExtra("className");
        // The title is the class name followed by a fixed suffix; a missing extra gives the text
        // "null" before the suffix.
        tvTitle.setText(className + "宝宝点评");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDector());
        commentListAdapter = new CommentListAdapter(this);
        commentListAdapter.setOnPlayPauseClickListener(this);
        recyclerView.setAdapter(commentListAdapter);

        // Runs after the adapter is attached, because showData hands the list straight to
        // commentListAdapter.
        getCommentList();

    }

    @Override
    public void setListener() {
    }


    /**
     * Posts to the class comments endpoint with classId in the query; each outcome ends in
     * showData, showSingleOnDialog or a toast.
     */
    private void getCommentList() {
        String url = "https://service.example/suncomment/api/babycomment/headmasterCommentsView.do?classId=" + classId;
        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                // A failed request still calls showData, which shows the empty view unless an
                // earlier response left a list in commentBean.
                showData();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.e("", response);
                    // If Gson throws, commentBean keeps its previous value and the catch below
                    // shows that instead.
                    commentBean = new Gson().fromJson(response, CommentBean.class);
                    // A code of "1111" shows the data, "1008" opens showSingleOnDialog, and any
                    // other code, including a null one, only shows a toast.
                    if (commentBean != null && commentBean.getCode() != null && commentBean.getCode().equals("1111")) {
                        showData();
                    } else if (commentBean != null && commentBean.getCode() != null && commentBean.getCode().equals("1008")) {
                        showSingleOnDialog();
                    } else {
                        ToastUtil.ShowToast(BabyCommentListActivity.this, "获取点评数据出错");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showData();
                }
            }
        });
    }


    private void showData() {
        // The list is shown only when result is present and its list is non-empty; a present
        // result must carry a non-null list, because size() is called on it.
        if (commentBean.getResult() != null && commentBean.getResult().getList().size() > 0) {
            viewNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            commentListAdapter.setData(commentBean.getResult().getList());
        } else {
            viewNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * cur* hold the row tapped most recently; pre* hold the row whose playback was last started,
     * with prePos starting at 0.
     */
    private Player player;
    private SeekBar preSeekBar, curSeekBar;
    private TextView preTime, curTime;
    private int voiceAllTime;
    private int voiceCurrentTime;
    private ImageView preImageView;
    private ImageView curImageView;
    private int curPos;
    private int prePos;


    @Override
    public void onPlayPauseClickListener(final ImageView ivPlayPause, final int position, final SeekBar seekBar, final TextView time, final String uri) {

        curSeekBar = seekBar;
        curTime = time;
        curImageView = ivPlayPause;
        curPos = position;

        final String voicePath = uri;

        // Each tap replaces the play listener with one whose callbacks capture this row's button,
        // seek bar and time label, so progress goes to the tapped row.
        voiceManager = VoiceManager.getInstance(this);
        voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack() {
            @Override
            public void voiceTotalLength(long totalSize, String strSize) {
                // Saved so playDoing can work out progress and remaining time.
                voiceAllTime = (int) totalSize;

            }

            @Override
            public void playDoing(long pos, String strPos) {
                voiceCurrentTime = (int) pos;
                // The formatting treats values as seconds: total 95 and position 30 give 65 left,
                // shown as "-01:05", with progress 30 / 95 * 100 = 31.57 cut to 31.
                int remainTime = voiceAllTime - voiceCurrentTime;
                Log.e("vvvvvvvvvvvvv", "" + voiceCurrentTime);
                Log.e("vvvvvvvvvvvvv", "" + voiceAllTime);

                seekBar.setProgress((int) (((double) voiceCurrentTime / voiceAllTime) * 100));
                int min = remainTime / 60;
                int sec = remainTime % 60;
                // Only minutes and seconds are shown, so minutes wrap past an hour; 3700 seconds
                // left gives 61 minutes, displayed as 01.
                min = min % 60;

                String strTime = String.format("-%02d:%02d", min, sec);
                time.setText(strTime);

            }

            @Override
            public void playPause() {

                ivPlayPause.setImageResource(R.drawable.play);
            }

            @Override
            public void playStart() {
                ivPlayPause.setImageResource(R.drawable.pause);
            }

            @Override
            public void playFinish() {
                ivPlayPause.setImageResource(R.drawable.play);
                // On finish the bar is left full and the label reads "-00:00" until the row is
                // reset by another tap.
                seekBar.setProgress(100);
                seekBar.setSecondaryProgress(0);
                time.setText("-00:00");
            }
        });


        getVoiceFile(voicePath);

    }


    /**
     * The cache name is the text after the last "/", so ".../voice/c.amr" is stored as "c.amr";
     * with no slash, lastIndexOf gives -1 and the whole string is used.
     */
    private void getVoiceFile(String uri) {
        // Captures the row at request time; when the download ends, it plays only if that row is
        // still the latest tap and the activity is alive.
        final int requestPos = curPos;
        int index = uri.lastIndexOf("/") + 1;
        String audioNameInServer = uri.substring(index, uri.length());
        File localVoiceFile = new File(Constants.SAVE_COMMENT_VOICE_PATH, audioNameInServer);
        if (!localVoiceFile.exists()) {

            // HttpUrl.parse returns null for anything that is not a well-formed http or https URL,
            // and that case only shows a toast.
            HttpUrl httpUrl = HttpUrl.parse(uri);
            if (httpUrl == null) {
                ToastUtil.ShowToast(this, "语音路径不合法");
            } else {
                OkHttpUtils.get().url(uri).build().execute(new FileCallBack(Constants.SAVE_COMMENT_VOICE_PATH, audioNameInServer) {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        ToastUtil.ShowToast(BabyCommentListActivity.this, "加载录音中...");
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.ShowToast(BabyCommentListActivity.this, "录音加载失败");

                    }

                    @Override
                    public void onResponse(File response, int id) {

                        if (!destroyed && requestPos == curPos) {
                            playOrStopVoice(response.getAbsolutePath());
                        }
                    }
                });
            }

        } else {
            // An existing cached file skips the network and goes straight to playback.
            playOrStopVoice(localVoiceFile.getAbsolutePath());
        }

    }


    /**
     * Handles three cases: a tap on the row that is playing stops it, a tap on another row while
     * playing stops the old row and starts the new one, and a tap while idle starts the new row.
     */
    public void playOrStopVoice(String voicePath) {


        if (voiceManager.isPlaying()) {

            // When the tapped row is the playing one, curPos equals prePos, so playback stops and
            // the row resets.
            if (curPos == prePos) {
                // 当前正在播放  点了当前
                voiceManager.stopPlay();
                curImageView.setImageResource(R.drawable.play);
                curSeekBar.setProgress(0);
                curSeekBar.setSecondaryProgress(0);
                // The reset label shows the full voice length from the bean, prefixed with "-" to
                // match the countdown format of playDoing.
                curTime.setText("-" + commentBean.getResult().getList().get(curPos).getVoiceLength());


            } else {

                // 当前正在播放  点了其他的
                voiceManager.stopPlay();
                preImageView.setImageResource(R.drawable.play);
                preSeekBar.setProgress(0);
                preSeekBar.setSecondaryProgress(0);
                preTime.setText("-" + commentBean.getResult().getList().get(prePos).getVoiceLength());

                // After the old row is reset, the tapped row becomes the one tracked as playing.
                preImageView = curImageView;
                preSeekBar = curSeekBar;
                preTime = curTime;
                prePos = curPos;
                voiceManager.startPlay(voicePath);

            }

        } else {

            // 没在播放  直接点击播放
            preImageView = curImageView;
            preSeekBar = curSeekBar;
            preTime = curTime;
            // The row is recorded as playing before playback starts, so the next tap can be
            // compared against prePos.
            prePos = curPos;
            voiceManager.startPlay(voicePath);

        }

    }

    private void Play(final ImageView ivPlayPause, final SeekBar seekBar, TextView time, final String uri) {
        player = new Player(seekBar, time);
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeEvent());
        new Thread(new Runnable() {// 开线程播放音频
            public void run() {
                try {
                    player.playUrl(ivPlayPause, uri);
                } catch (IOException e) {
                    e.printStackTrace();

                    ToastUtil.ShowToast(BabyCommentListActivity.this, "声音播放异常");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            preImageView.setImageResource(R.drawable.play);
                        }
                    });
                }
            }
        }).start();
    }

    class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {
        int progress;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            try {
                this.progress = player.mediaPlayer.getDuration() * progress
                        / seekBar.getMax();  //真实的进度
            } catch (Exception e) {
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            //开始拖动SeekBar执行该方法
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            //用户停止拖动SeekBar执行该方法
            try {
                player.mediaPlayer.seekTo(progress);
            } catch (Exception e) {
            }
        }

    }

    @Override
    protected void onDestroy() {

        // destroyed is set here so the download callback in getVoiceFile skips playback once the
        // screen is gone.
        super.onDestroy();
        destroyed = true;
        if (player != null) {
            player.stop();
            player = null;
        }

        if (voiceManager != null) {

            voiceManager.stopPlay();
            // Clearing the listener stops later playback callbacks from touching this activity's
            // views.
            voiceManager.setVoicePlayListener(null);
        }

    }

    /**
     * Adds 8dp above each row and 10dp on both sides; bottom is left unchanged, so rows are 8dp
     * apart.
     */
    class SpaceItemDector extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = CommonUtils.convertDpToPx(BabyCommentListActivity.this, 8);
            outRect.left = CommonUtils.convertDpToPx(BabyCommentListActivity.this, 10);
            outRect.right = CommonUtils.convertDpToPx(BabyCommentListActivity.this, 10);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so any click closes the screen.
        finish();
    }
}
