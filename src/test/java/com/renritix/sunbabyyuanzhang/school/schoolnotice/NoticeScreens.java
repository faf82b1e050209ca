package com.renritix.sunbabyyuanzhang.school.schoolnotice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.testutil.AppTest;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the notice tests: screens started as their callers start them, results handed back, list rows by text. */
@Config(qualifiers = "w400dp-h2600dp")
public abstract class NoticeScreens extends AppTest {
    protected static Intent started;

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return a;
    }

    /** Starts the activity that `from` started last, checking its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        settle();
        started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return start(type, started);
    }

    /** Hands the result of a finished activity back to the one that started it for result. */
    protected static void back(Activity caller, Activity done) {
        assertEquals(true, done.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    protected static void click(View v) {
        v.performClick();
        settle();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static RecyclerView list(View root, int id) {
        return ((PullLoadMoreRecyclerView) root.findViewById(id)).getRecyclerView();
    }

    /** Lays a list out on a tall area so that all its rows are shown. */
    protected static RecyclerView lay(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1200, 8000);
        return rv;
    }

    /** The shown row holding a TextView with this text. */
    protected static View row(RecyclerView rv, int id, String text) {
        lay(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text.equals(text(rv.getChildAt(i), id))) return rv.getChildAt(i);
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

    /** Photos in the gallery that the image picker lists. */
    protected static void photos(String... names) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (String n : names) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, n))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }

    /** Ticks every photo in the picker and confirms. */
    protected static void pickAll(Activity picker) {
        android.widget.ListView lv = findFirst(picker.getWindow().getDecorView(), android.widget.ListView.class);
        for (int i = 0; i < lv.getCount(); i++) lv.performItemClick(null, i, i);
        click(findFirst(picker.getWindow().getDecorView(), android.widget.Button.class));
    }

    static <V extends View> V findFirst(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                V found = findFirst(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
