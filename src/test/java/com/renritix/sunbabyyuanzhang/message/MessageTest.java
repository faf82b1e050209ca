package com.renritix.sunbabyyuanzhang.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.testutil.AppTest;

import io.rong.imkit.RongIM;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the message area's tests: screens started as their callers start them. */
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

    /** Starts the activity that the app started last, checking its class (an intent without component is resolved by the manifest). */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : app().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(type.getName(), name);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    static String title(Activity a) {
        return text(a, R.id.commen_title);
    }
}
