/*
 * Tests the live video screens: the school's camera list, the paged live view of the tapped
 * camera, a snapshot saved to storage, and full-screen mode that back leaves before it closes the
 * screen. openCamera drives the whole path from the list to a playing camera and keeps the list
 * activity in a field for later assertions. External storage is marked mounted before each test,
 * and one test removes it after playback starts to check that the snapshot fails.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolliving.activity.ShipinListActivity;
import com.renritix.sunbabyyuanzhang.school.schoolliving.activity.ShipinVericalActivity;
import com.renritix.sunbabyyuanzhang.testutil.AppTest;
import com.renritix.sunbabyyuanzhang.util.Constants;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Live video: the school's cameras, a camera's live page with snapshot and full screen. */
public class LiveTest extends AppTest {
    /**
     * This is set by openCamera so that tests can inspect the camera list after the live screen is
     * open.
     */
    private ShipinListActivity list;

    @Before
    public void mounted() {
        // Storage must be mounted before the live screen opens, because the cover picture is
        // written there while the camera starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Opens the camera list as the school tab's live tile does, taps a camera and waits until it plays. */
    private ShipinVericalActivity openCamera(int position, String code) throws Exception {
        // The camera's cover picture is deleted first, so that the wait below only ends when a new
        // picture has been written for this camera.
        File cover = new File(Constants.LIVE_PIC_DIR_CAPTURE + "Picture" + code + ".jpg");
        cover.delete();
        login();
        list = Robolectric.buildActivity(ShipinListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ShipinListActivity.class)).setup().get();
        settle();
        RecyclerView rv = list.findViewById(R.id.collected_recycleview);
        // The list is 1000 by 4000 px, so every camera row gets a child view and can be tapped by
        // position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        rv.getChildAt(position).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ShipinVericalActivity.class.getName(), intent.getComponent().getClassName());
        ShipinVericalActivity live = Robolectric.buildActivity(ShipinVericalActivity.class, intent).setup().get();
        // The wait ends only when both the fresh cover picture exists and the tapped camera's page
        // has hidden its progress bar.
        waitFor(() -> cover.exists() && page(live, code).findViewById(R.id.liveProgressBar).getVisibility() == View.GONE);
        return live;
    }

    /**
     * Finds a camera's page by the "token" argument of its fragment. It returns null when no
     * fragment carries that code.
     */
    private static View page(ShipinVericalActivity live, String code) {
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (code.equals(f.getArguments().getString("token"))) return f.getView();
        }
        return null;
    }

    @Test
    public void theListShowsEachCameraOnceAndATapPlaysIt() throws Exception {
        ShipinVericalActivity live = openCamera(1, "cam02");
        RecyclerView rv = list.findViewById(R.id.collected_recycleview);
        String names = "";
        // One child view is read per adapter item, which relies on the 4000 px layout in
        // openCamera. Each name is followed by a space, so the expected string ends with one.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names += ((TextView) rv.getChildAt(i).findViewById(R.id.shipin_name)).getText() + " ";
        }
        assertEquals("大一班教室 操场 中一班教室 ", names);
        ViewPager pager = live.findViewById(R.id.viewpager);
        // The pager opens on the camera that was tapped (position 1) and still offers all three
        // cameras.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void aSnapshotSavesAPictureAndFullScreenReturnsOnBack() throws Exception {
        ShipinVericalActivity live = openCamera(1, "cam02");
        // listFiles returns null when the folder does not exist yet, and that is counted as zero
        // below. Exactly one new file is expected from a single snapshot.
        File[] before = new File(Constants.LIVE_PIC_DIR_THUMB).listFiles();
        live.findViewById(R.id.capture).performClick();
        settle();
        assertEquals("抓拍成功", ShadowToast.getTextOfLatestToast());
        assertEquals((before == null ? 0 : before.length) + 1, new File(Constants.LIVE_PIC_DIR_THUMB).listFiles().length);

        // Full screen switches to landscape and hides the bottom bar. Tapping the video then shows
        // the small-window control.
        live.findViewById(R.id.full).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        assertEquals(View.GONE, live.findViewById(R.id.bottomlayout).getVisibility());
        page(live, "cam02").findViewById(R.id.surfaceView).performClick();
        assertEquals(View.VISIBLE, live.findViewById(R.id.livesmall).getVisibility());
        // The first back only leaves full screen, going back to portrait with the bottom bar
        // showing. Only the second back finishes the activity.
        live.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, live.getRequestedOrientation());
        assertEquals(View.VISIBLE, live.findViewById(R.id.bottomlayout).getVisibility());
        assertFalse(live.isFinishing());
        live.onBackPressed();
        assertTrue(live.isFinishing());
    }

    @Test
    public void withoutAnSdCardTheSnapshotFails() throws Exception {
        ShipinVericalActivity live = openCamera(0, "cam01");
        // Storage is removed after the camera is already playing, so only the snapshot is
        // affected.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        live.findViewById(R.id.capture).performClick();
        // The failure toast comes straight from the tap. The storage message comes only after
        // settle, so the order of these two checks matters.
        assertEquals("抓拍失败", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals("SD卡不可用", ShadowToast.getTextOfLatestToast());
    }
}
