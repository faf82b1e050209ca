/*
 * Tests the leave screens that are reached from the attendance page's leave button: teachers'
 * pending requests with agree and refuse, the decided list with its expandable details, children's
 * decided leave grouped by class, the leave entry screen's pickers, and paging with a decision the
 * server refuses. It reuses AttendanceTest's open, rows, texts and layout helpers. Assertions
 * compare the screen with the records in the test server's "leaves" array, which the tests also
 * change directly.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin;

import static com.renritix.sunbabyyuanzhang.school.schoolkaoqin.AttendanceTest.layout;
import static com.renritix.sunbabyyuanzhang.school.schoolkaoqin.AttendanceTest.open;
import static com.renritix.sunbabyyuanzhang.school.schoolkaoqin.AttendanceTest.rows;
import static com.renritix.sunbabyyuanzhang.school.schoolkaoqin.AttendanceTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.baobaoqingjia.PickerView;
import com.renritix.sunbabyyuanzhang.school.baobaoqingjia.QingJiaWoYaoActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity.AttendanceActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity.VacateDetailActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment.TeacherApprovaledFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment.TeacherWaitApprovalFragment;
import com.renritix.sunbabyyuanzhang.testutil.AppTest;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Leave requests: teachers' pending and decided ones, children's decided ones, and the leave entry screen. */
public class LeaveTest extends AppTest {
    /**
     * These are the cells read from each leave row, in this order: name, length, start and reason.
     */
    private static final int[] ROW = {R.id.person_name, R.id.leave_time, R.id.leave_start_time, R.id.leave_reason};

    /** VacateDetailActivity as AttendanceActivity's 请假 button opens it. */
    private static VacateDetailActivity openLeave() {
        // The user must already be logged in. The attendance page is opened only so its button can
        // produce the intent that starts the leave screen.
        AttendanceActivity a = open(AttendanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class));
        click(a.findViewById(R.id.btn_attendance_vacate));
        return open(VacateDetailActivity.class, shadowOf(a).getNextStartedActivity());
    }

    /**
     * Each tab view of the SmartTabLayout is a TextView whose label includes the count, such as
     * 待审批(2).
     */
    private static String tab(VacateDetailActivity v, int i) {
        return ((TextView) ((SmartTabLayout) v.findViewById(R.id.viewpagertab)).getTabAt(i)).getText().toString();
    }

    private static View list(VacateDetailActivity v, Class<?> page) {
        // The raw Class cast lets any fragment class be passed to the inherited fragment lookup.
        return fragment(v, (Class) page).getView().findViewById(R.id.recyview);
    }

    /**
     * Both pending requests are decided: the first is agreed and the second is refused with a
     * reason. The tab counts move one at a time from pending to decided, and the refusal is
     * checked in the stored record and in the decided list.
     */
    @Test
    public void approveAndRefuseTeachersPendingLeave() throws Exception {
        login();
        VacateDetailActivity v = openLeave();
        assertEquals("待审批(2) 已审批(2)", tab(v, 0) + " " + tab(v, 1));
        List<View> pending = rows(list(v, TeacherWaitApprovalFragment.class));
        assertEquals("刘老师 共1天 " + LocalDate.now().plusDays(3) + " 08:00 家中有事", texts(pending.get(0), ROW));
        assertEquals("陈老师 共2天 " + LocalDate.now() + " 08:00 发烧，需要去医院", texts(pending.get(1), ROW));

        click(pending.get(0).findViewById(R.id.leave_agree_deal));
        settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Agreeing moves one request across, so the counts go from 2 and 2 to 1 and 3.
        assertEquals("待审批(1) 已审批(3)", tab(v, 0) + " " + tab(v, 1));

        // The agreed row is gone, so 陈老师's request is now the first row.
        View row = rows(list(v, TeacherWaitApprovalFragment.class)).get(0);
        click(row.findViewById(R.id.leave_refuse_deal));
        // The row is fetched again after the tap, because the list rebinds it to show the refusal
        // box.
        row = rows(list(v, TeacherWaitApprovalFragment.class)).get(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.linear_refuse_reason).getVisibility());
        ((EditText) row.findViewById(R.id.refuse_reason_ev)).setText("期末考试周，请调课");
        click(row.findViewById(R.id.refuse_complete));
        settle();
        assertEquals("待审批(0) 已审批(4)", tab(v, 0) + " " + tab(v, 1));
        assertEquals(View.VISIBLE, fragment(v, TeacherWaitApprovalFragment.class).getView().findViewById(R.id.no_approval_view).getVisibility());
        // l1 holds 陈老师's request. After the refusal it stores state "2", the typed reason and the
        // principal as the deciding user.
        JsonObject l1 = server.find("leaves", "leaveId", "l1");
        assertEquals("2 期末考试周，请调课 王园长", l1.get("state").getAsString() + " " + l1.get("refusal").getAsString()
                + " " + l1.get("consentUserNickName").getAsString());

        // The newly refused request is first in the decided list. Only refused rows show the
        // reason box.
        List<View> decided = rows(list(v, TeacherApprovaledFragment.class));
        assertEquals(4, decided.size());
        View refused = decided.get(0);
        assertEquals("陈老师 期末考试周，请调课", texts(refused, R.id.person_name, R.id.leave_refuse_reason));
        assertEquals(View.VISIBLE, refused.findViewById(R.id.linear_refuse_reason).getVisibility());
        assertEquals(View.GONE, decided.get(1).findViewById(R.id.linear_refuse_reason).getVisibility());
        // Expanding the row changes the toggle text and shows who applied and when, and who
        // decided and when.
        click(refused.findViewById(R.id.detail_expend_cllospan));
        refused = rows(list(v, TeacherApprovaledFragment.class)).get(0);
        assertEquals("收起详情↑", text(refused, R.id.detail_expend_cllospan));
        // The application time comes from the stored request, which was made yesterday at 20:15.
        // The decision time is only checked to be on today's date, because it depends on the
        // clock.
        assertEquals("陈老师于" + LocalDate.now().minusDays(1) + " 20:15发起申请", text(refused, R.id.teacher_deal_content));
        assertTrue(text(refused, R.id.gartener_deal_content).startsWith("王园长于" + LocalDate.now()));
    }

    @Test
    public void childrensDecidedLeaveByClass() throws Exception {
        login();
        VacateDetailActivity v = openLeave();
        // The children's page is not in the pager. It is shown by tapping the second tab and
        // settling while its decided list loads.
        click(v.findViewById(R.id.tv_tab2));
        settle();
        assertEquals("已审批(3)", ((TextView) v.findViewById(R.id.approval_count)).getText().toString());
        ExpandableListView groups = (ExpandableListView) v.findViewById(R.id.baby_approval_list);
        // An ExpandableListView lays out groups and their children as flat children: group, its
        // child, the next group, its child. That is why indexes 0 to 3 alternate between header
        // and row.
        layout(groups, 4000);
        assertEquals("大一班(1)", text(groups.getChildAt(0), R.id.groupName_teacher));
        assertEquals("小刚 共1天", texts(groups.getChildAt(1), R.id.person_name, R.id.leave_time));
        assertEquals("中一班(2)", text(groups.getChildAt(2), R.id.groupName_teacher));
        assertEquals("乐乐 请提前一周申请", texts(groups.getChildAt(3), R.id.person_name, R.id.leave_refuse_reason));
    }

    @Test
    public void theLeaveButtonOpensTheDatePickersOnToday() throws Exception {
        login();
        VacateDetailActivity v = openLeave();
        // The leave button opens the entry screen. Its intent is checked and then opened with the
        // shared helper.
        click(v.findViewById(R.id.btn));
        Intent next = shadowOf(v).getNextStartedActivity();
        assertEquals(QingJiaWoYaoActivity.class.getName(), next.getComponent().getClassName());
        QingJiaWoYaoActivity q = open(QingJiaWoYaoActivity.class, next);
        LocalDate today = LocalDate.now();
        PickerView month = (PickerView) q.findViewById(R.id.picv_yue);
        // Each picker reports its current value through its content description. The year, month
        // and day start on today and the time starts on 14:35.
        assertEquals(today.getYear() + "年 " + today.getMonthValue() + "月 " + today.getDayOfMonth() + "日 14:35",
                q.findViewById(R.id.picv_nian).getContentDescription() + " " + month.getContentDescription() + " "
                        + q.findViewById(R.id.picv_ri).getContentDescription() + " " + q.findViewById(R.id.picv_time).getContentDescription());
        // The picker needs a size to turn a drag distance into steps, so it is given 100 by 500 px
        // before touching.
        month.layout(0, 0, 100, 500);
        month.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 400, 0));
        // A 100 px drag upward moves one month forward. In December there is no later month, so
        // the drag goes downward instead. For example, March becomes "4月", and December becomes
        // "11月".
        month.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 400 - (today.getMonthValue() < 12 ? 100 : -100), 0));
        assertEquals((today.getMonthValue() < 12 ? today.getMonthValue() + 1 : 11) + "月", month.getContentDescription());
    }

    /**
     * Paging is checked with eleven pending requests, and a decision fails once the server's
     * record has changed under the list.
     */
    @Test
    public void pagingAndDecisionRules() throws Exception {
        login();
        // Nine copies of l2 are added with new ids and old added times. The loop must stay at nine
        // or fewer, because i = 8 gives "2000-01-09" and a tenth copy would give "2000-01-010".
        for (int i = 0; i < 9; i++) {
            JsonObject l = server.find("leaves", "leaveId", "l2").deepCopy();
            l.addProperty("leaveId", "x" + i);
            l.addProperty("addedTime", "2000-01-0" + (i + 1) + " 08:00");
            server.array("leaves").add(l);
        }
        VacateDetailActivity v = openLeave();
        // The count is 2 seeded plus 9 copies.
        assertEquals("待审批(11)", tab(v, 0));
        PullLoadMoreRecyclerView pending = (PullLoadMoreRecyclerView) list(v, TeacherWaitApprovalFragment.class);
        // Only the first page of 8 rows is loaded at first.
        assertEquals(8, rows(pending).size());
        // The list is shrunk to 300 px so it is shorter than its rows and can scroll. Scrolling
        // far past the end reaches the bottom, and the list then loads the remaining 3 requests,
        // bringing the adapter to 11.
        layout(pending.getRecyclerView(), 300);
        pending.getRecyclerView().scrollBy(0, 10000);
        settle();
        assertEquals(11, pending.getRecyclerView().getAdapter().getItemCount());

        // l2's stored state is changed directly on the server while the list still shows the
        // request as pending, so agreeing to the first row is answered with 提交失败.
        server.find("leaves", "leaveId", "l2").addProperty("state", "1");
        click(rows(pending).get(0).findViewById(R.id.leave_agree_deal));
        settle();
        assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
    }
}
