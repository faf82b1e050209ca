/*
 * Checks the account screens against the test server: login input checks, activation and forgotten
 * password through an SMS code, changing the password, logout, and the forced logout after a login
 * elsewhere. Screens are started one by one with `start`, following each intent through `next`.
 * Results are checked through toasts, the login singleton, and direct posts to the login endpoint
 * with `loginCode`. `smsFlowSetsPassword` is shared by activation and forgotten password because
 * both go through the phone number, the SMS code, and UserChangePassActivity with `changeType`
 * "register".
 */
package com.renritix.sunbabyyuanzhang.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.MyMessageActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.UserChangePassActivity;
import com.renritix.sunbabyyuanzhang.testutil.AppTest;
import com.renritix.sunbabyyuanzhang.user.activity.LoginChooseActivity;
import com.renritix.sunbabyyuanzhang.user.activity.UserForgetPassActivity;
import com.renritix.sunbabyyuanzhang.user.activity.UserLoginActivity;
import com.renritix.sunbabyyuanzhang.user.activity.UserRegisterActivity;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;
import com.renritix.sunbabyyuanzhang.util.QiNiuTokenManager;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Log in, activate, forgot password, change password, log out and the forced logout. */
public class AccountTest extends AppTest {
    /**
     * `AppTest` nulls this singleton's static instance before each test, so every test gets a
     * fresh manager.
     */
    private static UserLoginManager manager() {
        return UserLoginManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The reset keeps an earlier step's toast from meeting the wait. The wait ends on the first
     * toast of any text, which is then returned.
     */
    private static String toastAfterClick(Activity a, int id) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Logs in by posting straight to the server, bypassing the UI, and returns the JSON `code`
     * field. The tests expect 1111 for a password just set and 1001 for one it replaced.
     */
    private static int loginCode(String password) throws Exception {
        return new JsonParser().parse(post("/sunlogin/api/login/login.do", "userName", PHONE,
                "password", DesEncrypt.encryptDES(password), "roleCode", "32")).getAsJsonObject().get("code").getAsInt();
    }

    @Test
    public void loginChecksTheInputThenReachesTheMainScreen() {
        // Each request as the app builds it, before app.server points it at the server stand-in.
        List<HttpUrl> sent = new CopyOnWriteArrayList<>();
        // Rebuilds the app's OkHttp client with a URL-recording interceptor at index 0, ahead of
        // all others. `initClient` installs it so that the login screen's requests pass through
        // it.
        OkHttpClient.Builder client = OkHttpUtils.getInstance().getOkHttpClient().newBuilder();
        client.interceptors().add(0, chain -> {
            sent.add(chain.request().url());
            return chain.proceed(chain.request());
        });
        OkHttpUtils.initClient(client.build());
        LoginChooseActivity choose = start(LoginChooseActivity.class, null);
        choose.findViewById(R.id.btn_choose_login).performClick();
        UserLoginActivity login = start(UserLoginActivity.class, next(choose));
        // Three bad inputs in order: a five-digit phone number, a missing password, then a wrong
        // password. Each is refused with its own toast before the correct password reaches
        // MainActivity.
        type(login, R.id.edit_user_name, "12345");
        assertEquals("请输入正确的手机号", toastAfterClick(login, R.id.user_login));
        type(login, R.id.edit_user_name, PHONE);
        assertEquals("请输入密码", toastAfterClick(login, R.id.user_login));
        type(login, R.id.edit_user_pass, "000000");
        assertEquals("用户名或密码错误", toastAfterClick(login, R.id.user_login));
        type(login, R.id.edit_user_pass, PASSWORD);
        login.findViewById(R.id.user_login).performClick();
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        // Settling lets the login's later calls finish before checking the stored account, the
        // upload token and the server's first `usersLog` event.
        settle();
        assertEquals(PHONE, manager().getLoginAccount());
        assertFalse(QiNiuTokenManager.getInstance(login).getTongZhiToken().isEmpty());
        assertEquals("login", server.array("usersLog").get(0).getAsJsonObject().get("event").getAsString());
        // The emptiness check is needed because `allMatch` is true on an empty stream. The list's
        // text is the failure message, naming any non-HTTPS URL.
        assertTrue(sent.toString(), !sent.isEmpty() && sent.stream().allMatch(HttpUrl::isHttps));
    }

    /** Activation (register) and forgot password share the flow: checkState, SMS code, then the new password. */
    private void smsFlowSetsPassword(Class<? extends Activity> screen, String phone) throws Exception {
        Activity a = start(screen, null);
        type(a, R.id.edit_user_num, phone);
        // The code button is enabled only after the phone number passes the server's state check,
        // so the test waits for that.
        waitFor(() -> a.findViewById(R.id.get_auth_code).isEnabled());
        assertEquals("验证码已发出", toastAfterClick(a, R.id.get_auth_code));
        type(a, R.id.edit_auth_code, "x");
        assertEquals("验证码错误", toastAfterClick(a, R.id.register_next));
        // The code is taken from the last SMSSDK log line's final four characters; a line ending
        // in 4821 gives 4821.
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("SMSSDK");
        String sent = sms.get(sms.size() - 1).msg;
        type(a, R.id.edit_auth_code, sent.substring(sent.length() - 4));
        a.findViewById(R.id.register_next).performClick();
        // Both flows hand UserChangePassActivity the `changeType` "register".
        Intent set = next(a);
        assertEquals("register", set.getStringExtra("changeType"));
        UserChangePassActivity change = start(UserChangePassActivity.class, set);
        type(change, R.id.edit_pass, "newpass");
        type(change, R.id.edit_confirm_pass, "newpass");
        change.findViewById(R.id.change_complete).performClick();
        assertEquals(UserLoginActivity.class.getName(), next(change).getComponent().getClassName());
    }

    @Test
    public void activationSetsThePasswordOfANewAccount() throws Exception {
        smsFlowSetsPassword(UserRegisterActivity.class, "13800000002");
        // The newly activated account logs in with the password set during activation.
        assertEquals(1111, new JsonParser().parse(post("/sunlogin/api/login/login.do", "userName", "13800000002",
                "password", DesEncrypt.encryptDES("newpass"), "roleCode", "32")).getAsJsonObject().get("code").getAsInt());
    }

    @Test
    public void anActivatedAccountIsSentToLogin() {
        UserRegisterActivity a = start(UserRegisterActivity.class, null);
        type(a, R.id.edit_user_num, PHONE);
        // For an activated number the code button stays disabled. Two seconds later the screen
        // moves to the login screen by itself.
        waitFor(() -> "该账号已激活，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.findViewById(R.id.get_auth_code).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(UserLoginActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void forgotPasswordReplacesThePassword() throws Exception {
        smsFlowSetsPassword(UserForgetPassActivity.class, PHONE);
        assertEquals(1111, loginCode("newpass"));
        assertEquals(1001, loginCode(PASSWORD));
    }

    @Test
    public void changePasswordChecksTheOldOneAndTheNewOnes() throws Exception {
        login();
        // The "change" type asks for the old password, which is checked first.
        UserChangePassActivity a = start(UserChangePassActivity.class, new Intent().putExtra("changeType", "change"));
        type(a, R.id.old_pass, "wrong1");
        assertEquals("原密码不正确", toastAfterClick(a, R.id.change_complete));
        type(a, R.id.old_pass, PASSWORD);
        // The checks run in this order: old password, a minimum of six characters, then both new
        // entries matching. Each refusal shows its own toast before the valid change opens the
        // login screen.
        type(a, R.id.edit_pass, "123");
        assertEquals("密码最少为6个字符", toastAfterClick(a, R.id.change_complete));
        type(a, R.id.old_pass, PASSWORD);
        type(a, R.id.edit_pass, "abcdef");
        type(a, R.id.edit_confirm_pass, "abcdeg");
        assertEquals("两次输入的密码不一致，请重新输入", toastAfterClick(a, R.id.change_complete));
        type(a, R.id.old_pass, PASSWORD);
        type(a, R.id.edit_pass, "abcdef");
        type(a, R.id.edit_confirm_pass, "abcdef");
        a.findViewById(R.id.change_complete).performClick();
        assertEquals(UserLoginActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(1111, loginCode("abcdef"));
    }

    @Test
    public void logoutClearsTheLoginAndOpensTheLoginScreen() throws Exception {
        login();
        MyMessageActivity a = start(MyMessageActivity.class, null);
        a.findViewById(R.id.user_logout).performClick();
        assertEquals(UserLoginActivity.class.getName(), next(a).getComponent().getClassName());
        // Logout clears the login flag and leaves an empty token.
        assertFalse(manager().getIsLogin());
        assertEquals("", manager().getUserToken());
    }

    @Test
    public void aLoginElsewhereForcesALogout() throws Exception {
        login();
        // A second login for the same account makes the first session stale. MainActivity then
        // shows a dialog whose confirm button logs out, opens the login screen and finishes the
        // main screen.
        loginCode(PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.confirm).performClick();
        assertEquals(UserLoginActivity.class.getName(), next(main).getComponent().getClassName());
        assertFalse(manager().getIsLogin());
        assertTrue(main.isFinishing());
    }
}
