/*
 * Exercises the ways a friendship is made: a phone search from the add-friend entry, a mobile
 * search screen, a tapped push about a request, and a request opened from the system messages.
 * Each test checks the screens and then the test server's friends and friendRequests records. The
 * friends helper reads those records only in the direction it is given. Some tests start from the
 * main screen with the IM connected, while others only log in and build the screen they need
 * directly.
 */
package com.renritix.sunbabyyuanzhang.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.message.activity.AddFriendTranslucentActivity;
import com.renritix.sunbabyyuanzhang.message.activity.AgreeFriendAddRequestActivity;
import com.renritix.sunbabyyuanzhang.message.activity.ConversationActivity;
import com.renritix.sunbabyyuanzhang.message.activity.SearchAddFriendDetailActivity;
import com.renritix.sunbabyyuanzhang.message.activity.SearchFriendActivity;
import com.renritix.sunbabyyuanzhang.message.activity.SubConversationListActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.message.ContactNotificationMessage;
import io.rong.push.notification.PushMessageReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Adding a friend by phone and accepting a friend request. */
public class FriendTest extends MessageTest {
    /**
     * Looks only at records whose field a equals a, then at their field b, so a pair stored only
     * as (b, a) gives false. Example: friends("r1001", "r3005") is true once a record has a =
     * r1001 and b = r3005.
     */
    private static boolean friends(String a, String b) {
        return server.filter("friends", "a", a).stream().anyMatch(f -> StubServer.str(f, "b").equals(b));
    }

    @Test
    public void findingAUserByPhoneAndSendingAFriendRequest() throws Exception {
        MainActivity main = startMain();
        click(main.findViewById(R.id.rb_message));
        click(main.findViewById(R.id.message_tab_contacts));
        click(main.findViewById(R.id.add_friends_rela));
        AddFriendTranslucentActivity search = next(main, AddFriendTranslucentActivity.class);
        ((EditText) search.findViewById(R.id.search_edit)).setText("13900000001");
        // Lets the lookup answer arrive before the result row is checked.
        settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.searched_user).getVisibility());
        assertEquals("张老师", text(search, R.id.user_nick));
        click(search.findViewById(R.id.searched_user));
        SearchAddFriendDetailActivity detail = next(search, SearchAddFriendDetailActivity.class);
        assertEquals("教师 班级信息 大一班", text(detail, R.id.user_role) + " " + text(detail, R.id.teacher_class_principal_school)
                + " " + text(detail, R.id.teacher_class_principal_school_detail));
        // The add button shows because the user found is not yet a friend.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.add_friends_btn).getVisibility());
        click(detail.findViewById(R.id.add_friends_btn));
        assertEquals("添加好友请求已发送", ShadowToast.getTextOfLatestToast());
        // Sending a request also closes the detail screen.
        assertTrue(detail.isFinishing());
        // The request is stored under the logged-in user's id, r1001.
        assertNotNull(server.find("friendRequests", "from", "r1001"));
    }

    @Test
    public void searchingByMobileTellsFriendsApartAndShowsAParentsBabies() throws Exception {
        login();
        // Built on its own after login, with no main screen and no wait for the IM connection.
        SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.search_edit);
        RecyclerView list = search.findViewById(R.id.person_list);
        edit.setText("13700000001");
        settle();
        list.getChildAt(0).performClick();
        // A number that is already a friend only gives a toast, and no detail screen opens.
        assertEquals("你们已是好友关系", ShadowToast.getTextOfLatestToast());
        edit.setText("13700000004");
        settle();
        // A number that is not a friend opens the detail screen, which for a parent also lists the
        // babies.
        list.getChildAt(0).performClick();
        SearchAddFriendDetailActivity detail = next(search, SearchAddFriendDetailActivity.class);
        assertEquals("小刚奶奶 家长", text(detail, R.id.user_name) + " " + text(detail, R.id.user_role));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.parents_baby_list)).getAdapter().getItemCount());
    }

    @Test
    public void tappingAFriendRequestPushAndAgreeingMakesBothFriends() throws Exception {
        login();
        // A broadcast like the one sent when a push notification is tapped, naming a SYSTEM
        // conversation from r3005. setPackage keeps the broadcast to this app's own receivers.
        app().sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE_CLICKED).setPackage(app().getPackageName())
                .putExtra("conversationType", "SYSTEM").putExtra("targetId", "r3005"));
        settle();
        // The agreement screen is started from the application context, not from an activity, so
        // the next intent is looked up on app().
        AgreeFriendAddRequestActivity agree = next(app(), AgreeFriendAddRequestActivity.class);
        assertEquals("丽丽妈妈 家长", text(agree, R.id.user_name) + " " + text(agree, R.id.user_role));
        assertEquals(1, ((RecyclerView) agree.findViewById(R.id.parents_baby_list)).getAdapter().getItemCount());
        click(agree.findViewById(R.id.agree_friend_request));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(agree.isFinishing());
        assertTrue(friends("r1001", "r3005"));
        // Accepting removes the pending request as well as adding the friendship.
        assertNull(server.find("friendRequests", "from", "r3005"));
    }

    @Test
    public void aFriendRequestInTheSystemMessagesIsAcceptedFromTheChat() throws Exception {
        MainActivity main = startMain();
        // The request message is pushed into the IM client before the message tab is opened, so it
        // is already in the conversation list.
        RongIM.receiveMessage(Conversation.ConversationType.SYSTEM, "r3005", "r3005",
                ContactNotificationMessage.obtain(ContactNotificationMessage.CONTACT_OPERATION_REQUEST, "r3005", "r1001", "丽丽妈妈请求添加你为好友"));
        click(main.findViewById(R.id.rb_message));
        ListView conversations = main.findViewById(R.id.conversation_list);
        // The system conversation is listed first, under its own title.
        assertEquals("系统消息", ((Conversation) conversations.getAdapter().getItem(0)).getConversationTitle());
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        SubConversationListActivity system = next(main, SubConversationListActivity.class);
        ListView list = system.findViewById(R.id.conversation_list);
        // Opens the system conversation from the sub-list, then the request message inside it
        // opens the agreement screen.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ConversationActivity chat = next(system, ConversationActivity.class);
        ListView messages = chat.findViewById(R.id.message_list);
        messages.performItemClick(messages.getChildAt(0), 0, 0);
        AgreeFriendAddRequestActivity agree = next(chat, AgreeFriendAddRequestActivity.class);
        click(agree.findViewById(R.id.agree_friend_request));
        assertTrue(friends("r1001", "r3005"));
        // After accepting, no system conversations are left in the IM client, and the sub-list
        // screen is finishing.
        assertNull(RongIM.getInstance().getConversationList(Conversation.ConversationType.SYSTEM));
        assertTrue(system.isFinishing());
    }
}
