/*
 * Robolectric tests for the school tab's other modules: timetable, class album, daily recipe,
 * principal's mailbox, campus news and the news tabs screen. `open` logs in and starts a screen
 * from a bare intent. `rows` flattens a `RecyclerView`'s visible rows into one string, so a whole
 * list can be checked in one assertion. Tests read expected values from the fake `server` or from
 * the current date where the screen depends on them. Two tests mutate the server's data before
 * opening a screen, and some tests log the account in again to check the dialog shown afterwards.
 */
package com.renritix.sunbabyyuanzhang.school.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.babyhomework.activity.ImageDetailActivity;
import com.renritix.sunbabyyuanzhang.school.main.activity.SchoolNewsActivity;
import com.renritix.sunbabyyuanzhang.school.principalmailbox.activity.PrincipalMailboxActivity;
import com.renritix.sunbabyyuanzhang.school.principalmailbox.activity.PrincipalMailboxDetailActivity;
import com.renritix.sunbabyyuanzhang.school.schoolbabyfood.activity.BabyFoodActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.activity.ScheduleActivity;
import com.renritix.sunbabyyuanzhang.school.schoolmovement.activity.SchoolMovementActivity;
import com.renritix.sunbabyyuanzhang.school.schoolmovement.h5.H5WebActivity;
import com.renritix.sunbabyyuanzhang.school.schoolphoto.activity.PhotoClassActivity;
import com.renritix.sunbabyyuanzhang.school.schoolphoto.activity.PhotoTeacherActivity;
import com.renritix.sunbabyyuanzhang.testutil.AppTest;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;

import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The school tab's modules: timetable, album, recipe, principal's mailbox, campus news, the news tabs. */
public class SchoolModulesTest extends AppTest {

    /** Logs in and opens a screen as the school tab's tile does (no extras). */
    private static <T extends Activity> T open(Class<T> type) throws Exception {
        // Logs in before each screen, since every screen here except the news tabs loads data for
        // the signed-in user.
        login();
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Each row's texts of the given ids, "a b|c d|". */
    private static String rows(View list, int... ids) {
        RecyclerView rv = lay(list);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Index 0 gets no leading space, so a row never starts with one.
            for (int j = 0; j < ids.length; j++) sb.append(j == 0 ? "" : " ").append(text(rv.getChildAt(i), ids[j]));
            sb.append("|");
        }
        return sb.toString();
    }

    @Test
    public void theTimetableShowsADaysLessonsForTheChosenClass() throws Exception {
        ScheduleActivity s = open(ScheduleActivity.class);
        // The title starts on the first class.
        assertEquals("大一班", text(s, R.id.commen_title));
        click(s.findViewById(R.id.tv_btn1));
        // Tapping the first day button shows Monday of the current week, so the expected date is
        // derived from today.
        assertEquals(LocalDate.now().with(DayOfWeek.MONDAY) + " 周一", text(s, R.id.tv_schedule_time));
        assertEquals("张老师 语言：认识颜色|张老师 数学：数到十|", rows(s.findViewById(R.id.am_list), R.id.tv_schedule_text, R.id.tv_schedule_coursecontent));
        assertEquals("刘老师 音乐：小星星|", rows(s.findViewById(R.id.pm_list), R.id.tv_schedule_text, R.id.tv_schedule_coursecontent));
        LinearLayout marks = s.findViewById(R.id.schedule_indicater);
        // Seven indicator marks, one per weekday. The chosen day's mark is enabled.
        assertEquals(7, marks.getChildCount());
        assertTrue(marks.getChildAt(0).isEnabled());

        click(s.findViewById(R.id.tv_btn6));
        // The sixth day has no lessons, so the "no data" text replaces the scroll view, and mark 5
        // (zero-based) is enabled.
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_schedule_data).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.sche_scrollview).getVisibility());
        assertTrue(marks.getChildAt(5).isEnabled());

        // Tapping the title opens the class picker, whose second entry is 中一班.
        click(s.findViewById(R.id.commen_title));
        RecyclerView classes = lay(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recy_sche_pupupwindow));
        click(classes.getChildAt(1).findViewById(R.id.tv_schedule_popupwindow_classname));
        assertEquals("中一班", text(s, R.id.commen_title));
        // Monday is chosen again to load 中一班's lessons, which differ from 大一班's.
        click(s.findViewById(R.id.tv_btn1));
        assertEquals("刘老师 语言：春天来了|", rows(s.findViewById(R.id.am_list), R.id.tv_schedule_text, R.id.tv_schedule_coursecontent));
    }

    @Test
    public void theAlbumListsClassesWithTeachersThenATeachersAlbumsByPage() throws Exception {
        PhotoClassActivity p = open(PhotoClassActivity.class);
        // Opening the album logs the "photos" event first.
        assertEquals("photos", server.array("usersLog").get(0).getAsJsonObject().get("event").getAsString());
        ExpandableListView list = p.findViewById(R.id.collected_recycleview);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        assertTrue(list.isGroupExpanded(2));
        // The group and child views are built straight from the adapter, not taken from the list's
        // children.
        assertEquals("中一班", text(list.getExpandableListAdapter().getGroupView(1, true, null, list), R.id.groupName));
        View teacher = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals("张老师", text(teacher, R.id.tvName));
        click(teacher.findViewById(R.id.linTeacher));

        PhotoTeacherActivity t = next(p, PhotoTeacherActivity.class);
        assertEquals("张老师", text(t, R.id.commen_title));
        View albums = t.findViewById(R.id.collected_recycleview);
        View first = lay(albums).getChildAt(0);
        // The first album is 活动11, the newest of eleven, on a page of ten.
        assertEquals("大一班活动11 2017-05-12 10:00 共4张", text(first, R.id.tv_album_name) + " " + text(first, R.id.tv_album_time) + " " + text(first, R.id.tv_album_count));
        assertEquals(10, lay(albums).getAdapter().getItemCount());
        // Pulling up loads the second page, adding the eleventh album.
        pull(albums, true);
        assertEquals(11, lay(albums).getAdapter().getItemCount());
        GridView grid = lay(albums).getChildAt(0).findViewById(R.id.gv_album_images);
        // The album has four images, but the grid shows three.
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // Tapping the second cell opens the viewer at "2/4".
        assertEquals("2/4", text(next(t, ImageDetailActivity.class), R.id.tv_count));
    }

    @Test
    public void theRecipeShowsTheFiveMealsOfTheDay() throws Exception {
        BabyFoodActivity f = open(BabyFoodActivity.class);
        String today = LocalDate.now().toString();
        // The date line pairs today's ISO date with the weekday name from
        // `CommonUtils.dayForWeek`.
        assertEquals(today + " " + CommonUtils.dayForWeek(today), text(f, R.id.data_display_str));
        // The expected breakfast is read from the server's recipe for today. The ISO weekday
        // number runs from Monday = 1 to Sunday = 7 and is matched as a string.
        String breakfast = server.filter("recipes", "weekDay", "" + LocalDate.now().getDayOfWeek().getValue()).get(0).get("breakfast").getAsString();
        String meals = rows(f.findViewById(R.id.recyclerview_id), R.id.foodtitle_id);
        // The five meal titles always appear in this fixed order.
        assertEquals("早餐|早餐加餐|午餐|午餐加餐|晚餐|", meals);
        assertEquals(breakfast, text(lay(f.findViewById(R.id.recyclerview_id)).getChildAt(0), R.id.foodcontent_id));
        assertEquals(View.GONE, f.findViewById(R.id.empty_id).getVisibility());
    }

    @Test
    public void aLetterOpensItsDetailWhichMarksItReadForTheList() throws Exception {
        PrincipalMailboxActivity m = open(PrincipalMailboxActivity.class);
        assertEquals("我的信箱", text(m, R.id.commen_title));
        View list = m.findViewById(R.id.rv_mailbox);
        assertEquals(10, lay(list).getAdapter().getItemCount());
        View first = lay(list).getChildAt(0);
        // The newest letter comes first, and its unread marker is visible.
        assertEquals("乐乐的爸爸 园长您好，这是第11封来信。", text(first, R.id.tv_mail_parent) + " " + text(first, R.id.tv_mail_content));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_mail_unread).getVisibility());
        pull(list, true);
        assertEquals(11, lay(list).getAdapter().getItemCount());
        // A second pull finds no further page and shows "已加载全部".
        pull(list, true);
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());

        click(lay(list).getChildAt(0));
        PrincipalMailboxDetailActivity d = next(m, PrincipalMailboxDetailActivity.class);
        assertEquals("乐乐的爸爸 中一班 2017-05-12 09:11", text(d, R.id.tv_parent) + " " + text(d, R.id.tv_classname) + " " + text(d, R.id.tv_time));
        // Opening the detail sets `know` to 1 for letter `m11` on the server.
        assertEquals(1, server.find("mails", "mailId", "m11").get("know").getAsInt());
        // Pulling down refreshes the list, and the letter comes back with its unread marker
        // hidden.
        pull(list, false);
        assertEquals(View.GONE, lay(list).getChildAt(0).findViewById(R.id.tv_mail_unread).getVisibility());
    }

    @Test
    public void campusNewsOpensAnItemsPage() throws Exception {
        SchoolMovementActivity n = open(SchoolMovementActivity.class);
        View list = n.findViewById(R.id.recyclerview_id);
        // The three news items are listed newest first.
        assertEquals("六一儿童节文艺汇演 2017-05-20 09:00|园所开放日 2017-05-03 10:00|亲子运动会圆满结束 2017-04-28 16:00|",
                rows(list, R.id.movement_title_id, R.id.date_id));
        click(lay(list).getChildAt(1).findViewById(R.id.layout_id));
        H5WebActivity h5 = next(n, H5WebActivity.class);
        assertEquals("动态详情", text(h5, R.id.commen_title));
        // The web view is the second child of the detail's container.
        WebView web = (WebView) ((ViewGroup) h5.findViewById(R.id.contain_id)).getChildAt(1);
        assertEquals("http://www.example.com/dynamic/d1.html", shadowOf(web).getLastLoadedUrl());
        // A back key press finishes the page.
        h5.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(h5.isFinishing());
    }

    /** Nothing in the app starts this screen; it is reached by its intent. */
    @Test
    public void theNewsScreenShowsItsTwoTabs() {
        // Starts without logging in.
        SchoolNewsActivity tabs = start(SchoolNewsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SchoolNewsActivity.class));
        SmartTabLayout tabRow = tabs.findViewById(R.id.viewpagertab);
        assertEquals("校园通知", ((TextView) tabRow.getTabAt(0)).getText().toString());
        assertEquals("校园活动", ((TextView) tabRow.getTabAt(1)).getText().toString());
        assertEquals(2, ((ViewPager) tabs.findViewById(R.id.fragment_viewpager)).getAdapter().getCount());
    }

    @Test
    public void emptyDaysAnonymousLettersAndALoginElsewhere() throws Exception {
        while (server.array("recipes").size() > 0) server.array("recipes").remove(0);
        BabyFoodActivity f = open(BabyFoodActivity.class);
        assertEquals(View.VISIBLE, f.findViewById(R.id.empty_id).getVisibility());

        // Already logged in, so the mailbox is started directly from the recipe screen.
        PrincipalMailboxActivity m = start(PrincipalMailboxActivity.class, new Intent(f, PrincipalMailboxActivity.class));
        // The second letter is anonymous. Its detail shows "匿名留言" and hides the class.
        click(lay(m.findViewById(R.id.rv_mailbox)).getChildAt(1));
        PrincipalMailboxDetailActivity d = next(m, PrincipalMailboxDetailActivity.class);
        assertEquals("匿名留言", text(d, R.id.tv_parent));
        assertEquals(View.GONE, d.findViewById(R.id.tv_classname).getVisibility());

        // After the account logs in again on the server, opening the timetable shows a dialog.
        post("/sunlogin/api/login/login.do", "userName", PHONE, "password", DesEncrypt.encryptDES(PASSWORD), "roleCode", "32");
        start(ScheduleActivity.class, new Intent(f, ScheduleActivity.class));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
