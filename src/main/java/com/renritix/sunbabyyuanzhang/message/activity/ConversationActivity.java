/*
 * Chat screen for one conversation, chosen by the intent extras conversationType (an enum name),
 * targetId and title. The message list holds at most the 100 history entries loaded last, in
 * reversed order. The list is reloaded after each send callback, after each incoming message for
 * this conversation while resumed, and on resume; every load also clears the unread status. System
 * conversations hide the input bar, and others show a settings button leading to group or user
 * settings. A row is drawn by the SDK's message provider for its content class, or else as a plain
 * text summary aligned by sender.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.message.adapter.ConversationListAdapter;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会话页(单聊 群聊 系统消息) 由 RongIM.startConversation 打开 右上角进入聊天设置
 */
public class ConversationActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    /**
     * These two views are looked up by hand in initView instead of being bound.
     */
    private ListView messageList;
    private EditText messageInput;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String title;
    /**
     * Shared by the adapter, the row click handler and loadMessages; each load replaces its whole
     * content.
     */
    private List<Message> messages = new ArrayList<>();
    private MessageAdapter messageAdapter = new MessageAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initView() {
        // valueOf throws NullPointerException when the extra is missing and
        // IllegalArgumentException when it is not a ConversationType name.
        conversationType = Conversation.ConversationType.valueOf(getIntent().getStringExtra("conversationType"));
        targetId = getIntent().getStringExtra("targetId");
        title = getIntent().getStringExtra("title");
        commenTitle.setText(title);
        commenBack.setVisibility(View.VISIBLE);
        messageList = (ListView) findViewById(R.id.message_list);
        messageInput = (EditText) findViewById(R.id.message_input);
        messageList.setAdapter(messageAdapter);
        // SYSTEM conversations are read-only: the input bar is hidden and the settings button
        // stays hidden.
        if (conversationType == Conversation.ConversationType.SYSTEM) {
            findViewById(R.id.message_input_bar).setVisibility(View.GONE);
        } else {
            commenRight.setVisibility(View.VISIBLE);
            commenRight.setImageResource(R.drawable.conversation_setting);
        }
    }

    @Override
    public void setListener() {
        findViewById(R.id.message_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so whitespace-only input sends nothing; the input is
                // cleared before the send starts.
                String text = messageInput.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    messageInput.setText("");
                    sendMessage(TextMessage.obtain(text));
                }
            }
        });
        findViewById(R.id.message_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A chosen location is sent as a LocationMessage; on failure the provider's
                // message is shown as a toast.
                RongIM.getInstance().getLocationProvider().onStartLocation(ConversationActivity.this, new RongIM.LocationProvider.LocationCallback() {
                    @Override
                    public void onSuccess(LocationMessage message) {
                        sendMessage(message);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ShowToast(msg);
                    }
                });
            }
        });
        messageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index messages directly because the list has no header rows.
                Message message = messages.get(position);
                MessageContent content = message.getContent();
                IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(content.getClass());
                // Location content is checked before the provider, so such rows always open
                // LocationMapActivity with lat, lng and poi extras.
                if (content instanceof LocationMessage) {
                    LocationMessage location = (LocationMessage) content;
                    Intent intent = new Intent(ConversationActivity.this, LocationMapActivity.class);
                    intent.putExtra("lat", location.getLat());
                    intent.putExtra("lng", location.getLng());
                    intent.putExtra("poi", location.getPoi());
                    startActivity(intent);
                } else if (provider != null) {
                    provider.onItemClick(view, position, content, new UIMessage(message));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadMessages();
        // Set on resume and cleared on pause, so only a resumed conversation screen reacts; it is
        // one static listener, so it replaces any listener set before.
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                // Messages for other conversations are ignored; a matching one reloads the whole
                // history instead of being appended.
                if (message.getConversationType() == conversationType && targetId.equals(message.getTargetId())) {
                    loadMessages();
                }
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        RongIM.setOnReceiveMessageListener(null);
    }

    /**
     * The message is built from the current targetId and type, and each of the three callbacks
     * reloads history so the list follows the message through its send states.
     */
    private void sendMessage(MessageContent content) {
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                loadMessages();
            }

            @Override
            public void onSuccess(Message message) {
                loadMessages();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                loadMessages();
            }
        });
    }

    private void loadMessages() {
        // -1 starts the fetch from the newest message, and 100 caps how many are loaded.
        RongIM.getInstance().getHistoryMessages(conversationType, targetId, -1, 100, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                messages.clear();
                messages.addAll(list);
                // The returned order is reversed before display, and the view then jumps to the
                // last row.
                Collections.reverse(messages);
                messageAdapter.notifyDataSetChanged();
                messageList.setSelection(messages.size() - 1);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        // Runs right after the history request without waiting for its result, so each load also
        // marks the conversation as read.
        RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
    }

    /**
     * Back finishes the screen. The right button opens group settings with groupId and groupName
     * for GROUP conversations; for every other type it opens user settings, passing targetId as
     * roleId.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.commen_right:
                if (conversationType == Conversation.ConversationType.GROUP) {
                    Intent intent = new Intent(this, ContactsGroupSettingActivity.class);
                    intent.putExtra("groupId", targetId);
                    intent.putExtra("groupName", title);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ContactsUserSettingActivity.class);
                    intent.putExtra("roleId", targetId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Adapter over messages that ignores convertView, so every row is built anew each time it is
     * shown.
     */
    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows are identified by the message's own id.
            return messages.get(position).getMessageId();
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            Message message = messages.get(position);
            // The provider is looked up by the content's class; content with no registered
            // provider falls through to the plain text row below.
            IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(message.getContent().getClass());
            if (provider != null) {
                View view = provider.newView(ConversationActivity.this, parent);
                provider.bindView(view, position, message.getContent(), new UIMessage(message));
                return view;
            }
            TextView textView = (TextView) LayoutInflater.from(ConversationActivity.this).inflate(R.layout.conversation_message_item, parent, false);
            // A null sender id counts as someone else's message, so the row is aligned left.
            boolean mine = message.getSenderUserId() != null && message.getSenderUserId().equals(RongIM.getInstance().getCurrentUserId());
            textView.setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
            // Reuses the conversation list's summary text for the message content.
            textView.setText(ConversationListAdapter.getSummary(message.getContent()));
            return textView;
        }
    }
}
