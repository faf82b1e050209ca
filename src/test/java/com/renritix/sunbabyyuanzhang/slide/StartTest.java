/*
 * Tests the launcher's routing. `splash` starts SlideFullScreenActivity with a MAIN intent and
 * advances the main looper by one second, so its scheduled routing runs before `next` reads the
 * started screen. Each test sets up one condition and checks where the next splash goes: a first
 * run, a run after the guide, a stored login that the server accepts or refuses, or no network.
 * Login singletons are reset before every test, so each starts as a first run.
 */
package com.renritix.sunbabyyuanzhang.slide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.guide.activity.GuideFullScreenActivity;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.slide.activity.SlideFullScreenActivity;
import com.renritix.sunbabyyuanzhang.testutil.AppTest;
import com.renritix.sunbabyyuanzhang.user.activity.LoginChooseActivity;
import com.renritix.sunbabyyuanzhang.user.activity.UserLoginActivity;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher's routing (first run, later run, stored login, no network) and the first-run guide. */
public class StartTest extends AppTest {

    /**
     * Advances the looper clock by one second, letting work the splash schedules within that time
     * run.
     */
    private static Activity splash() {
        Activity a = start(SlideFullScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    @Test
    public void firstRunShowsTheGuideOnceThenTheLoginChoice() {
        assertEquals(GuideFullScreenActivity.class.getName(), next(splash()).getComponent().getClassName());
        GuideFullScreenActivity guide = start(GuideFullScreenActivity.class, null);
        android.support.v4.view.ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        // Moves to the third page, then clicks the start button on whichever laid-out page shows
        // it visible.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View start = pager.getChildAt(i).findViewById(R.id.guide_start);
            if (start.getVisibility() == View.VISIBLE) start.performClick();
        }
        assertEquals(LoginChooseActivity.class.getName(), next(guide).getComponent().getClassName());
        // A second splash after the guide goes straight to the login choice, so the guide appears
        // only once.
        assertEquals(LoginChooseActivity.class.getName(), next(splash()).getComponent().getClassName());
    }

    @Test
    public void aStoredLoginLogsInAgainUnlessTheServerRefusesIt() throws Exception {
        login();
        assertEquals(MainActivity.class.getName(), next(splash()).getComponent().getClassName());
        // Gives the account a different password on the server, so the stored credentials no
        // longer log in. The next splash then opens the login screen with an error toast and
        // clears the stored login.
        post("/sunlogin/api/activation/updateState.do", "userName", PHONE, "password", DesEncrypt.encryptDES("999999"));
        assertEquals(UserLoginActivity.class.getName(), next(splash()).getComponent().getClassName());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserLoginManager.getInstance(RuntimeEnvironment.getApplication()).getIsLogin());
    }

    @Test
    public void withoutNetworkTheDialogShowsAndCancelCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash shows a dialog; its cancel button finishes the splash
        // without starting any screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity a = splash();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.cancle).performClick();
        assertTrue(a.isFinishing());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
