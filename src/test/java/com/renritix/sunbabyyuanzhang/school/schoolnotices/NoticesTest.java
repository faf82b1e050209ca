/*
 * Drives the older notice screen against the test server's seed data, always logged in first and
 * opened by an explicit intent. `open` fills the `screen` field, and `tab` and `trend` read it, so
 * every test calls `open` before looking at a list. `tab` finds a fragment of the given type in
 * `screen`, takes its `collected_recycleview` list and lays it out tall so that `getChildAt` and
 * `row` can reach every row. The tests cover the three tabs, the month filter, deleting a notice,
 * the per-class acknowledgment list, opening a notice's pictures full screen, and publishing a
 * notice with uploaded pictures.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.NoticeScreens;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.activity.ClassInfoActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.activity.ImageDetailsActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.activity.NoticeActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.activity.NoticeReleaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.fragment.NoticeClassFragment;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.fragment.NoticeEducationFragment;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.fragment.NoticeSchoolFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The older notice module. Nothing in the app starts NoticeActivity: it is opened by its intent. */
public class NoticesTest extends NoticeScreens {
    /**
     * Set only by `open`. It stays null until then, so `tab` and `trend` fail if a test skips
     * `open`.
     */
    private NoticeActivity screen;

    /**
     * Login comes first so that the activity's first loads run with a stored account. `start`
     * settles pending HTTP calls, so the lists are filled when this returns.
     */
    private void open() throws Exception {
        login();
        screen = start(NoticeActivity.class, new Intent(app(), NoticeActivity.class));
    }

    /**
     * `lay` measures the list at 1200 by 20000 pixels, so every loaded row becomes a child rather
     * than only those a normal screen shows.
     */
    private RecyclerView tab(Class<? extends Fragment> type) {
        return lay(list(fragment(screen, type).getView(), R.id.collected_recycleview));
    }

    /**
     * Throws an AssertionError when no row in the school tab has this title.
     */
    private View trend(String title) {
        return row(tab(NoticeSchoolFragment.class), R.id.tvTitle, title);
    }

    @Test
    public void threeTabsAndAMonthFilterForTheNextLoad() throws Exception {
        // The copy of seed trend td2 gets a new id and the current time, so exactly one school
        // notice falls in this month. `deepCopy` leaves td2 unchanged. The seed's two school
        // notices plus this copy give the three expected below.
        JsonObject now = server.find("trends", "trendsid", "td2").deepCopy();
        now.addProperty("trendsid", "tdNow");
        now.addProperty("addedtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.array("trends").add(now);
        open();
        assertEquals(3, tab(NoticeSchoolFragment.class).getAdapter().getItemCount());
        assertEquals("2人已知", text(row(tab(NoticeClassFragment.class), R.id.tvTitle, "大一班春游"), R.id.tvnotknow));
        assertEquals(2, tab(NoticeClassFragment.class).getAdapter().getItemCount());
        click(screen.findViewById(R.id.tv_tab3));
        assertEquals("关于做好夏季防溺水工作的通知", text(tab(NoticeEducationFragment.class).getChildAt(0), R.id.tvTitle));

        // Returns to the first tab and opens the month popup. Its list is read from the latest
        // popup window, not from the activity.
        click(screen.findViewById(R.id.tv_tab1));
        click(screen.findViewById(R.id.imgNotice));
        RecyclerView months = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.recycleview_garten);
        // `Calendar.MONTH` is zero-based, so it indexes the month rows directly; in June it is 5,
        // the sixth row. Only the copied notice should remain.
        click(lay(months).getChildAt(Calendar.getInstance().get(Calendar.MONTH)));
        assertEquals(1, tab(NoticeSchoolFragment.class).getAdapter().getItemCount());
        // Tapping the first tab again loads without the month, bringing back all three notices.
        click(screen.findViewById(R.id.tv_tab1));
        assertEquals(3, tab(NoticeSchoolFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void deleteOwnNoticeAfterConfirming() throws Exception {
        open();
        // The class notice shows no delete icon, while the school notice tapped next does.
        assertEquals(View.GONE, row(tab(NoticeClassFragment.class), R.id.tvTitle, "大一班春游").findViewById(R.id.imgDel).getVisibility());
        click(trend("园所开放日通知").findViewById(R.id.imgDel));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除吗?", text(confirm.getWindow().getDecorView(), R.id.dialog_title));
        // Confirming deletes on the server, drops the school tab from two notices to one, and
        // removes td1 from the server's data.
        click(confirm.findViewById(R.id.dialog_yes));
        assertEquals("删除成功", toast());
        assertEquals(1, tab(NoticeSchoolFragment.class).getAdapter().getItemCount());
        assertEquals(null, server.find("trends", "trendsid", "td1"));
    }

    @Test
    public void whoAcknowledgedANoticeByClass() throws Exception {
        open();
        // `next` checks that the tap started ClassInfoActivity and stores its intent in `started`,
        // whose extras are read below. Joining the two extras lets one assertion check both.
        click(trend("园所开放日通知").findViewById(R.id.linNotknow));
        ClassInfoActivity info = next(screen, ClassInfoActivity.class);
        assertEquals("td1 r1001", started.getStringExtra("trendsid") + " " + started.getStringExtra("noticeuserid"));
        ListView classes = info.findViewById(R.id.classinfo_list);
        assertEquals(3, classes.getAdapter().getCount());
        // Each adapter item is a Map with `title` and `names` keys; only the first two of the
        // three classes are compared.
        Map<?, ?> first = (Map<?, ?>) classes.getAdapter().getItem(0), second = (Map<?, ?>) classes.getAdapter().getItem(1);
        assertEquals("大一班  2人已知 小明妈妈、小红妈妈 中一班  1人已知 刘老师",
                first.get("title") + " " + first.get("names") + " " + second.get("title") + " " + second.get("names"));
    }

    @Test
    public void aNoticesPicturesOpenFullScreenAtTheTappedOne() throws Exception {
        open();
        GridView grid = trend("园所开放日通知").findViewById(R.id.gridview);
        // Position 1 is the second picture, so the counter reads position plus one over the two
        // pictures: "2/2".
        grid.performItemClick(null, 1, 1);
        ImageDetailsActivity images = next(screen, ImageDetailsActivity.class);
        assertEquals("2/2", text(images, R.id.tv_count));
    }

    @Test
    public void publishWithPicturesUploadedToTheFileServlet() throws Exception {
        open();
        // The write button sits in the school fragment's view, not in the activity's own layout.
        click(fragment(screen, NoticeSchoolFragment.class).getView().findViewById(R.id.imgWrite));
        NoticeReleaseActivity release = next(screen, NoticeReleaseActivity.class);
        // Later `next` calls overwrite `started`, so the release screen's intent is kept here and
        // restored before returning to the notice screen.
        Intent releasing = started;
        // Publishing with no text is refused with a toast and sends nothing.
        click(release.findViewById(R.id.commen_right));
        assertEquals("通知内容不允许为空", toast());
        // Two photos are made available, all are picked in the selector, and the result is handed
        // back to the release screen.
        photos("c.jpg", "d.jpg");
        click(release.findViewById(R.id.addImg));
        MultiImageSelectorActivity picker = next(release, MultiImageSelectorActivity.class);
        pickAll(picker);
        back(release, picker);
        GridView grid = release.findViewById(R.id.gridview);
        click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.image));
        assertEquals(3, grid.getAdapter().getCount());
        ((EditText) release.findViewById(R.id.edMain)).setText("六一儿童节文艺汇演");
        click(release.findViewById(R.id.commen_right));
        // The release screen finishes only after the upload and the publish call, so the server's
        // data is read after that.
        waitFor(release::isFinishing);
        JsonObject t = server.find("trends", "title", "六一儿童节文艺汇演");
        // Checks the school id and the number of picture paths in one string: s1 and 2, one per
        // picked photo.
        assertEquals("s1 2", t.get("schoolid").getAsString() + " " + t.getAsJsonArray("artworkImagepaths").size());
        // The first path must point at the server's files path with the notice_ prefix, which
        // shows the picture was uploaded there.
        assertTrue(t.getAsJsonArray("artworkImagepaths").get(0).getAsString().startsWith(server.base() + "/files/notice_"));
        started = releasing;
        back(screen, release);
        // After returning, the new notice is the first row of the school tab.
        assertEquals("六一儿童节文艺汇演", text(tab(NoticeSchoolFragment.class).getChildAt(0), R.id.tvTitle));
    }
}
