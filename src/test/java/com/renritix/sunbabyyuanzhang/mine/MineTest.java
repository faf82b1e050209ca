/*
 * Opens each screen of the mine tab the way a user would and checks it against the test server's
 * accounts, points and other tables. fromMineTab logs in, shows the mine tab, taps a row, checks
 * that the intent names the expected screen, and then starts that screen from the intent. edit
 * drives the single-field edit dialog, and jpeg writes a small real image for the picker and
 * cropper results. Changes are read back from the server with me() to show they were stored, not
 * only displayed.
 */
package com.renritix.sunbabyyuanzhang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.google.gson.JsonObject;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.AboutUsActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.CreditActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.ExpendCheckableRecycleActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.GuestServiceActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.InstructionsWebViewActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.JinfenWebviewActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.ManagerGartensActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.MyCollectedActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.MyMessageActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.MySettingActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.MyintegralActivity;
import com.renritix.sunbabyyuanzhang.parenting.activity.ParentingDetailActivity;
import com.renritix.sunbabyyuanzhang.testutil.AppTest;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab's screens: profile and avatar, points and mall, schools, collections, settings, service, about. */
public class MineTest extends AppTest {
    /**
     * The row click only queues an intent, so the screen is started from it here, and only after
     * the intent's target class has been checked.
     */
    private <T extends Activity> T fromMineTab(Class<T> cls, int row) throws Exception {
        login();
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rb_mine).performClick();
        settle();
        main.findViewById(row).performClick();
        // Fails with an exception if the row click started nothing.
        Intent intent = next(main);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T screen = start(cls, intent);
        settle();
        return screen;
    }

    /**
     * The logged-in user's account record, found by its phone number.
     */
    private static JsonObject me() {
        return server.find("accounts", "userName", PHONE);
    }

    /**
     * Expects the row to open a dialog with a user_info_et field and a confirm button, and settles
     * so the save request and its toast have run before returning.
     */
    private static void edit(Activity a, int row, String text) {
        a.findViewById(row).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.user_info_et)).setText(text);
        d.findViewById(R.id.confirm).performClick();
        settle();
    }

    /**
     * Creates any missing parent directories, then writes a 40x40 JPEG at quality 90, replacing
     * any existing file. It returns the same File so the call can be nested.
     */
    private static File jpeg(File f) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    @Test
    public void theProfileShowsAndStoresEachEdit() throws Exception {
        MyMessageActivity a = fromMineTab(MyMessageActivity.class, R.id.rela_user_info);
        assertEquals("用心陪伴每一个孩子", text(a, R.id.user_introduce));
        assertEquals(PHONE, text(a, R.id.user_phonenum));
        assertEquals("阳光幼儿园", text(a, R.id.user_school));
        assertEquals("女", text(a, R.id.user_gender));
        // The text given is 42 characters long (four runs of ten characters plus two more).
        edit(a, R.id.linear_change_introduce, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十超出");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Only 40 of the 42 characters end up on the server.
        assertEquals(40, me().get("personalSign").getAsString().length());
        edit(a, R.id.linear_change_nick, "阳光园长王老师你好");
        // A 9-character nickname is shown as its first 8 characters, both on screen and in the
        // stored login data.
        assertEquals("阳光园长王老师你", text(a, R.id.user_nick));
        assertEquals("阳光园长王老师你", UserLoginManager.getInstance(a).getUserNick());
        a.findViewById(R.id.linear_change_gender).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((RadioButton) d.findViewById(R.id.gender_male)).setChecked(true);
        d.findViewById(R.id.confirm).performClick();
        settle();
        assertEquals("男", text(a, R.id.user_gender));
        // Male is stored as sex "1".
        assertEquals("1", me().get("sex").getAsString());
    }

    @Test
    public void aGalleryPhotoIsCroppedUploadedAndBecomesTheAvatar() throws Exception {
        MyMessageActivity a = fromMineTab(MyMessageActivity.class, R.id.rela_user_info);
        // Both storage permissions are granted first, so the icon row opens its popup instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.linear_change_icon).performClick();
        // The gallery entry of the popup that the icon row opened.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.get_photo_gallery).performClick();
        Intent pick = next(a);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = jpeg(new File(a.getCacheDir(), "picked.jpg"));
        // Feeds the picked photo back as the picker's result, which makes the screen start the
        // crop.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = next(a);
        // The crop works on the file that was picked.
        assertEquals(photo.getPath(), crop.getData().getPath());
        // Writes a real JPEG at the Uri the crop was told to write to, since that file is what is
        // uploaded after RESULT_OK.
        jpeg(new File(((Uri) crop.getParcelableExtra("output")).getPath()));
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, null);
        // The upload runs asynchronously, so the clock runs until the account's icon is a URL
        // under the server's files path.
        waitFor(() -> me().get("userIco").getAsString().startsWith(server.base() + "/files/"));
        settle();
        assertEquals(me().get("userIco").getAsString(), UserLoginManager.getInstance(a).getUserHeaderUrl());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsShowTheTotalsAndOpenTheRulesAndTheMall() throws Exception {
        MyintegralActivity a = fromMineTab(MyintegralActivity.class, R.id.linear_point);
        // The total 260 and the check-in and notice rewards come from the points record of r1001.
        assertEquals("260", text(a, R.id.tvJifen));
        assertEquals("+5", text(a, R.id.tvQiandao));
        assertEquals("+10", text(a, R.id.tvTongzhi));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv6).getVisibility());
        a.findViewById(R.id.imgJifen).performClick();
        JinfenWebviewActivity rules = start(JinfenWebviewActivity.class, next(a));
        String rulesUrl = shadowOf(rules.<WebView>findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL is also the assertion message, so a failure shows what was loaded.
        assertTrue(rulesUrl, rulesUrl.startsWith("https://") && rulesUrl.endsWith("/pointsRule.jsp"));
        a.findViewById(R.id.btnJifen).performClick();
        settle();
        CreditActivity mall = start(CreditActivity.class, next(a));
        assertEquals("积分商城", text(mall, R.id.commen_title));
        // The mall's WebView is the second child of the container, the one at index 1.
        WebView page = (WebView) ((ViewGroup) mall.findViewById(R.id.contain_id)).getChildAt(1);
        // The mall URL carries the user id and the same 260 points shown above.
        assertEquals(server.base() + "/jinanyouer/creditMall.jsp?uid=r1001&credits=260", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theMallWaitsForPointsThatCouldNotBeRead() throws Exception {
        // Without r1001's points record the total is never read, so the mall button only shows a
        // waiting toast.
        server.array("points").remove(server.find("points", "roleId", "r1001"));
        MyintegralActivity a = fromMineTab(MyintegralActivity.class, R.id.linear_point);
        a.findViewById(R.id.btnJifen).performClick();
        assertEquals("积分信息加载中，请稍后", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSchoolsServedComeFromTheLogin() throws Exception {
        ManagerGartensActivity a = fromMineTab(ManagerGartensActivity.class, R.id.linear_myduty_info);
        RecyclerView list = a.findViewById(R.id.garten_list);
        // Both schools come from the login, and the second one is checked by name.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("彩虹幼儿园", ((TextView) list.getChildAt(1).findViewById(R.id.garten_name)).getText().toString());
    }

    @Test
    public void collectedArticlesOpenTheirDetail() throws Exception {
        MyCollectedActivity a = fromMineTab(MyCollectedActivity.class, R.id.linear_my_collect);
        RecyclerView list = a.findViewById(R.id.rv_mycollect);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        ParentingDetailActivity article = start(ParentingDetailActivity.class, next(a));
        // An article opened from the collection shows its star as selected.
        assertTrue(article.findViewById(R.id.commen_right_second).isSelected());
    }

    @Test
    public void settingsSwitchPushAndClearTheCache() throws Exception {
        // Puts a file in the cache before the screen opens, so the size shown and then cleared
        // comes from a real file.
        jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.jpg"));
        MySettingActivity a = fromMineTab(MySettingActivity.class, R.id.linear_setting);
        SwitchView alarm = a.findViewById(R.id.message_alarm_switch);
        assertTrue(alarm.isOpened());
        alarm.performClick();
        assertEquals("消息提醒已关闭", ShadowToast.getTextOfLatestToast());
        // A second settings screen reads the switch back as off, so the change was stored and not
        // only drawn.
        assertFalse(((SwitchView) start(MySettingActivity.class, null).findViewById(R.id.message_alarm_switch)).isOpened());
        alarm.performClick();
        assertEquals("消息提醒已开启", ShadowToast.getTextOfLatestToast());
        assertTrue(UserLoginManager.getInstance(a).getAlarmSwitch());
        String size = text(a, R.id.catch_size);
        a.findViewById(R.id.linear_clear_catch).performClick();
        // The toast reports the size shown before clearing, and the label then reads 0B.
        assertEquals("成功清除缓存" + size, ShadowToast.getTextOfLatestToast());
        assertEquals("0B", text(a, R.id.catch_size));
    }

    @Test
    public void customerServiceCallsAndOpensHelpPages() throws Exception {
        GuestServiceActivity a = fromMineTab(GuestServiceActivity.class, R.id.linear_guest_service);
        a.findViewById(R.id.free_server_tel).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is passed with request code 0.
        a.onRequestPermissionsResult(0, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("无拨打电话的权限", ShadowToast.getTextOfLatestToast());
        // Drops the intents started so far, so the next read gets the call intent.
        shadowOf(a).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Runs the main looper's pending work before the button is tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.free_server_tel).performClick();
        // With the permission granted, the call starts at once with the service number.
        assertEquals("tel:4000123456", next(a).getDataString());
        a.findViewById(R.id.layout_question).performClick();
        InstructionsWebViewActivity help = start(InstructionsWebViewActivity.class, next(a));
        assertEquals("常见问题", text(help, R.id.commen_title));
        // A fresh fromMineTab logs in again and opens the about screen from the tab.
        assertEquals("关于我们", text(fromMineTab(AboutUsActivity.class, R.id.linear_about_us), R.id.commen_title));
    }

    @Test
    public void theCheckableListStandsByItsIntent() throws Exception {
        login();
        // Started with no intent at all.
        ExpendCheckableRecycleActivity a = start(ExpendCheckableRecycleActivity.class, null);
        RecyclerView list = a.findViewById(R.id.expend_checkable_recycle);
        list.getChildAt(0).performClick();
        // After the first row's click the adapter holds 5 + 4 items.
        assertEquals(5 + 4, list.getAdapter().getItemCount());
        // Lays out the new rows, so getChildAt(2) finds a row that exists.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(2).performClick();
        // The row at index 2 is a CheckedTextView and becomes checked on click.
        assertTrue(((CheckedTextView) list.getChildAt(2)).isChecked());
    }

    @Test
    public void aLoginElsewhereStopsTheProfile() throws Exception {
        login();
        // Logs the account in again outside the app, so the profile screen opened next shows the
        // forced-logout dialog.
        post("/sunlogin/api/login/login.do", "userName", PHONE, "password", DesEncrypt.encryptDES(PASSWORD), "roleCode", "32");
        start(MyMessageActivity.class, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
    }
}
