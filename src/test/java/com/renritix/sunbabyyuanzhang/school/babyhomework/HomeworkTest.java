/*
 * Robolectric tests for the parent-child homework screens. They cover the paged list and its class
 * filter, voice notes, full-screen video, the image viewer and the homework detail. `open` logs in
 * and stores the started `HomeworkActivity` in `screen`, and `jobs` always reads the list from
 * that activity, so `open` must run first. Voice files are cached on disk and played through the
 * shared `VoiceManager`. `@Before` deletes the cache and stops playback so every test starts with
 * nothing downloaded or playing.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.babyhomework.activity.HomeworkActivity;
import com.renritix.sunbabyyuanzhang.school.babyhomework.activity.HomeworkDetailsActivity;
import com.renritix.sunbabyyuanzhang.school.babyhomework.activity.ImageDetailActivity;
import com.renritix.sunbabyyuanzhang.school.babyhomework.voice.VoiceManager;
import com.renritix.sunbabyyuanzhang.testutil.AppTest;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Parent-child homework: list by page and class, voice notes, video and images full screen, detail with submissions. */
@Config(qualifiers = "w400dp-h2600dp")
public class HomeworkTest extends AppTest {
    /**
     * Set by `open`. `jobs` and the class popup read from this activity.
     */
    private HomeworkActivity screen;

    @Before
    public void voices() {
        // Fake clips last 3000 ms, which shows as "00:03" and fixes the downloaded file's size.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Removing the cached note makes the first play tap download it and show the loading
        // toast.
        new File(Constants.SAVE_VOICE_PATH, "h1.wav").delete();
        VoiceManager.getInstance(RuntimeEnvironment.getApplication()).stopPlay();
    }

    /** Opens the homework screen as the school tab's tile does (no extras). */
    private void open() throws Exception {
        login();
        screen = start(HomeworkActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeworkActivity.class));
    }

    /**
     * The pull-to-load widget wraps a `RecyclerView`. Fetching it on each call means the current
     * children are read after a reload or a filter.
     */
    private RecyclerView jobs() {
        return lay(((PullLoadMoreRecyclerView) screen.findViewById(R.id.rv_homework)).getRecyclerView());
    }

    @Test
    public void listPagesOfTenThenLoadsMoreAndFiltersByClass() throws Exception {
        open();
        assertEquals("job", server.array("usersLog").get(0).getAsJsonObject().get("event").getAsString());
        assertEquals("亲子作业", text(screen, R.id.commen_title));
        // The first page holds ten jobs.
        assertEquals(10, jobs().getAdapter().getItemCount());
        View first = row(jobs(), R.id.tv_name, "寻找春天");
        assertEquals("来自张老师 大一班 2017-05-12 09:30", text(first, R.id.tv_teacher_name) + " " + text(first, R.id.tv_classname) + " " + text(first, R.id.tv_time));
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_record).getVisibility());
        assertEquals("00:03", text(first, R.id.tv_playing_time));
        // A job with a voice note and no images hides the image count.
        assertEquals(View.GONE, first.findViewById(R.id.tv_image_count).getVisibility());
        View video = row(jobs(), R.id.tv_name, "亲子手工：纸飞机");
        assertEquals(View.VISIBLE, video.findViewById(R.id.layout_video).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.layout_image).getVisibility());
        View five = row(jobs(), R.id.tv_name, "数一数");
        assertEquals("共5张", text(five, R.id.tv_image_count));
        // "数一数" has five images, yet the grid adapter offers only three, with "共5张" giving the
        // full count.
        assertEquals(3, ((GridView) five.findViewById(R.id.gv_images)).getAdapter().getCount());
        RecyclerView rv = jobs();
        // Gives the list a real 1200 × 800 size so that scrolling far past the end reaches the
        // bottom and asks for the next page.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1200, 800);
        rv.scrollBy(0, 100000);
        settle();
        // The second page adds one job, for 11 in total.
        assertEquals(11, jobs().getAdapter().getItemCount());

        click(screen.findViewById(R.id.commen_right));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView classes = lay(popup.getContentView().findViewById(R.id.rv_homework_popuwindow));
        // The filter popup begins with "全部", selected by default.
        assertEquals("全部", text(classes.getChildAt(0), R.id.tv_classname));
        assertTrue(classes.getChildAt(0).isSelected());
        click(row(classes, R.id.tv_classname, "中一班"));
        assertFalse(popup.isShowing());
        // Choosing 中一班 closes the popup and reloads the list with that class's four jobs only.
        assertEquals(4, jobs().getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) assertEquals("中一班", text(jobs().getChildAt(i), R.id.tv_classname));
    }

    @Test
    public void aVoiceNoteIsDownloadedOnceThenTheButtonTogglesIt() throws Exception {
        open();
        View play = row(jobs(), R.id.tv_name, "寻找春天").findViewById(R.id.iv_play_record);
        click(play);
        assertEquals("加载录音中...", ShadowToast.getTextOfLatestToast());
        File voice = new File(Constants.SAVE_VOICE_PATH, "h1.wav");
        // The first tap downloads `h1.wav`, 44 + 3 × 8000 = 24044 bytes for the three-second clip,
        // and starts playing it. The selected state marks the button as playing.
        assertEquals(44 + 3 * 8000, voice.length());
        assertTrue(play.isSelected());
        assertTrue(VoiceManager.getInstance(screen).isPlaying());
        click(play);
        assertFalse(play.isSelected());
        assertFalse(VoiceManager.getInstance(screen).isPlaying());
        // After a reset, a third tap shows no toast: the file is already on disk, so it plays
        // without loading.
        ShadowToast.reset();
        click(play);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertTrue(VoiceManager.getInstance(screen).isPlaying());
    }

    @Test
    public void aVideoPlaysFullScreenAndImagesOpenAtTheTappedOne() throws Exception {
        // Fakes an active, connected Wi-Fi network before the screen opens.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        open();
        click(row(jobs(), R.id.tv_name, "亲子手工：纸飞机").findViewById(R.id.layout_video));
        JCVideoPlayer player = screen.findViewById(JCVideoPlayer.FULLSCREEN_ID);
        assertNotNull(player);
        // The video URL is built from the fake server's base address plus the media path.
        assertEquals(server.base() + "/sunjobph/media/h2.mp4", player.url);
        // Advances the main looper's clock three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        JCVideoPlayer.CLICK_QUIT_FULLSCREEN_TIME = 0; // static: an earlier test's quit time may lie in this clock's future
        // Back first leaves full screen and keeps the activity running.
        screen.onBackPressed();
        assertNull(screen.findViewById(JCVideoPlayer.FULLSCREEN_ID));
        assertFalse(screen.isFinishing());

        GridView grid = row(jobs(), R.id.tv_name, "数一数").findViewById(R.id.gv_images);
        // Tapping grid position 1, the second image, opens the viewer at "2/5". The count is out
        // of all five images, not the three in the grid.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        ImageDetailActivity images = next(screen, ImageDetailActivity.class);
        assertEquals("2/5", text(images, R.id.tv_count));
        ViewPager pager = images.findViewById(R.id.vp_image_detail);
        // Paging to index 4 shows "5/5", and tapping an image closes the viewer.
        pager.setCurrentItem(4);
        assertEquals("5/5", text(images, R.id.tv_count));
        click(pager.getChildAt(0));
        assertTrue(images.isFinishing());
    }

    @Test
    public void theDetailShowsTheJobThenEachSubmissionWithItsCorrection() throws Exception {
        open();
        click(row(jobs(), R.id.tv_name, "寻找春天"));
        HomeworkDetailsActivity detail = next(screen, HomeworkDetailsActivity.class);
        assertEquals("作业详情", text(detail, R.id.commen_title));
        RecyclerView rows = lay(detail.findViewById(R.id.rv_homework_detail));
        // Three items: the job header followed by two submissions.
        assertEquals(3, rows.getAdapter().getItemCount());
        View head = rows.getChildAt(0);
        assertEquals("寻找春天 来自张老师", text(head, R.id.tv_title) + " " + text(head, R.id.tv_teacher_name));
        // The header's pager holds the job's two images.
        assertEquals(2, ((ViewPager) head.findViewById(R.id.vp_image)).getAdapter().getCount());
        View late = rows.getChildAt(1), corrected = rows.getChildAt(2);
        assertEquals("小红", text(late, R.id.tv_name));
        // The first submission has no correction, so its correction block is hidden, and it
        // carries a video.
        assertEquals(View.GONE, late.findViewById(R.id.layout_correct).getVisibility());
        assertEquals(View.VISIBLE, late.findViewById(R.id.layout_video).getVisibility());
        assertEquals("小明 批改：观察得很仔细", text(corrected, R.id.tv_name) + " " + text(corrected, R.id.tv_correct_content));
        // The corrected submission shows its four-star rating and a two-second voice note.
        assertEquals(4f, ((RatingBar) corrected.findViewById(R.id.ratingbar)).getRating(), 0);
        assertEquals("00:02", text(corrected, R.id.tv_playing_time));
        click(late.findViewById(R.id.layout_video));
        // A submission's video also opens full screen, with its own media URL.
        assertEquals(server.base() + "/sunjobph/media/s-b2.mp4", ((JCVideoPlayer) detail.findViewById(JCVideoPlayer.FULLSCREEN_ID)).url);
    }

    @Test
    public void aMissingVoiceFailsAndALoginElsewhereEndsTheSession() throws Exception {
        // Points `h1`'s voice at a path the server does not serve, so the download fails with
        // "录音加载失败".
        server.find("homework", "jobId", "h1").addProperty("jobVoice", server.base() + "/nowhere/gone.wav");
        open();
        click(row(jobs(), R.id.tv_name, "寻找春天").findViewById(R.id.iv_play_record));
        assertEquals("录音加载失败", ShadowToast.getTextOfLatestToast());
        // Logs the same account in again on the server. The next list load, started here by
        // choosing a class in the filter, meets the ended session and shows a dialog.
        post("/sunlogin/api/login/login.do", "userName", PHONE, "password", DesEncrypt.encryptDES(PASSWORD), "roleCode", "32");
        click(screen.findViewById(R.id.commen_right));
        click(row(lay(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rv_homework_popuwindow)), R.id.tv_classname, "大一班"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
