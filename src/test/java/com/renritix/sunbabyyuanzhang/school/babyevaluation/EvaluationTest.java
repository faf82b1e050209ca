/*
 * Robolectric tests for the principal's baby-comment screens, driven against the fake `server` and
 * the helpers inherited from `AppTest`. Each test logs in and starts a screen from a bare intent.
 * It follows taps into the next activity with `next` and reads the rendered rows through `text`.
 * The `@Before` step resets two shared things between tests: the cached voice files on disk and
 * the playback state of the `VoiceManager` singleton. Otherwise one test's download or playback
 * would change what the next one sees. The tall screen qualifier keeps every row of a list laid
 * out, so `getChildAt` can reach rows by position.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.activity.BabyCommentListActivity;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.activity.BabyCommentStaticsActivity;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.activity.BabyEvaluationActivity;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.activity.CommentRecordActivity;
import com.renritix.sunbabyyuanzhang.school.babyhomework.voice.VoiceManager;
import com.renritix.sunbabyyuanzhang.testutil.AppTest;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Baby comments: school statistics, a class's comments with voice, classes and teachers, a teacher's history. */
@Config(qualifiers = "w400dp-h2600dp")
public class EvaluationTest extends AppTest {

    @Before
    public void voices() {
        // Every fake clip reports 4000 ms, so a voice row's time reads "-00:04". The expected
        // download size is also derived from these four seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        // Deletes the cached clips so the first tap on play downloads again and shows the loading
        // toast. `HomeworkTest` shows that a cached clip plays with no toast at all.
        for (String f : new String[]{"cm1.wav", "cm4.wav"}) new File(Constants.SAVE_COMMENT_VOICE_PATH, f).delete();
        // `VoiceManager` is fetched through `getInstance` and is shared across screens, so
        // stopping it here keeps a previous test's playback from leaking into this one.
        VoiceManager.getInstance(RuntimeEnvironment.getApplication()).stopPlay();
    }

    /**
     * Looks the list up by id and passes it through `lay`, which hands it back as a `RecyclerView`
     * whose children can be read.
     */
    private static RecyclerView list(Activity a, int id) {
        return lay(a.findViewById(id));
    }

    /**
     * Returns the resource id the play button's current drawable was created from. This lets a
     * test tell `R.drawable.play` from `R.drawable.pause` without comparing bitmaps.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_comment_play)).getDrawable()).getCreatedFromResId();
    }

    /** Opens the statistics as the school tab's tile does (no extras). */
    private BabyCommentStaticsActivity statics() throws Exception {
        login();
        return start(BabyCommentStaticsActivity.class, new Intent(RuntimeEnvironment.getApplication(), BabyCommentStaticsActivity.class));
    }

    @Test
    public void theStatisticsCountCommentedChildrenPerClass() throws Exception {
        BabyCommentStaticsActivity screen = statics();
        // The first entry logged to `usersLog` on opening is the "comments" event.
        assertEquals("comments", server.array("usersLog").get(0).getAsJsonObject().get("event").getAsString());
        View top = screen.getWindow().getDecorView();
        // The header's third count, 50, is consistent with 3 commented out of 3 + 3 children.
        assertEquals("宝宝点评 3 3 50", text(top, R.id.commen_title) + " " + text(top, R.id.count1) + " " + text(top, R.id.count2) + " " + text(top, R.id.count3));
        RecyclerView rows = list(screen, R.id.rv_statics);
        assertEquals(3, rows.getChildCount());
        View big = rows.getChildAt(0);
        // For 大一班, 2 commented and 1 not gives 2 / 3 = 66.7%, shown cut to "66%".
        assertEquals("大一班 2 1 66%", text(big, R.id.static_class_name) + " " + text(big, R.id.static_yidianping) + " "
                + text(big, R.id.static_weidianping) + " " + text(big, R.id.static_dianpinglv));
        ProgressBar bar = big.findViewById(R.id.static_pb);
        // The bar's max is the class size (2 + 1 = 3) and its progress is the commented count.
        assertEquals("2/3", bar.getProgress() + "/" + bar.getMax());
        // The third row is a class where no child has a comment yet, so its rate is "0%".
        assertEquals("小一班 0%", text(rows.getChildAt(2), R.id.static_class_name) + " " + text(rows.getChildAt(2), R.id.static_dianpinglv));
    }

    @Test
    public void aClassesCommentsPlayTheirVoicesOneAtATime() throws Exception {
        BabyCommentStaticsActivity screen = statics();
        click(list(screen, R.id.rv_statics).getChildAt(0).findViewById(R.id.item));
        BabyCommentListActivity comments = next(screen, BabyCommentListActivity.class);
        assertEquals("大一班宝宝点评", text(comments, R.id.commen_title));
        RecyclerView rows = list(comments, R.id.rv_comment_list);
        // Four comments for 大一班. The third has no voice, so its voice block is hidden.
        assertEquals(4, rows.getChildCount());
        View first = rows.getChildAt(0), second = rows.getChildAt(1);
        assertEquals("小明 来自张老师 -00:04", text(first, R.id.tv_comment_name) + " " + text(first, R.id.tv_comment_teacher) + " " + text(first, R.id.tv_comment_voice_time));
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.layout_comment_voice).getVisibility());
        click(first.findViewById(R.id.iv_comment_play));
        assertEquals("加载录音中...", ShadowToast.getTextOfLatestToast());
        // The clip is written to disk as `cm1.wav`. Its size, 44 + 4 × 8000 = 32044 bytes, follows
        // from the four-second duration set in `voices`.
        assertEquals(44 + 4 * 8000, new File(Constants.SAVE_COMMENT_VOICE_PATH, "cm1.wav").length());
        assertEquals(R.drawable.pause, icon(first));
        assertEquals("-00:04", text(first, R.id.tv_comment_voice_time));
        // Starting a second clip resets the first row's icon to play: only one comment plays at a
        // time.
        click(second.findViewById(R.id.iv_comment_play));
        assertEquals(R.drawable.play, icon(first));
        assertEquals(R.drawable.pause, icon(second));
        // Tapping the playing row again stops playback rather than restarting it.
        click(second.findViewById(R.id.iv_comment_play));
        assertEquals(R.drawable.play, icon(second));
        assertFalse(VoiceManager.getInstance(comments).isPlaying());
    }

    @Test
    public void classesListTheirTeachersAndATeachersHistoryFolds() throws Exception {
        login();
        BabyEvaluationActivity classes = start(BabyEvaluationActivity.class, new Intent(RuntimeEnvironment.getApplication(), BabyEvaluationActivity.class));
        RecyclerView rows = list(classes, R.id.rv_babyevaluation);
        StringBuilder shown = new StringBuilder();
        // This list mixes class headers and teacher rows. A row that has `tv_evaluation_class` is
        // read as a header, any other row as a teacher.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View v = rows.getChildAt(i);
            shown.append(text(v, v.findViewById(R.id.tv_evaluation_class) != null ? R.id.tv_evaluation_class : R.id.tv_evaluation_teacher)).append(' ');
        }
        // Each class is followed by its teachers, and 陈老师 appears under two classes.
        assertEquals("大一班 张老师 中一班 刘老师 陈老师 小一班 陈老师 ", shown.toString());
        // Row 1 is 张老师 under 大一班, and tapping it opens that teacher's comment history.
        click(rows.getChildAt(1));
        CommentRecordActivity history = next(classes, CommentRecordActivity.class);
        assertEquals("共点评过2个宝宝", text(history, R.id.tv_commentrecord_commented));
        View child = list(history, R.id.rv_comment_record).getChildAt(0);
        assertEquals("小明", text(child, R.id.tv_commentitem_title));
        LinearLayout items = child.findViewById(R.id.layout_commentitem_content);
        assertEquals("2017-05-12 今天主动帮助小朋友收拾玩具。", text(items.getChildAt(0), R.id.tv_viewcomment_time) + " " + text(items.getChildAt(0), R.id.tv_viewcomment_content));
        // The child's history starts folded at two entries.
        assertEquals(2, items.getChildCount());
        // "Load more" unfolds a third entry and selects the arrow icon. The row is looked up again
        // afterwards to read the rebound view.
        click(child.findViewById(R.id.layout_loadmore));
        child = list(history, R.id.rv_comment_record).getChildAt(0);
        assertEquals(3, ((LinearLayout) child.findViewById(R.id.layout_commentitem_content)).getChildCount());
        assertTrue(child.findViewById(R.id.iv_commentitem_loadmore).isSelected());
    }

    @Test
    public void anEmptyClassABadVoicePathAndALoginElsewhere() throws Exception {
        BabyCommentStaticsActivity screen = statics();
        // Row 2, 小一班, has no comments, so its list shows the `nodata` view.
        click(list(screen, R.id.rv_statics).getChildAt(2).findViewById(R.id.item));
        BabyCommentListActivity empty = next(screen, BabyCommentListActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.nodata).getVisibility());
        // Changes the stored voice of `cm1` to a bare file name. Reopening 大一班 then makes the play
        // tap fail with "语音路径不合法" instead of downloading.
        server.find("babyComments", "commentId", "cm1").addProperty("voice", "cm1.wav");
        click(list(screen, R.id.rv_statics).getChildAt(0).findViewById(R.id.item));
        BabyCommentListActivity comments = next(screen, BabyCommentListActivity.class);
        click(list(comments, R.id.rv_comment_list).getChildAt(0).findViewById(R.id.iv_comment_play));
        assertEquals("语音路径不合法", ShadowToast.getTextOfLatestToast());
        // Logs the same account in again directly on the server. The earlier session then no
        // longer holds, and the next screen to load shows a dialog.
        post("/sunlogin/api/login/login.do", "userName", PHONE, "password", DesEncrypt.encryptDES(PASSWORD), "roleCode", "32");
        start(BabyCommentStaticsActivity.class, new Intent(RuntimeEnvironment.getApplication(), BabyCommentStaticsActivity.class));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
