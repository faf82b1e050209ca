/*
 * Drives MainActivity after a login and checks its tabs, unread badge, update dialog, stored
 * location, back-to-exit, the school dashboard, the mine tab and the micro-website share. start
 * stores the activity in main, which every helper reads. shown returns the visible fragment in the
 * tab container, text reads a TextView from it, tile lays out the dashboard grid, and opens clicks
 * a view and returns the class of the next screen. Tests edit or inspect data through the server
 * object of the base class.
 */
package com.renritix.sunbabyyuanzhang.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.jpushreceiver.WebViewActivity;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.main.fragment.FragmentMessage;
import com.renritix.sunbabyyuanzhang.main.fragment.FragmentMine;
import com.renritix.sunbabyyuanzhang.main.fragment.FragmentParenting;
import com.renritix.sunbabyyuanzhang.main.fragment.FragmentSchool;
import com.renritix.sunbabyyuanzhang.mine.activity.MyCollectedActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity.AttendanceActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity.VacateDetailActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.SchoolNoticeActivity;
import com.renritix.sunbabyyuanzhang.testutil.AppTest;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** MainActivity's tabs, badge, update check, location and exit; the school dashboard; the mine tab; the micro-website. */
public class MainShellTest extends AppTest {
    /**
     * Set by each start call and read by the helpers below.
     */
    private MainActivity main;

    /**
     * Logs in before building MainActivity. Calling it again builds a fresh activity and replaces
     * main.
     */
    private MainActivity start() throws Exception {
        login();
        main = start(MainActivity.class, null);
        return main;
    }

    private Fragment shown() {
        // Pending fragment transactions run only when the looper idles, so idling must come before
        // the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the first non-hidden fragment in the container, or null when there is none.
            if (f.getId() == R.id.fragment_continer && !f.isHidden()) return f;
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) shown().getView().findViewById(id)).getText().toString();
    }

    /** Tile i of the dashboard grid, laid out tall enough to hold every tile. */
    private View tile(int i) {
        RecyclerView tiles = shown().getView().findViewById(R.id.school_item);
        // RecyclerView creates child views only on layout, so without measure and layout
        // getChildAt would return null.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 720, tiles.getMeasuredHeight());
        return tiles.getChildAt(i);
    }

    private String opens(View v) {
        v.performClick();
        // Reads the started intent from main, the host of the fragments.
        return next(main).getComponent().getClassName();
    }

    @Test
    public void tabsShowTheirFragments() throws Exception {
        start();
        // The school tab is shown first.
        assertTrue(shown() instanceof FragmentSchool);
        main.findViewById(R.id.rb_message).performClick();
        assertTrue(shown() instanceof FragmentMessage);
        main.findViewById(R.id.rb_parenting).performClick();
        assertTrue(shown() instanceof FragmentParenting);
        main.findViewById(R.id.rb_mine).performClick();
        assertTrue(shown() instanceof FragmentMine);
        assertEquals("王园长", text(R.id.user_name));
        assertEquals(MyCollectedActivity.class.getName(), opens(shown().getView().findViewById(R.id.linear_my_collect)));
    }

    @Test
    public void theBadgeFollowsTheUnreadCount() throws Exception {
        start();
        // The badge is the second child of badge_rela's parent. It starts INVISIBLE and is polled
        // with waitFor as the unread count changes.
        View badge = ((ViewGroup) main.findViewById(R.id.badge_rela).getParent()).getChildAt(1);
        assertEquals(View.INVISIBLE, badge.getVisibility());
        RongIM.receiveMessage(Conversation.ConversationType.PRIVATE, "r3001", "r3001", TextMessage.obtain("你好"));
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(1, RongIM.getInstance().getConversationList().get(0).getUnreadMessageCount());
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "r3001", null);
        waitFor(() -> badge.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void anUpdateIsOfferedOnlyWhenTheServerHasANewerVersion() throws Exception {
        start();
        // With the server's default version, no dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Raising the server version and starting again must produce a dialog whose title carries
        // the new number.
        server.object("appVersion").addProperty("version", "1.0.1");
        start();
        assertEquals("发现新版本 1.0.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void theLocationIsStoredAndBackTwiceExits() throws Exception {
        start();
        // The city name is stored during start.
        assertEquals("北京市北京市东城区东长安街", UserLoginManager.getInstance(main).getUserCityName());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // A second back press finishes the activity and kills the process, which ShadowProcess
        // records.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void theDashboardFollowsTheChosenSchool() throws Exception {
        start();
        assertEquals("阳光幼儿园", text(R.id.commen_title));
        assertEquals("4", text(R.id.leave_baby_count));
        assertEquals("2", text(R.id.leave_teacher_count));
        RecyclerView tiles = shown().getView().findViewById(R.id.school_item);
        // The first school has 11 tiles.
        assertEquals(11, tiles.getAdapter().getItemCount());
        android.support.v4.view.ViewPager banner = shown().getView().findViewById(R.id.view_pager);
        // idleFor advances the looper clock so timed banner moves run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(40001, banner.getCurrentItem());
        shown().getView().findViewById(R.id.commen_title).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView schools = popup.getContentView().findViewById(R.id.recycleview_garten);
        // The popup list is measured and laid out by hand so its rows exist; row 1 is the second
        // school.
        schools.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        schools.layout(0, 0, 600, 600);
        schools.getChildAt(1).performClick();
        // After settling, both the user manager and the dashboard must reflect school s2.
        settle();
        UserLoginManager m = UserLoginManager.getInstance(main);
        assertEquals("s2", m.getCurSchoolId());
        assertEquals("370112", m.getAreaId());
        assertEquals("0", m.getNoticePower());
        assertEquals("彩虹幼儿园", text(R.id.commen_title));
        assertEquals("1", text(R.id.leave_baby_count));
        // tiles is the same view as before, now holding 8 items.
        assertEquals(8, tiles.getAdapter().getItemCount());
    }

    @Test
    public void rowsAndTilesOpenTheirScreens() throws Exception {
        start();
        View v = shown().getView();
        assertEquals(SchoolNoticeActivity.class.getName(), opens(v.findViewById(R.id.linear_noti)));
        v.findViewById(R.id.linear_teachernotyet).performClick();
        Intent staff = next(main);
        assertEquals(AttendanceActivity.class.getName(), staff.getComponent().getClassName());
        // The staff row opens attendance with index "1".
        assertEquals("1", staff.getStringExtra("index"));
        assertEquals(VacateDetailActivity.class.getName(), opens(v.findViewById(R.id.linear_pendingmsg)));
        assertEquals(SchoolNoticeActivity.class.getName(), opens(tile(1)));
        settle();
        // Opening tile 1 also records a statistic; the server's first record must name type 1 and
        // school s1.
        JsonObject tap = server.array("directorStatistical").get(0).getAsJsonObject();
        assertEquals("1", tap.get("type").getAsString());
        assertEquals("s1", tap.get("schoolid").getAsString());
    }

    @Test
    public void theMicroWebsiteSharesTheSchoolsInfoOnceLoaded() throws Exception {
        start();
        // The micro-site entry is removed before the page opens, so the first share shows the
        // failure toast. The leading space is part of that text.
        JsonObject site = server.array("microsites").remove(0).getAsJsonObject();
        // Tile 10 is the last of the 11 tiles.
        tile(10).performClick();
        Intent web = next(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity page = start(WebViewActivity.class, web);
        // The entry is put back so a later request can find it, and the second share succeeds.
        server.array("microsites").add(site);
        page.findViewById(R.id.commen_right).performClick();
        assertEquals(" 分享失败，请重试", ShadowToast.getTextOfLatestToast());
        settle();
        page.findViewById(R.id.commen_right).performClick();
        settle();
        assertEquals("QQ 分享成功啦", ShadowToast.getTextOfLatestToast());
    }
}
