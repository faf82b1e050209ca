package com.renritix.sunbabyyuanzhang.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.base.AppManager;
import com.renritix.sunbabyyuanzhang.main.bean.QiNiuTokenBean;
import com.renritix.sunbabyyuanzhang.user.bean.UserLoginInfoBean;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;
import com.renritix.sunbabyyuanzhang.util.ProgressDialogUtil;
import com.renritix.sunbabyyuanzhang.util.QiNiuTokenManager;
import com.renritix.sunbabyyuanzhang.util.SetAliasUtil;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;

import butterknife.internal.DebouncingOnClickListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Base of the app's tests: one server stand-in per test class (app.server points at it), the seed data, the
 * app's login singletons and the IM stand-in fresh for every test, and helpers to wait for HTTP callbacks and to
 * start logged in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Seed principal of schools s1 and s2; 13800000002 is a seed account not yet activated. */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("app.server", server.base());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("app.server");
    }

    @Before
    public void freshState() throws Exception {
        server.reset();
        for (Class<?> c : new Class<?>[]{UserLoginManager.class, QiNiuTokenManager.class, SetAliasUtil.class,
                ProgressDialogUtil.class, AppManager.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == c && Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // ButterKnife's debounce flag is re-enabled by a posted runnable that a test's end can drop.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        // The IM stand-in keeps its conversations (and their unread counts) across tests.
        List<Conversation> all = RongIM.getInstance().getConversationList();
        if (all != null) {
            for (Conversation c : all) RongIM.getInstance().removeConversation(c.getConversationType(), c.getTargetId(), null);
        }
    }

    /** Runs the main looper (where HTTP callbacks arrive) until cond holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            sleep();
        }
    }

    /** Runs the main looper until no HTTP call of the app is pending and every callback has run. */
    public static void settle() {
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** POSTs form fields (name, value, …) straight to the server stand-in and answers the body. */
    public static String post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request req = new Request.Builder().url(server.base() + path).post(form.build()).build();
        try (Response r = new OkHttpClient().newCall(req).execute()) {
            return r.body().string();
        }
    }

    /** Logs a seed account in as UserLoginActivity does on success: stores the answer and the upload tokens. */
    public static UserLoginInfoBean login(String phone, String password) throws Exception {
        String pass = DesEncrypt.encryptDES(password);
        UserLoginInfoBean bean = new Gson().fromJson(post("/sunlogin/api/login/login.do",
                "userName", phone, "password", pass, "roleCode", "32"), UserLoginInfoBean.class);
        UserLoginManager m = UserLoginManager.getInstance(RuntimeEnvironment.getApplication());
        m.setEncryptPassWord(pass);
        m.SetLoginAccount(phone);
        m.UserLoginSuccInit(bean, true);
        QiNiuTokenManager.getInstance(RuntimeEnvironment.getApplication()).init(new Gson().fromJson(
                post("/sunlogin/api/qiniu/uploadToken.do"), QiNiuTokenBean.class).getResult());
        return bean;
    }

    public static UserLoginInfoBean login() throws Exception {
        return login(PHONE, PASSWORD);
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
