/*
 * Message tab that switches between a conversation list and a child contacts fragment using two
 * tab labels. refreshConversations rebuilds the list from the IM SDK's conversations of
 * Constants.conversationTypes. It folds every SYSTEM conversation into one entry at the top whose
 * unread count is their sum. The rebuild runs on resume, when the fragment is shown again and
 * whenever the SDK reports an unread-count change. The unread observer added in setListener is
 * removed in onDestroyView. schoolChangeResetData forwards a school change to the contacts
 * fragment.
 */
package com.renritix.sunbabyyuanzhang.main.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragment;
import com.renritix.sunbabyyuanzhang.message.adapter.ConversationListAdapter;
import com.renritix.sunbabyyuanzhang.message.fragment.ContactsFragment;
import com.renritix.sunbabyyuanzhang.util.Constants;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页 会话列表(系统消息聚合为一条)和通讯录
 */
public class FragmentMessage extends BaseFragment implements IUnReadMessageObserver {
    @BindView(R.id.message_tab_chat)
    TextView messageTabChat;
    @BindView(R.id.message_tab_contacts)
    TextView messageTabContacts;
    @BindView(R.id.conversation_list)
    ListView conversationList;
    @BindView(R.id.contacts_container)
    FrameLayout contactsContainer;
    /**
     * Also serves as the list's item click listener.
     */
    private ConversationListAdapter conversationListAdapter;
    private ContactsFragment contactsFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        conversationListAdapter = new ConversationListAdapter();
        conversationList.setAdapter(conversationListAdapter);
        conversationList.setOnItemClickListener(conversationListAdapter);
        contactsFragment = new ContactsFragment();
        // The contacts fragment is added once as a child; its container is hidden straight away by
        // the call below.
        getChildFragmentManager().beginTransaction().add(R.id.contacts_container, contactsFragment).commit();
        // Reuses the tab handler to set the starting state: conversation list visible, contacts
        // hidden, chat tab highlighted.
        onClick(messageTabChat);
    }

    @Override
    public void setListener() {
        // Every unread-count change for these conversation types triggers a full rebuild through
        // onCountChanged.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this, Constants.conversationTypes);
    }

    @OnClick({R.id.message_tab_chat, R.id.message_tab_contacts})
    public void onClick(View view) {
        // Any view other than the chat tab is treated as the contacts tab.
        boolean chat = view.getId() == R.id.message_tab_chat;
        conversationList.setVisibility(chat ? View.VISIBLE : View.GONE);
        contactsContainer.setVisibility(chat ? View.GONE : View.VISIBLE);
        // The active tab gets the highlight color and the other one grey.
        messageTabChat.setTextColor(Color.parseColor(chat ? "#FC8183" : "#999999"));
        messageTabContacts.setTextColor(Color.parseColor(chat ? "#999999" : "#FC8183"));
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshConversations();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshConversations();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in setListener so the SDK stops calling back into this
        // fragment once its views are gone.
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(this);
        super.onDestroyView();
    }

    @Override
    public void onCountChanged(int count) {
        refreshConversations();
    }

    private void refreshConversations() {
        // Returns without changes if called before initView has created the adapter.
        if (conversationListAdapter == null) {
            return;
        }
        List<Conversation> list = new ArrayList<>();
        Conversation system = null;
        // A null result is treated as no conversations, which leaves the list empty.
        List<Conversation> all = RongIM.getInstance().getConversationList(Constants.conversationTypes);
        if (all != null) {
            for (Conversation conversation : all) {
                if (conversation.getConversationType() != Conversation.ConversationType.SYSTEM) {
                    list.add(conversation);
                } else if (system == null) {
                    // The first system conversation found creates a combined entry with no target
                    // id, titled "系统消息", which takes that conversation's latest message and unread
                    // count and is placed at index 0.
                    system = Conversation.obtain(Conversation.ConversationType.SYSTEM, null, "系统消息");
                    system.setLatestMessage(conversation.getLatestMessage());
                    system.setUnreadMessageCount(conversation.getUnreadMessageCount());
                    list.add(0, system);
                } else {
                    // Later system conversations only add their unread counts; unread counts of 2
                    // and 3 show as 5, and the latest message stays the first one's.
                    system.setUnreadMessageCount(system.getUnreadMessageCount() + conversation.getUnreadMessageCount());
                }
            }
        }
        // Non-system conversations keep the SDK's order after the combined system entry.
        conversationListAdapter.setData(list);
    }

    /**
     * 切换学校 重新加载通讯录
     */
    public void schoolChangeResetData() {
        // The call is forwarded only once the contacts fragment has created its view; before that
        // it is ignored.
        if (contactsFragment != null && contactsFragment.getView() != null) {
            contactsFragment.schoolChangeResetData();
        }
    }
}
