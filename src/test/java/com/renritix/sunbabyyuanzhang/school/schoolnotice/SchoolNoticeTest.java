/*
 * Covers the school notice screens as the principal of s1 uses them: paged browsing with load-more
 * and refresh, the filter dialog, hiding, approving, rejecting and reminding through a row's
 * action panel, calling and reminding unread readers, publishing with recipients, classes and
 * pictures, and the "my notices" list. Rows are found by their content text, and outcomes are
 * checked both on screen and in the test server's "notices" and "schools" records. The screen
 * object is kept in a field so the helpers can reach its fragments, and screens started from it
 * are opened with next and closed with back.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.ChooseNoticePersonActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.ChooseScaleActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.MyNoticeActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.NotReadNoticeActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.PublishNoticeActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.RejectActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.SchoolNoticeActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.fragment.EducationNoticeFragment;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.fragment.SchoolNoticeFragment;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** School notices: browse, filter, hide/show, approve, reject, remind, unread readers, publish, my notices. */
public class SchoolNoticeTest extends NoticeScreens {
    /**
     * Set by open, or directly in tests that build the screen another way. It is read by notices,
     * act and filter.
     */
    private SchoolNoticeActivity screen;

    /** Opens the notice screen as the school tab does (no extras), logged in as the principal of s1. */
    private View open() throws Exception {
        login();
        screen = start(SchoolNoticeActivity.class, new Intent(app(), SchoolNoticeActivity.class));
        return fragment(screen, SchoolNoticeFragment.class).getView();
    }

    private RecyclerView notices() {
        return list(fragment(screen, SchoolNoticeFragment.class).getView(), R.id.recyclerview_id);
    }

    private View notice(String content) {
        return row(notices(), R.id.noticecontent_id, content);
    }

    /** Opens a row's action panel and taps the action with this label. */
    private void act(String content, int action) {
        // The first tap opens the row's action panel. The row is then looked up again before the
        // second tap, because the list may have rebound its views.
        click(notice(content).findViewById(R.id.point_id));
        click(notice(content).findViewById(action));
    }

    /**
     * Reads a notice's state as the server stores it, such as "0", "1" or "3".
     */
    private String state(String id) {
        return server.find("notices", "noticeId", id).get("state").getAsString();
    }

    /** Opens the filter dialog and taps the source chip and the state chip at these places. */
    private void filter(int source, int state) {
        // The filter dialog opens from the title bar's right button, and the chips are reached by
        // adapter position after the lists are laid out.
        click(screen.findViewById(R.id.commen_right));
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView sources = d.findViewById(R.id.classrecylerview_id), states = d.findViewById(R.id.staterecylerview_id);
        // A negative position leaves that chip untapped.
        if (source >= 0) click(lay(sources).findViewHolderForAdapterPosition(source).itemView);
        if (state >= 0) click(lay(states).findViewHolderForAdapterPosition(state).itemView);
        click(d.findViewById(R.id.sure_id));
    }

    /**
     * Browsing starts with 8 notices, one more page adds 1, a further load shows 没有更多数据, and a
     * refresh goes back to the first 8. The education tab has its own list and hides the filter
     * button.
     */
    @Test
    public void browsePagesOfEightThenLoadMoreRefreshAndEducationTab() throws Exception {
        View page = open();
        // Opening the screen records a "notices" event first in the server's usersLog.
        assertEquals("notices", server.array("usersLog").get(0).getAsJsonObject().get("event").getAsString());
        assertEquals(8, notices().getAdapter().getItemCount());
        View first = notice("本周五下午举行亲子运动会，请家长准时参加。");
        // The type, the sender and the unread count are read from the first notice's row.
        assertEquals("学校通知 来自于王园长 8", text(first, R.id.noticetype_id) + " " + text(first, R.id.noticefrom_id) + " " + text(first, R.id.notreadcount_id));
        View withImages = notice("大一班下周一体检，请穿宽松衣服。");
        assertEquals("共4张 4", text(withImages, R.id.pic_count_id) + " "
                + ((RecyclerView) withImages.findViewById(R.id.imagerecyclerview_id)).getAdapter().getItemCount());
        assertEquals("班级通知 待审核", text(notice("明天请带手工材料。"), R.id.noticetype_id) + " " + text(notice("明天请带手工材料。"), R.id.noticestate1_id));
        // true pulls for the next page and false refreshes from the top, so the count goes 8, then
        // 9, then 9 with a toast, then 8.
        pull(page.findViewById(R.id.recyclerview_id), true);
        assertEquals(9, notices().getAdapter().getItemCount());
        pull(page.findViewById(R.id.recyclerview_id), true);
        assertEquals("没有更多数据", toast());
        pull(page.findViewById(R.id.recyclerview_id), false);
        assertEquals(8, notices().getAdapter().getItemCount());

        click(screen.findViewById(R.id.educationlayout_id));
        RecyclerView edu = list(fragment(screen, EducationNoticeFragment.class).getView(), R.id.recyclerview_id);
        assertEquals(2, edu.getAdapter().getItemCount());
        assertEquals("历下区教育局", text(row(edu, R.id.notice_title_id, "关于做好夏季防溺水工作的通知"), R.id.notice_from_id));
        // The education tab is shown, and the title bar's filter button is hidden but still takes
        // its space.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.commen_right).getVisibility());
    }

    @Test
    public void filterBySourceAndState() throws Exception {
        View page = open();
        // Each call taps one source chip and one state chip by position, then confirms. The tests
        // check the counts that result: 1, 0 with the empty view, 4, and 2.
        filter(3, 4);
        assertEquals(1, notices().getAdapter().getItemCount());
        assertEquals("待审核", text(notice("明天请带手工材料。"), R.id.noticestate1_id));
        filter(-1, 2);
        assertEquals(0, notices().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.notice_empty_id).getVisibility());
        filter(1, 4);
        assertEquals(4, notices().getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.notice_empty_id).getVisibility());
        filter(2, 1);
        assertEquals(2, notices().getAdapter().getItemCount());
    }

    /**
     * The activity is recreated before filtering, as a rotation would do, and the filter still
     * gives the same single result.
     */
    @Test
    public void theFilterStillWorksOnAScreenRecreatedByARotation() throws Exception {
        login();
        screen = Robolectric.buildActivity(SchoolNoticeActivity.class, new Intent(app(), SchoolNoticeActivity.class)).setup().recreate().get();
        settle();
        filter(3, 4);
        assertEquals(1, notices().getAdapter().getItemCount());
    }

    @Test
    public void hideAClassNoticeThenShowItAgain() throws Exception {
        open();
        act("中一班本周主题：春天。", R.id.noticestate2_id);
        // Hiding asks for confirmation first. It stores state "1" and shows 隐藏 on the row.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes));
        assertEquals("操作成功", toast());
        assertEquals("1", state("n4"));
        assertEquals("隐藏", text(notice("中一班本周主题：春天。"), R.id.noticestate1_id));
        // Showing the notice again goes through with no confirmation click, putting the state back
        // to "0".
        act("中一班本周主题：春天。", R.id.noticestate2_id);
        assertEquals("0", state("n4"));
        assertEquals("显示", text(notice("中一班本周主题：春天。"), R.id.noticestate1_id));
    }

    @Test
    public void approveAPendingNotice() throws Exception {
        open();
        // For a pending notice, the second action is labelled 通过, and taping it stores state "0"
        // and shows the notice as 显示.
        assertEquals("通过", text(notice("明天请带手工材料。"), R.id.noticestate2_id));
        act("明天请带手工材料。", R.id.noticestate2_id);
        assertEquals("0", state("n3"));
        assertEquals("显示", text(notice("明天请带手工材料。"), R.id.noticestate1_id));
    }

    @Test
    public void rejectAPendingNoticeWithAReason() throws Exception {
        open();
        act("明天请带手工材料。", R.id.noticestate3_id);
        // The reject screen receives the notice id and the user name in its start intent, and
        // these are checked from started.
        RejectActivity reject = next(screen, RejectActivity.class);
        assertEquals("驳回通知 n3 13900000001", text(reject, R.id.commen_title) + " "
                + started.getStringExtra("noticeId") + " " + started.getStringExtra("userName"));
        ((EditText) reject.findViewById(R.id.rejectcontent_id)).setText("材料清单不清楚");
        click(reject.findViewById(R.id.submitbutton_id));
        assertEquals("操作成功", toast());
        // The stored reason and the row's 驳回 label are only checked after the result is handed
        // back, because the list refreshes once the result arrives.
        back(screen, reject);
        assertEquals("材料清单不清楚", server.find("notices", "noticeId", "n3").get("rejectReason").getAsString());
        assertEquals("驳回", text(notice("明天请带手工材料。"), R.id.noticestate1_id));
    }

    @Test
    public void remindTheTeacherOfARejectedNotice() throws Exception {
        open();
        // On a rejected notice, the same second action reminds the teacher and increments
        // teacherReminded to 1.
        act("周末作业提醒。", R.id.noticestate2_id);
        assertEquals("操作成功", toast());
        assertEquals(1, server.find("notices", "noticeId", "n6").get("teacherReminded").getAsInt());
    }

    @Test
    public void unreadReadersOfAPrincipalNoticeCanBeCalledAndReminded() throws Exception {
        open();
        click(notice("本周五下午举行亲子运动会，请家长准时参加。").findViewById(R.id.notreadlayout_id));
        NotReadNoticeActivity unread = next(screen, NotReadNoticeActivity.class);
        RecyclerView people = unread.findViewById(R.id.recyclerview_id);
        // All 8 unread readers of n1 are listed. The first tap on a phone icon is answered by a
        // denied permission, and it shows a toast.
        assertEquals(8, people.getAdapter().getItemCount());
        View first = row(people, R.id.teachername_id, "刘老师");
        click(first.findViewById(R.id.phoneicon_id));
        unread.onRequestPermissionsResult(0, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("无拨打电话的权限", toast());
        // Once CALL_PHONE is granted, the same tap starts an ACTION_CALL intent with that reader's
        // number.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(first.findViewById(R.id.phoneicon_id));
        Intent call = shadowOf(unread).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:13900000002", call.getAction() + " " + call.getData());
        click(unread.findViewById(R.id.onekeyremind_id));
        assertEquals("提醒成功", toast());
        // One-key remind records one entry per unread reader, 8 in all.
        assertEquals(8, server.find("notices", "noticeId", "n1").getAsJsonArray("reminded").size());
    }

    /**
     * Publishing is traced through each step. Sending without content is refused. Parents are then
     * chosen as recipients, the second class 大一班 is chosen as the scope, and two photos are added.
     * The saved notice is checked on the server and at the top of the list.
     */
    @Test
    public void publishANoticeToOneClassWithPictures() throws Exception {
        open();
        click(screen.findViewById(R.id.publishnotice_id));
        PublishNoticeActivity publish = next(screen, PublishNoticeActivity.class);
        Intent publishing = started;
        // Sending without any content shows the 请输入通知内容 toast and stays on the screen.
        click(publish.findViewById(R.id.publishbutton_id));
        assertEquals("请输入通知内容", toast());

        click(publish.findViewById(R.id.chooseperson_id));
        ChooseNoticePersonActivity person = next(publish, ChooseNoticePersonActivity.class);
        click(person.findViewById(R.id.onlyparent_id));
        back(publish, person);
        assertEquals("家长", text(publish, R.id.noticeto_id));

        click(publish.findViewById(R.id.choosescale_id));
        ChooseScaleActivity scale = next(publish, ChooseScaleActivity.class);
        GridView all = scale.findViewById(R.id.allclassgridview_id);
        // The scale screen offers 4 classes. Tapping the name in the cell at position 1 selects
        // 大一班 and sets the count to "1". The title bar's right button confirms.
        assertEquals(4, all.getAdapter().getCount());
        click(all.getAdapter().getView(1, null, all).findViewById(R.id.classname_id));
        assertEquals("1", text(scale, R.id.choosecount_id));
        click(scale.findViewById(R.id.commen_right));
        back(publish, scale);
        assertEquals("大一班", text(publish, R.id.noticescale2_id));

        photos("a.jpg", "b.jpg");
        click(publish.findViewById(R.id.addpicture_id));
        MultiImageSelectorActivity picker = next(publish, MultiImageSelectorActivity.class);
        pickAll(picker);
        back(publish, picker);
        // After two photos are picked, the picture grid has three cells.
        assertEquals(3, ((GridView) publish.findViewById(R.id.picturegridview_id)).getAdapter().getCount());

        ((EditText) publish.findViewById(R.id.publishcontent_id)).setText("下周二大一班参观科技馆。");
        ((EditText) publish.findViewById(R.id.publishurl_id)).setText("https://www.example.com/kejiguan");
        click(publish.findViewById(R.id.publishbutton_id));
        // Sending is asynchronous, so the test waits until the publish screen finishes before
        // checking the toast and the stored notice.
        waitFor(publish::isFinishing);
        assertEquals("发送成功", toast());
        JsonObject n = server.find("notices", "content", "下周二大一班参观科技馆。");
        // The stored notice records parents as receivers, a class-scoped screen for c1, the link
        // and two images.
        assertEquals("parents class c1 https://www.example.com/kejiguan 2", n.get("receiveType").getAsString() + " " + n.get("screenType").getAsString()
                + " " + n.get("screenId").getAsString() + " " + n.get("url").getAsString() + " " + n.getAsJsonArray("image").size());
        // started last held the picker's intent. It is restored to the one that opened the publish
        // screen so that back matches the right request.
        started = publishing;
        back(screen, publish);
        // The new notice is the first row, and it carries its two images.
        assertEquals(2, ((RecyclerView) lay(notices()).getChildAt(0).findViewById(R.id.imagerecyclerview_id)).getAdapter().getItemCount());
        assertEquals("下周二大一班参观科技馆。", text(notices().getChildAt(0), R.id.noticecontent_id));
    }

    @Test
    public void myNoticesListsWhatThePrincipalPublished() throws Exception {
        open();
        click(screen.findViewById(R.id.mynoticelayout_id));
        MyNoticeActivity mine = next(screen, MyNoticeActivity.class);
        RecyclerView rows = list(mine.getWindow().getDecorView(), R.id.collected_recycleview);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("我的通知 正常", text(mine, R.id.commen_title) + " "
                + text(row(rows, R.id.noticecontent_id, "全体教师周三下午开会。"), R.id.noticestate_id));
    }

    /**
     * Permission rules are checked first, then a notice with no unread readers, then a replaced
     * session. With notice power "0", even approving is refused and n3 stays at "3". With power
     * "1" but the school's noticeAudit set to "0", the refusal message changes.
     */
    @Test
    public void rulesOfPowerUnreadAndLoginElsewhere() throws Exception {
        login();
        UserLoginManager.getInstance(app()).setNoticePower("0");
        screen = start(SchoolNoticeActivity.class, new Intent(app(), SchoolNoticeActivity.class));
        filter(-1, 4);
        assertEquals(8, notices().getAdapter().getItemCount());
        // This uses the 8 rows after filter(-1, 4) and tries the approve action on n3.
        act("明天请带手工材料。", R.id.noticestate2_id);
        assertEquals("无权限", toast());
        assertEquals("3", state("n3"));
        UserLoginManager.getInstance(app()).setNoticePower("1");
        server.find("schools", "schoolId", "s1").addProperty("noticeAudit", "0");
        act("明天请带手工材料。", R.id.noticestate2_id);
        assertEquals("无审核权限", toast());
        // Tapping the unread area of a notice that has no unread readers only shows a toast, and
        // no screen opens.
        click(notice("全体教师周三下午开会。").findViewById(R.id.notreadlayout_id));
        assertEquals("无未读人", toast());

        // A second login replaces the session on the server. The app is then given its old token
        // back, so the next refresh is sent with a token that is no longer current.
        String old = UserLoginManager.getInstance(app()).getUserToken();
        login();
        UserLoginManager.getInstance(app()).setUserToken(old);
        // The refresh with the outdated token brings up the logged-in-elsewhere dialog, which has
        // a confirm button.
        pull(fragment(screen, SchoolNoticeFragment.class).getView().findViewById(R.id.recyclerview_id), false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
    }
}
