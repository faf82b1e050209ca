/*
 * Exercises the chat screens through RongIM: sending and receiving texts and locations, private
 * and group settings, and titles of incoming conversations. openChat starts MainActivity, asks
 * RongIM to open a conversation and returns the ConversationActivity it started. conversation
 * finds a conversation by type and target id so tests can check its pin, mute, title and latest
 * message. Server records are checked through the server object from the base class.
 */
package com.renritix.sunbabyyuanzhang.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.message.activity.ContactsGroupSettingActivity;
import com.renritix.sunbabyyuanzhang.message.activity.ContactsUserSettingActivity;
import com.renritix.sunbabyyuanzhang.message.activity.ConversationActivity;
import com.renritix.sunbabyyuanzhang.message.activity.GroupAllMemberActivity;
import com.renritix.sunbabyyuanzhang.message.activity.LocationMapActivity;
import com.renritix.sunbabyyuanzhang.message.activity.LocationMessageActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The chat screen through the IM stand-in, its settings, group members, sending and viewing a location. */
public class ChatTest extends MessageTest {
    /**
     * Short alias used by most tests.
     */
    private static final Conversation.ConversationType PRIVATE = Conversation.ConversationType.PRIVATE;

    private static ConversationActivity openChat(Conversation.ConversationType type, String id, String title) throws Exception {
        MainActivity main = startMain();
        RongIM.getInstance().startConversation(main, type, id, title);
        // The conversation screen is taken from the activities started by main.
        return next(main, ConversationActivity.class);
    }

    private static Conversation conversation(Conversation.ConversationType type, String id) {
        // Linear search that returns null when the id is not in the list.
        for (Conversation c : RongIM.getInstance().getConversationList(type)) if (c.getTargetId().equals(id)) return c;
        return null;
    }

    @Test
    public void chattingAndSendingAndViewingALocation() throws Exception {
        ConversationActivity chat = openChat(PRIVATE, "r2002", "刘老师");
        assertEquals("刘老师", title(chat));
        ((EditText) chat.findViewById(R.id.message_input)).setText("明天开家长会");
        // Sends the typed text; the reply then arrives as a received message.
        click(chat.findViewById(R.id.message_send));
        RongIM.receiveMessage(PRIVATE, "r2002", "r2002", TextMessage.obtain("收到"));
        settle();
        ListView messages = chat.findViewById(R.id.message_list);
        // One message sent and one received.
        assertEquals(2, messages.getAdapter().getCount());
        // Masking keeps only the horizontal bits. The first row, the sent message, sits on the
        // right.
        assertEquals(Gravity.RIGHT, ((TextView) messages.getChildAt(0)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(chat.findViewById(R.id.message_location));
        LocationMessageActivity pick = next(chat, LocationMessageActivity.class);
        RecyclerView places = pick.findViewById(R.id.location_item_recycle);
        // Picking the first place sends it and closes the picker.
        places.getChildAt(0).performClick();
        settle();
        assertTrue(pick.isFinishing());
        assertEquals("[位置] 北京市北京市东城区东长安街天安门广场", ((TextView) messages.getChildAt(2)).getText().toString());
        // Clicking the location row opens a map titled with the address.
        messages.performItemClick(messages.getChildAt(2), 2, 0);
        LocationMapActivity map = next(chat, LocationMapActivity.class);
        assertEquals("北京市北京市东城区东长安街天安门广场", title(map));
        // the title bar's confirm button sends the nearest place too
        click(chat.findViewById(R.id.message_location));
        pick = next(chat, LocationMessageActivity.class);
        // The confirm button also sends a location, which brings the list to four rows.
        click(pick.findViewById(R.id.commen_right));
        assertTrue(pick.isFinishing());
        assertEquals(4, messages.getAdapter().getCount());
    }

    @Test
    public void privateChatSettingsPinMuteClearBlacklistAndDeleteTheFriend() throws Exception {
        ConversationActivity chat = openChat(PRIVATE, "r2002", "刘老师");
        ((EditText) chat.findViewById(R.id.message_input)).setText("你好");
        click(chat.findViewById(R.id.message_send));
        // The title bar's right button opens the user settings.
        click(chat.findViewById(R.id.commen_right));
        ContactsUserSettingActivity settings = next(chat, ContactsUserSettingActivity.class);
        assertEquals("刘老师 删除好友 加入黑名单", text(settings, R.id.user_nick) + " " + text(settings, R.id.friend_operation_tv)
                + " " + text(settings, R.id.black_list_state));
        // Pin and mute are then read back from RongIM's conversation.
        click(settings.findViewById(R.id.top_conversition));
        click(settings.findViewById(R.id.new_message_alarm));
        assertTrue(conversation(PRIVATE, "r2002").isTop());
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, conversation(PRIVATE, "r2002").getNotificationStatus());
        click(settings.findViewById(R.id.clear_history_message));
        // Clearing needs the dialog's confirm; afterwards the conversation has no latest message.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        settle();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertNull(conversation(PRIVATE, "r2002").getLatestMessage());
        click(settings.findViewById(R.id.black_list_operation));
        assertEquals("取消黑名单", text(settings, R.id.black_list_state));
        // Blacklisting writes one server record for r2002, and the second click flips the label
        // back.
        assertEquals(1, server.filter("blackList", "blackRoleId", "r2002").size());
        click(settings.findViewById(R.id.black_list_operation));
        assertEquals("加入黑名单", text(settings, R.id.black_list_state));
        // Deleting the friend closes both settings and chat and removes the server friend row.
        // RongIM then returns null for private conversations.
        click(settings.findViewById(R.id.del_friend_lin));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing() && chat.isFinishing());
        assertTrue(server.filter("friends", "b", "r2002").isEmpty());
        assertNull(RongIM.getInstance().getConversationList(PRIVATE));
    }

    @Test
    public void groupSettingsShowMembersAndMuteOrUnmuteThem() throws Exception {
        ConversationActivity chat = openChat(Conversation.ConversationType.GROUP, "g1", "大一班家长群");
        click(chat.findViewById(R.id.commen_right));
        ContactsGroupSettingActivity settings = next(chat, ContactsGroupSettingActivity.class);
        // Group g1 has six members.
        assertEquals("全部群成员(6)人", text(settings, R.id.all_member_count));
        click(settings.findViewById(R.id.all_member_count));
        GroupAllMemberActivity members = next(settings, GroupAllMemberActivity.class);
        RecyclerView list = members.findViewById(R.id.group_all_member_recycle);
        assertEquals("小刚的奶奶", ((TextView) list.getChildAt(5).findViewById(R.id.member_name)).getText().toString());
        // The sixth member starts muted, so its button unmutes; the third member is then muted.
        list.getChildAt(5).findViewById(R.id.distrub_state).performClick();
        settle();
        assertEquals("解除禁言成功", ShadowToast.getTextOfLatestToast());
        list.getChildAt(2).findViewById(R.id.distrub_state).performClick();
        settle();
        assertEquals("设置禁言成功", ShadowToast.getTextOfLatestToast());
        JsonArray gagged = server.find("imGroups", "groupId", "g1").getAsJsonArray("gagged");
        // Only r3001 stays gagged after both changes.
        assertEquals("[\"r3001\"]", gagged.toString());
    }

    @Test
    public void incomingChatsGetTheirNamesFromTheServer() throws Exception {
        MainActivity main = startMain();
        // Messages arrive from r2001 and in group g2; after settle, their titles must match the
        // names on the server.
        RongIM.receiveMessage(PRIVATE, "r2001", "r2001", TextMessage.obtain("园长好"));
        RongIM.receiveMessage(Conversation.ConversationType.GROUP, "g2", "r2003", TextMessage.obtain("开会了"));
        settle();
        assertEquals("张老师", conversation(PRIVATE, "r2001").getConversationTitle());
        assertEquals("阳光幼儿园教师群", conversation(Conversation.ConversationType.GROUP, "g2").getConversationTitle());
        click(main.findViewById(R.id.rb_message));
        ListView list = main.findViewById(R.id.conversation_list);
        // Both conversations are listed, and the first row shows one unread message.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.conversation_unread)).getText().toString());
    }
}
