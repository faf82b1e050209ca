/*
 * Exercises the attendance screens against the test server: the day's children by class, one
 * class's punches judged against the school's deadlines, staff punches and leave, and the
 * logged-in-elsewhere dialog. The static helpers are shared with LeaveTest. open builds an
 * activity, lets delayed work run and settles it. rows lays out a list and returns its visible row
 * views, and texts reads several cells of a row as one string. Each test logs in first and then
 * asserts on what the screens show, so the expected values depend on the server's seeded data for
 * the current date.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity.AttendanceActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity.AttendanceBabyDetailActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment.AttendanceBabyFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment.AttendanceTeacherFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.utils.KaoqinDialog;
import com.renritix.sunbabyyuanzhang.testutil.AppTest;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Attendance of children and staff for a day (AttendanceActivity and the screens it leads to). */
public class AttendanceTest extends AppTest {
    /**
     * Taken once when the class loads, in ISO form (yyyy-MM-dd), which is how the screens print
     * the attendance date.
     */
    static final String TODAY = LocalDate.now().toString();

    /**
     * Runs the full create/start/resume lifecycle on the given intent. Then it advances the main
     * looper by 600 ms so that posted, delayed work runs before settle() and the test's
     * assertions.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Without this step, work posted with a delay of up to 600 ms would not have run yet, and
        // the first assertions could see an empty screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settle();
        return activity;
    }

    /**
     * A null index leaves the extra off, as when the school tab opens the screen; "1" makes the
     * staff test start on the second pager page.
     */
    static AttendanceActivity openAttendance(String index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class);
        if (index != null) intent.putExtra("index", index);
        return open(AttendanceActivity.class, intent);
    }

    /**
     * Forces an exact 720 px wide layout at the given height. A RecyclerView only creates child
     * views for the rows that fit, so the height decides how many rows can be found.
     */
    static void layout(View v, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, height);
    }

    /** Lays the list out as the screen would and answers its rows. */
    static List<View> rows(View list) {
        // Accepts either a plain RecyclerView or the pull-to-load wrapper around one. After
        // layout, it returns the child views in screen order. Rows that do not fit in 4000 px are
        // not returned. Because views are rebound when data changes, callers fetch rows again
        // after each action.
        RecyclerView rv = list instanceof PullLoadMoreRecyclerView ? ((PullLoadMoreRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        layout(rv, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    static String texts(View row, int... ids) {
        StringBuilder sb = new StringBuilder();
        // Joins the cells with single spaces. For example, count views showing "4" and "2" give "4
        // 2". The separator is skipped while the builder is empty, so an empty first cell makes
        // the second one start without a space.
        for (int id : ids) sb.append(sb.length() == 0 ? "" : " ").append(text(row, id));
        return sb.toString();
    }

    /** Taps the date view, picks the date in the calendar dialog and confirms it. */
    static void pickDate(Activity host, View dateView, LocalDate date) {
        click(dateView);
        // The calendar is found by the tag the date picker library uses when it shows itself, so
        // the click above must have opened it.
        DatePickerDialog dialog = (DatePickerDialog) host.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // The library takes a zero-based month, so a date in March is passed as month 2.
        dialog.onDayOfMonthSelected(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(dialog.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        settle();
    }

    /**
     * The totals and the class rows change when an earlier day is picked. The class detail opens
     * for that picked date, not for today.
     */
    @Test
    public void childrenOfTheSchoolByClassForADay() throws Exception {
        login();
        AttendanceActivity a = openAttendance(null);
        View page = fragment(a, AttendanceBabyFragment.class).getView();
        assertEquals(TODAY, text(page, R.id.attence_title_tiem));
        assertEquals("4 2", texts(page, R.id.attendancecount_id, R.id.noattendancecount_id));
        List<View> rows = rows(page.findViewById(R.id.attence_baby_recycleview));
        assertEquals(3, rows.size());
        assertEquals("大一班 未到1人已到2人", texts(rows.get(0), R.id.attence_baby_class, R.id.attence_baby_reason));
        assertEquals("中一班 未到1人已到1人", texts(rows.get(1), R.id.attence_baby_class, R.id.attence_baby_reason));

        // Picking yesterday reloads the page: the totals go from "4 2" to "2 4", and 中一班 then
        // shows nobody arrived.
        pickDate(a, page.findViewById(R.id.attence_day_week), LocalDate.now().minusDays(1));
        assertEquals("2 4", texts(page, R.id.attendancecount_id, R.id.noattendancecount_id));
        rows = rows(page.findViewById(R.id.attence_baby_recycleview));
        assertEquals("中一班 未到2人已到0人", texts(rows.get(1), R.id.attence_baby_class, R.id.attence_baby_reason));
        click(rows.get(0));
        // Tapping the first row only records the start intent. The extras are checked here, and
        // the detail activity is not built in this test.
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(AttendanceBabyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extras carry the class id, the date chosen on the list page and the class name.
        assertEquals("c1 " + LocalDate.now().minusDays(1) + " 大一班", detail.getStringExtra("classid") + " "
                + detail.getStringExtra("attendanceDate") + " " + detail.getStringExtra("classname"));
    }

    @Test
    public void oneClassJudgedAgainstTheSchoolsDeadlines() throws Exception {
        login();
        AttendanceActivity a = openAttendance(null);
        // The detail screen is reached the way a user reaches it: by tapping the first class of
        // today's list and opening the intent that tap produced.
        click(rows(fragment(a, AttendanceBabyFragment.class).getView().findViewById(R.id.attence_baby_recycleview)).get(0));
        AttendanceBabyDetailActivity d = open(AttendanceBabyDetailActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("大一班宝宝统计", text(d, R.id.commen_title));
        assertEquals("2 1", texts(d.getWindow().getDecorView(), R.id.attendanceCount_id, R.id.noattendancecount_id));
        List<View> rows = rows(d.findViewById(R.id.listRecyclerview_id));
        int[] cells = {R.id.tvName, R.id.tv_timeOne, R.id.iv_statusOne, R.id.tv_timeTwo, R.id.iv_status2,
                R.id.tv_timeThree, R.id.iv_status3, R.id.tv_timeFor, R.id.iv_status4};
        // s1 deadlines 08:00, 11:30, 14:30, 17:00: late after the check-ins, early before the sign-backs
        assertEquals("小明 07:45 正 11:35 正 14:20 正 17:05 正", texts(rows.get(0), cells));
        // Traced against the deadlines: 08:12 is after 08:00, so 迟; 11:10 is before 11:30, so 退;
        // 14:25 meets 14:30; the missing afternoon punch shows --:-- and 未.
        assertEquals("小红 08:12 迟 11:10 退 14:25 正 --:-- 未", texts(rows.get(1), cells));

        // Switching to the 未出勤 tab hides the punch list and shows the absent children in the grid
        // instead.
        click(d.findViewById(R.id.tv_no_attendance));
        assertEquals(View.GONE, d.findViewById(R.id.listRecyclerview_id).getVisibility());
        assertEquals("小刚", text(rows(d.findViewById(R.id.gridRecyclerview_id)).get(0), R.id.babyname_id));

        // another month has its own deadlines (08:30 … 16:30), and a new date opens on the 出勤 list
        pickDate(d, d.findViewById(R.id.attence_day_week), LocalDate.now().minusMonths(1).withDayOfMonth(15));
        // After the new date loads, the view goes back to the 出勤 list, and that tab is coloured as
        // the selected one.
        assertEquals(View.VISIBLE, d.findViewById(R.id.listRecyclerview_id).getVisibility());
        assertEquals(d.getResources().getColor(R.color.main_color), ((TextView) d.findViewById(R.id.tv_attendance)).getCurrentTextColor());
        // With that month's deadlines, 08:20 beats 08:30 and 16:40 is after 16:30, so both show 正.
        // By the current month's 17:00, the sign-back at 16:40 would have been 退.
        assertEquals("小明 08:20 正 11:35 正 14:20 正 16:40 正", texts(rows(d.findViewById(R.id.listRecyclerview_id)).get(0), cells));
    }

    @Test
    public void staffOfTheDayWithTheirPunchesAndLeave() throws Exception {
        login();
        AttendanceActivity a = openAttendance("1");
        // The "1" index extra selects the staff page, which is page 1 of the pager.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.attence_viewpager)).getCurrentItem());
        View page = fragment(a, AttendanceTeacherFragment.class).getView();
        assertEquals("2 1", texts(page, R.id.attendancecount_id, R.id.noattendancecount_id));
        List<View> rows = rows(page.findViewById(R.id.recylerview_id));
        int[] cells = {R.id.tv_teacher_name, R.id.tv_work_amtime, R.id.tv_work_amstate, R.id.tv_work_ambacktime,
                R.id.tv_work_ambackstate, R.id.tv_work_pmtime, R.id.tv_work_pmstate, R.id.tv_work_pmbacktime, R.id.tv_work_pmbackstate};
        // 07:55 is on time by the school's 08:00, not by the built-in 07:50
        assertEquals("张老师 07:55 正 11:35 正 14:25 正 17:10 正", texts(rows.get(0), cells));
        // 08:05 is after the school's 08:00 check-in, so 迟. Each slot with no punch shows --:--
        // and 未.
        assertEquals("刘老师 08:05 迟 --:-- 未 --:-- 未 --:-- 未", texts(rows.get(1), cells));

        click(rows.get(0));
        // Tapping a staff row opens a dialog rather than an activity. The dialog is taken before
        // settle so that its list can fill in.
        KaoqinDialog dialog = (KaoqinDialog) ShadowDialog.getLatestDialog();
        settle();
        assertEquals("张老师 " + TODAY, text(dialog.getWindow().getDecorView(), R.id.kaoqin_dialog_title));
        // The dialog lists the four punch slots in day order, so slot 0 is the morning sign-in and
        // slot 3 is the afternoon sign-out.
        List<View> slots = rows(dialog.findViewById(R.id.kaoqin_dialog_list));
        assertEquals("上午签到 07:55", texts(slots.get(0), R.id.tv_kaoqin_slot, R.id.tv_kaoqin_time));
        assertEquals("下午签退 17:10", texts(slots.get(3), R.id.tv_kaoqin_slot, R.id.tv_kaoqin_time));

        // The absent tab and the leave tab reuse the same RecyclerView. Each is read right after
        // its tab is tapped.
        click(page.findViewById(R.id.tv_no_attendance));
        assertEquals("陈老师", text(rows(page.findViewById(R.id.recylerview_id)).get(0), R.id.tv_noattence_name));
        click(page.findViewById(R.id.tv_leave));
        rows = rows(page.findViewById(R.id.recylerview_id));
        assertEquals(1, rows.size());
        assertEquals("陈老师", text(rows.get(0), R.id.tvName_teacher));
    }

    @Test
    public void aReplacedLoginOpensTheLoggedInElsewhereDialog() throws Exception {
        login();
        // A second login is made straight against the server with the same account, outside the
        // app. The token the app saved from login() is then no longer the current one.
        post("/sunlogin/api/login/login.do", "userName", PHONE, "password",
                DesEncrypt.encryptDES(PASSWORD), "roleCode", "32");
        AttendanceActivity a = openAttendance(null);
        // The next request made with the old token brings up the dialog, which has a confirm
        // button.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        // the staff page's tabs then show empty lists
        View page = fragment(a, AttendanceTeacherFragment.class).getView();
        // With the session replaced, the staff tabs load nothing, so the absent list has no rows.
        click(page.findViewById(R.id.tv_no_attendance));
        assertEquals(0, rows(page.findViewById(R.id.recylerview_id)).size());
    }
}
