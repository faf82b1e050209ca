package com.renritix.sunbabyyuanzhang.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the message jobs rest on: 1008, the call permission, and the server's friend and list rules. */
public class MessageRulesTest extends MessageTest {
    private static JsonObject call(String path, String... kv) throws Exception {
        String[] all = new String[kv.length + 2];
        all[0] = "token";
        all[1] = UserLoginManager.getInstance(app()).getUserToken();
        System.arraycopy(kv, 0, all, 2, kv.length);
        return new JsonParser().parse(post("/sunuser/api/rongyun/" + path, all)).getAsJsonObject();
    }

    @Test
    public void aLoginElsewhereShowsTheForcedLogoutDialogAndACallNeedsThePermission() throws Exception {
        MainActivity main = startMain();
        click(main, R.id.rb_message);
        click(main, R.id.message_tab_contacts);
        click(main, R.id.linear_my_friend);
        RecyclerView friends = main.findViewById(R.id.contacts_recycleview);
        friends.getChildAt(0).findViewById(R.id.person_call).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("无拨打电话的权限", ShadowToast.getTextOfLatestToast());
        post("/sunlogin/api/login/login.do", "userName", PHONE, "password", DesEncrypt.encryptDES(PASSWORD), "roleCode", "32");
        click(main, R.id.linear_group);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
    }

    @Test
    public void friendRequestsNeedAStrangerAndAcceptingNeedsARequest() throws Exception {
        login();
        assertEquals(1005, call("publishMessage.do", "friendRoleId", "r2002").get("code").getAsInt());
        assertEquals(1003, call("publishMessage.do", "friendRoleId", "nobody").get("code").getAsInt());
        assertEquals(1006, call("addFriend.do", "friendRoleId", "r2001").get("code").getAsInt());
        assertEquals("0", call("isFriends.do", "friendRoleId", "r3005").get("data").getAsString());
        call("addFriend.do", "friendRoleId", "r3005");
        assertEquals("1", call("isFriends.do", "friendRoleId", "r3005").get("data").getAsString());
        call("delFriend.do", "friendRoleId", "r3005");
        assertEquals("0", call("isFriends.do", "friendRoleId", "r3005").get("data").getAsString());
        assertTrue(call("queryBlackUser.do", "roleId", "r3009").get("data").getAsBoolean());
    }

    @Test
    public void listsFollowTheSchoolAndTheCaller() throws Exception {
        login();
        assertEquals(0, call("getBabyListByRoleId.do", "roleId", "r3008", "schoolId", "s1").getAsJsonArray("data").size());
        assertEquals(1, call("getBabyListByRoleId.do", "roleId", "r3008", "schoolId", "s2").getAsJsonArray("data").size());
        assertEquals(2, call("getGroupBySchoolId.do", "schoolId", "s2").getAsJsonArray("data").size());
        assertEquals("[]", call("getStudentByClassId.do", "classId", "nope").getAsJsonArray("data").toString());
        assertEquals(2, call("getUserJoinGroups.do").getAsJsonArray("data").size());
        assertEquals(1003, new JsonParser().parse(post("/sunuser/api/rongyun/getFriends.do", "token", "unknown"))
                .getAsJsonObject().get("code").getAsInt());
    }
}
