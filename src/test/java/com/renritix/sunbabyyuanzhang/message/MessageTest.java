package com.renritix.sunbabyyuanzhang.message;

import android.app.Activity;
import android.app.Application;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.testutil.AppTest;

import io.rong.imkit.RongIM;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the message area's tests: the main screen connected to the IM stand-in, a screen's title. */
abstract class MessageTest extends AppTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in and opens the main screen, which connects the IM stand-in. */
    static MainActivity startMain() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> RongIM.getInstance().getCurrentUserId() != null);
        settle();
        return main;
    }

    static String title(Activity a) {
        return text(a, R.id.commen_title);
    }
}
