/*
 * Provides shared helpers for the notice tests. They return a finished activity's result to its
 * caller, read the latest toast, reach the RecyclerView inside a pull-to-load list, write gallery
 * photos and tick them in the image picker, and find the first view of a type. The tall 400 by
 * 2600 dp screen lets long lists and pages lay out more rows at once.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renritix.sunbabyyuanzhang.testutil.AppTest;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the notice tests: screens started as their callers start them, results handed back, list rows by text. */
@Config(qualifiers = "w400dp-h2600dp")
public abstract class NoticeScreens extends AppTest {
    /**
     * This is the Robolectric application, used to build intents and to grant permissions.
     */
    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Hands the result of a finished activity back to the one that started it for result. */
    protected static void back(Activity caller, Activity done) {
        // The activity must already be finishing, meaning it has set its result.
        assertEquals(true, done.isFinishing());
        // Robolectric matches the result to its request by the start intent, so the inherited
        // started field must hold the intent that started done. A test that started another screen
        // in between has to restore it first.
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static RecyclerView list(View root, int id) {
        return ((PullLoadMoreRecyclerView) root.findViewById(id)).getRecyclerView();
    }

    /** Photos in the gallery that the image picker lists. */
    protected static void photos(String... names) throws Exception {
        // The photos are written to the public Pictures folder, where the picker looks for images.
        // Storage must be available for this to work.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (String n : names) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, n))) {
                // Each file is a 40 by 30 JPEG at quality 90. Names that already exist are
                // overwritten.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }

    /** Ticks every photo in the picker and confirms. */
    protected static void pickAll(Activity picker) {
        // The picker is searched by view type rather than by id: its first ListView holds the
        // photos, and its first Button confirms the choice.
        android.widget.ListView lv = findFirst(picker.getWindow().getDecorView(), android.widget.ListView.class);
        // Clicks each position once, so every listed photo gets ticked. The null view and the
        // position used as the id are enough for the click listener to respond.
        for (int i = 0; i < lv.getCount(); i++) lv.performItemClick(null, i, i);
        click(findFirst(picker.getWindow().getDecorView(), android.widget.Button.class));
    }

    /**
     * Depth-first and in child order, this returns v itself when it already matches the type.
     */
    static <V extends View> V findFirst(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                V found = findFirst(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        // It returns null when nothing in the tree matches the type, so callers that click or cast
        // the result expect a match.
        return null;
    }
}
