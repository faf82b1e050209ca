/*
 * Starts the app's launcher activity under Robolectric, follows each screen it opens, optionally
 * logs in, then reports what it reached. start resolves the launcher and hands screens to follow.
 * If app.login.phone is set, it fills in and submits the login form. It then prints the visible
 * texts and the last toast and writes a PNG of the final screen.
 */
package com.renritix.sunbabyyuanzhang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.user.activity.UserLoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Not a surefire test (its name matches no include pattern): AppMain runs it through JUnitCore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves the main launcher activity within this app's own package.
        ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        Activity screen = follow(build(launch));
        String phone = System.getProperty("app.login.phone");
        if (phone != null) {
            // If following did not end on the login screen, that screen is built directly from the
            // current one.
            if (!(screen instanceof UserLoginActivity)) screen = build(new Intent(screen, UserLoginActivity.class));
            ((EditText) screen.findViewById(R.id.edit_user_name)).setText(phone);
            ((EditText) screen.findViewById(R.id.edit_user_pass)).setText(System.getProperty("app.login.password"));
            // The click's effects run while follow idles the looper.
            screen.findViewById(R.id.user_login).performClick();
            screen = follow(screen);
        }
        System.out.println("[app] screen reached: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("[app] last toast: " + ShadowToast.getTextOfLatestToast());
        View root = screen.getWindow().getDecorView();
        // Uses the decor view's laid-out size, which depends on the visible() step in build.
        // NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the folder is created if missing.
        File out = new File("target/app-screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("[app] screenshot " + out.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity build(Intent intent) throws Exception {
        System.out.println("[app] start " + intent.getComponent().getClassName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the lifecycle from create to resume; visible() attaches the window and lays
        // it out.
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** Runs the main looper and its clock (past the splash delay, HTTP answers arriving) and builds every screen
     *  started, until none comes for 3 s; answers the last one. */
    private static Activity follow(Activity screen) throws Exception {
        // quiet restarts whenever a new screen is built, so the loop ends only after 3 s of wall
        // time with nothing started. Each pass advances the looper clock by 100 ms.
        for (long quiet = System.currentTimeMillis(); System.currentTimeMillis() - quiet < 3000; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // This consumes the intent. Only activities started by the current screen are seen.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                screen = build(next);
                quiet = System.currentTimeMillis();
            } else {
                // Gives background threads time to post their results.
                Thread.sleep(50);
            }
        }
        return screen;
    }

    private static void printTexts(View v) {
        // isShown is false if any ancestor is hidden, so hidden subtrees are skipped whole.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("[app]   " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
