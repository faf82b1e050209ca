/*
 * Builds the register screen and checks two things. Each number in ids must name the resource at
 * the same index in names and find a view there. The app's app_name and the badge library's
 * app_name must give the same text.
 */
package com.renritix.sunbabyyuanzhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.renritix.sunbabyyuanzhang.testutil.AppTest;
import com.renritix.sunbabyyuanzhang.user.activity.UserRegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The resource ids that the code writes as numbers resolve to the views and texts it means. */
public class PinnedIdsTest extends AppTest {
    @Test
    public void numbersInTheCodeFindTheirViewsAndTexts() {
        Activity register = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
        String[] names = {"commen_back", "get_auth_code", "edit_auth_code", "register_next"};
        int[] ids = {2131755282, 2131755450, 2131755451, 2131755452};
        for (int i = 0; i < ids.length; i++) {
            // getResourceEntryName returns the bare name without package or type, so it compares
            // directly with names.
            assertEquals(names[i], register.getResources().getResourceEntryName(ids[i]));
            assertNotNull(names[i], register.findViewById(ids[i]));
        }
        assertEquals(register.getString(R.string.app_name), register.getString(q.rorbin.badgeview.R.string.app_name));
    }
}
