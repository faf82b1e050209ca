/*
 * Drives the message tab's contacts page through Robolectric after a login and checks its lists
 * and calls against the test server's data. Before each test the setup method opens the main
 * screen, switches to the message tab and then to its contacts sub-tab, and keeps the activity in
 * a field for the test to search. The call helper taps a call button, reads the number from the
 * dialog that appears, confirms it, and joins that text with the tel URI of the ACTION_CALL
 * intent. One string therefore checks both what the dialog showed and what was dialled.
 */
package com.renritix.sunbabyyuanzhang.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.main.fragment.FragmentMessage;
import com.renritix.sunbabyyuanzhang.message.activity.ContactStudentInfoActivity;
import com.renritix.sunbabyyuanzhang.message.activity.ConversationActivity;
import com.renritix.sunbabyyuanzhang.message.view.IphoneTreeView;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The message tab's contacts: class teachers, class babies, groups, friends, calling. */
public class ContactsTest extends MessageTest {
    /**
     * Replaced before every test by the setup method, so tests never share a screen.
     */
    private MainActivity main;

    @Before
    public void openContacts() throws Exception {
        // The IM connection is already up here, because startMain waits for a current IM user.
        main = startMain();
        click(main.findViewById(R.id.rb_message));
        // The contacts sub-tab is clicked only after the message tab is showing.
        click(main.findViewById(R.id.message_tab_contacts));
    }

    /**
     * Expects the tap to open a dialog with a tv_phone text and a collect_delete button, and to
     * start an activity when that button is clicked. Without either, the latest dialog or the next
     * intent is null and the helper fails with an exception. Example: a call to 13900000001
     * returns "拨打电话：13900000001 tel:13900000001".
     */
    private String call(Runnable tap) {
        tap.run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String hint = ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString();
        // In this dialog collect_delete is the button that confirms the call, as the ACTION_CALL
        // intent read next shows.
        dialog.findViewById(R.id.collect_delete).performClick();
        // Reading the next started activity also takes it off the queue, so a later read sees only
        // newer intents.
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return hint + " " + call.getData();
    }

    @Test
    public void classTeachersAreListedByClassAndCanBeCalled() {
        IphoneTreeView teachers = main.findViewById(R.id.class_teacher_list);
        // The group count, the expanded state and the child counts all come from the list's
        // adapter and the list itself, not from rows on screen.
        ExpandableListAdapter adapter = teachers.getExpandableListAdapter();
        assertEquals(3, adapter.getGroupCount());
        // Group 2 is already open before any tap, while the other groups' state is left unchecked.
        assertTrue(teachers.isGroupExpanded(2));
        assertEquals(2, adapter.getChildrenCount(1));
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        // getChildView with a null convertView builds a fresh row for teacher (0, 0), so its
        // button can be clicked without the row being laid out.
        assertEquals("拨打电话：13900000001 tel:13900000001",
                call(() -> adapter.getChildView(0, 0, false, null, teachers).findViewById(R.id.person_call).performClick()));
    }

    @Test
    public void aClassShowsItsBabiesOnExpandAndABabyShowsItsParents() {
        click(main.findViewById(R.id.linear_class_baby));
        IphoneTreeView babies = main.findViewById(R.id.class_baby_list);
        assertEquals(3, babies.getExpandableListAdapter().getGroupCount());
        // A class has no babies until it is opened, so the children are loaded on expand.
        assertEquals(0, babies.getExpandableListAdapter().getChildrenCount(0));
        // Flat position 0 is the first class's header, so this click expands group 0.
        babies.performItemClick(null, 0, 0);
        // Lets the class's babies arrive before the count is read again.
        settle();
        assertTrue(babies.isGroupExpanded(0));
        assertEquals(3, babies.getExpandableListAdapter().getChildrenCount(0));
        // Opens the second baby of the first class.
        babies.getExpandableListAdapter().getChildView(0, 1, false, null, babies).performClick();
        ContactStudentInfoActivity baby = next(main, ContactStudentInfoActivity.class);
        // Name, gender and birth date are joined with spaces, so one assert checks all three
        // fields.
        assertEquals("小红 女 2012-07-21", text(baby, R.id.baby_name) + " " + text(baby, R.id.baby_gender) + " " + text(baby, R.id.baby_birth));
        RecyclerView parents = baby.findViewById(R.id.baby_parent_list);
        assertEquals(1, parents.getAdapter().getItemCount());
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        // This parent row is checked without any dialog: the call intent has already started after
        // the click.
        parents.getChildAt(0).findViewById(R.id.person_call).performClick();
        assertEquals("tel:13700000003", shadowOf(app()).getNextStartedActivity().getData().toString());
    }

    @Test
    public void myGroupsOpenGroupChatsAndMyFriendsAreListed() {
        click(main.findViewById(R.id.linear_group));
        // The same RecyclerView serves both the groups list and the friends list, and its contents
        // change with the sub-tab.
        RecyclerView list = main.findViewById(R.id.contacts_recycleview);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first group opens its group chat, whose title is checked next.
        list.getChildAt(0).performClick();
        ConversationActivity chat = next(main, ConversationActivity.class);
        assertEquals("大一班家长群", title(chat));
        click(main.findViewById(R.id.linear_my_friend));
        // After switching to friends the same list still holds two rows, now the friends.
        assertEquals(2, list.getAdapter().getItemCount());
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals("拨打电话：13900000002 tel:13900000002",
                call(() -> list.getChildAt(0).findViewById(R.id.person_call).performClick()));
    }

    @Test
    public void switchingSchoolReloadsTheContacts() {
        click(main.findViewById(R.id.linear_my_friend));
        // Changing the stored school alone does not reload the lists: each FragmentMessage found
        // below must be told to reset.
        UserLoginManager.getInstance(app()).setCurSchoolId("s2");
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMessage) ((FragmentMessage) f).schoolChangeResetData();
        }
        // Lets the new school's contacts load before the teacher list is read.
        settle();
        IphoneTreeView teachers = main.findViewById(R.id.class_teacher_list);
        // 0 is View.VISIBLE, so the teacher list is the one shown after the reset, even though
        // friends were open before.
        assertEquals(0, teachers.getVisibility());
        // School s2 has two classes, against three in the default school.
        assertEquals(2, teachers.getExpandableListAdapter().getGroupCount());
    }
}
