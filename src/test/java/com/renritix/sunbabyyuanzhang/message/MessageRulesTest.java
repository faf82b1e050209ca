/*
 * Checks two rules shared by the message screens, in two tests that both start from the main
 * screen with the IM connected. The first test has a friend's call button denied the CALL_PHONE
 * permission, then logs in again from outside the app and expects the forced-logout dialog on the
 * next tap. The second test opens a private chat with a user who is neither a friend nor off the
 * blacklist, and checks the settings screen's labels and its add-friend action.
 */
package com.renritix.sunbabyyuanzhang.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.message.activity.ContactsUserSettingActivity;
import com.renritix.sunbabyyuanzhang.message.activity.ConversationActivity;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;

import io.rong.imkit.RongIM;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the message jobs rest on: 1008, the call permission, the chat settings' stranger and blacklist branches. */
public class MessageRulesTest extends MessageTest {
    @Test
    public void aLoginElsewhereShowsTheForcedLogoutDialogAndACallNeedsThePermission() throws Exception {
        MainActivity main = startMain();
        click(main.findViewById(R.id.rb_message));
        click(main.findViewById(R.id.message_tab_contacts));
        click(main.findViewById(R.id.linear_my_friend));
        RecyclerView friends = main.findViewById(R.id.contacts_recycleview);
        // No permission has been granted, so the tap asks for CALL_PHONE instead of showing a
        // dialog.
        friends.getChildAt(0).findViewById(R.id.person_call).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // The denial is handed straight to the activity with the request's own code and
        // permissions.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("无拨打电话的权限", ShadowToast.getTextOfLatestToast());
        // Logs the same account in again with roleCode 32, outside the app. The app's next
        // request, here opening the groups list, must then end in the dialog, which the test
        // recognises by its confirm button.
        post("/sunlogin/api/login/login.do", "userName", PHONE, "password", DesEncrypt.encryptDES(PASSWORD), "roleCode", "32");
        click(main.findViewById(R.id.linear_group));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
    }

    @Test
    public void aStrangersChatSettingsOfferAddingAndABlacklistedOneRemoving() throws Exception {
        MainActivity main = startMain();
        // Opens a chat with r3009, who has no friendship with r1001 and is on the blacklist.
        RongIM.getInstance().startPrivateChat(main, "r3009", "朵朵爸爸");
        ConversationActivity chat = next(main, ConversationActivity.class);
        click(chat.findViewById(R.id.commen_right));
        ContactsUserSettingActivity settings = next(chat, ContactsUserSettingActivity.class);
        assertEquals("添加好友 取消黑名单", text(settings, R.id.friend_operation_tv) + " " + text(settings, R.id.black_list_state));
        // For a stranger this row is labelled as adding a friend, so the click sends a request and
        // deletes nothing.
        click(settings.findViewById(R.id.del_friend_lin));
        assertEquals("发送添加信息成功", ShadowToast.getTextOfLatestToast());
        // The stored request goes from r1001 to r3009.
        assertEquals("r3009", server.find("friendRequests", "from", "r1001").get("to").getAsString());
    }
}
