/*
 * Lists the Rong IM conversations of one conversation type under a fixed "系统消息" title. The type
 * arrives as the "conversationType" extra, holding an enum constant name written by
 * ConversationListAdapter.onItemClick. One ConversationListAdapter serves as both the list adapter
 * and the item click listener, so a tap can open a nested aggregate or a conversation.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.message.adapter.ConversationListAdapter;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * 聚合会话列表(系统消息) extra conversationType
 */
public class SubConversationListActivity extends BaseActivity {
    private ConversationListAdapter conversationListAdapter = new ConversationListAdapter();
    private Conversation.ConversationType conversationType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_conversation_list;
    }

    @Override
    public void initView() {
        // valueOf throws if the extra is missing or is not an exact ConversationType constant
        // name.
        conversationType = Conversation.ConversationType.valueOf(getIntent().getStringExtra("conversationType"));
        ((TextView) findViewById(R.id.commen_title)).setText("系统消息");
        ImageView back = (ImageView) findViewById(R.id.commen_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = (ListView) findViewById(R.id.conversation_list);
        listView.setAdapter(conversationListAdapter);
        listView.setOnItemClickListener(conversationListAdapter);
    }

    @Override
    public void setListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so unread counts and latest messages update after returning
        // from a chat; setData turns a null result into an empty list.
        conversationListAdapter.setData(RongIM.getInstance().getConversationList(conversationType));
    }
}
