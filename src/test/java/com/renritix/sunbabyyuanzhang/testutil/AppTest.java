package com.renritix.sunbabyyuanzhang.testutil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.base.AppManager;
import com.renritix.sunbabyyuanzhang.main.bean.QiNiuTokenBean;
import com.renritix.sunbabyyuanzhang.message.util.GroupInfoEngine;
import com.renritix.sunbabyyuanzhang.message.util.RongImContext;
import com.renritix.sunbabyyuanzhang.message.util.UserInfoEngine;
import com.renritix.sunbabyyuanzhang.user.bean.UserLoginInfoBean;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;
import com.renritix.sunbabyyuanzhang.util.ProgressDialogUtil;
import com.renritix.sunbabyyuanzhang.util.QiNiuTokenManager;
import com.renritix.sunbabyyuanzhang.util.SetAliasUtil;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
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
import org.robolectric.Robolectric;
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
                ProgressDialogUtil.class, AppManager.class, RongImContext.class, UserInfoEngine.class, GroupInfoEngine.class}) {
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

    /** The last intent that next() followed. */
    protected static Intent started;

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return a;
    }

    /** The next screen an activity starts (running the looper until it does). */
    protected static Intent next(Activity a) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Starts the activity that `from` started last, checking its class (an intent without component is resolved by the manifest). */
    protected static <T extends Activity> T next(ContextWrapper from, Class<T> type) {
        settle();
        started = shadowOf(from).getNextStartedActivity();
        String name = started.getComponent() != null ? started.getComponent().getClassName()
                : from.getPackageManager().resolveActivity(started, 0).activityInfo.name;
        assertEquals(type.getName(), name);
        return start(type, started);
    }

    protected static void click(View v) {
        v.performClick();
        settle();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays a list (or a PullLoadMoreRecyclerView's list) out on a tall area so that all its rows are shown. */
    protected static RecyclerView lay(View v) {
        RecyclerView rv = v instanceof PullLoadMoreRecyclerView ? ((PullLoadMoreRecyclerView) v).getRecyclerView() : (RecyclerView) v;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1200, 20000);
        return rv;
    }

    /** The shown row holding a TextView with this text. */
    protected static View row(RecyclerView rv, int id, String text) {
        lay(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            if (v.findViewById(id) != null && text.equals(text(v, id))) return v;
        }
        throw new AssertionError("no row " + text);
    }

    /** Pulls the list down (refresh) or up (load more), as the user's gesture does. */
    protected static void pull(View list, boolean more) throws Exception {
        Field f = PullLoadMoreRecyclerView.class.getDeclaredField("listener");
        f.setAccessible(true);
        PullLoadMoreRecyclerView.PullLoadMoreListener l = (PullLoadMoreRecyclerView.PullLoadMoreListener) f.get(list);
        if (more) l.onLoadMore();
        else l.onRefresh();
        settle();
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
