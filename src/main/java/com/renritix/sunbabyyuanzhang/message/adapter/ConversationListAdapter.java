/*
 * Shows Rong IM conversations as rows of title, latest message summary and unread badge, and also
 * handles taps on those rows. A conversation with a null target id stands for an aggregated group
 * of one type; tapping it opens SubConversationListActivity for that type. Any other conversation
 * opens directly in Rong's conversation screen. getSummary is static, so other code can also use
 * it to summarise a message.
 */
package com.renritix.sunbabyyuanzhang.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.message.activity.SubConversationListActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表 聚合的系统会话(targetId 为空)点击进入系统消息列表 其余进入会话
 */
public class ConversationListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    /**
     * Starts empty so the adapter works before setData is first called.
     */
    private List<Conversation> conversations = new ArrayList<>();

    public void setData(List<Conversation> conversations) {
        this.conversations = conversations == null ? new ArrayList<Conversation>() : conversations;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public Conversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_item, parent, false);
        }
        Conversation conversation = conversations.get(position);
        String title = conversation.getConversationTitle();
        ((TextView) convertView.findViewById(R.id.conversation_title)).setText(title == null ? conversation.getTargetId() : title);
        Message latest = conversation.getLatestMessage();
        ((TextView) convertView.findViewById(R.id.conversation_summary)).setText(latest == null ? "" : getSummary(latest.getContent()));
        TextView unread = (TextView) convertView.findViewById(R.id.conversation_unread);
        unread.setText(String.valueOf(conversation.getUnreadMessageCount()));
        // The badge is shown only for a positive count: 3 shows "3", while 0 hides it.
        unread.setVisibility(conversation.getUnreadMessageCount() > 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public static CharSequence getSummary(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        if (content instanceof LocationMessage) {
            return "[位置] " + ((LocationMessage) content).getPoi();
        }
        IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(content.getClass());
        return provider == null ? "" : provider.getContentSummary(content);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Context context = parent.getContext();
        Conversation conversation = conversations.get(position);
        // A null target id marks an aggregated row, as opposed to a single chat.
        if (conversation.getTargetId() == null) {
            Intent intent = new Intent(context, SubConversationListActivity.class);
            // The enum name is passed, so SubConversationListActivity can rebuild it with valueOf.
            intent.putExtra("conversationType", conversation.getConversationType().name());
            context.startActivity(intent);
        } else {
            RongIM.getInstance().startConversation(context, conversation.getConversationType(), conversation.getTargetId(), conversation.getConversationTitle());
        }
    }
}
