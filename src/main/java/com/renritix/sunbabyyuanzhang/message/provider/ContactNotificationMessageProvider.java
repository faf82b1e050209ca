/*
 * Renders contact-request notification messages in the chat kit: the tag binds this provider to
 * that message type, each row shows the message text, the summary reuses the same text, and a tap
 * opens the request screen for the sender.
 */
package com.renritix.sunbabyyuanzhang.message.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.message.activity.AgreeFriendAddRequestActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.message.ContactNotificationMessage;

/**
 * 好友请求消息模板 点击查看请求人并同意添加
 */
@ProviderTag(messageContent = ContactNotificationMessage.class)
public class ContactNotificationMessageProvider extends IContainerItemProvider.MessageProvider<ContactNotificationMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        // attachToRoot is false because the list adds the row itself; group is passed only so the
        // layout parameters resolve.
        return LayoutInflater.from(context).inflate(R.layout.item_contact_notification_message, group, false);
    }

    @Override
    public void bindView(View v, int position, ContactNotificationMessage content, UIMessage message) {
        ((TextView) v.findViewById(R.id.contact_notification_text)).setText(content.getMessage());
    }

    @Override
    public Spannable getContentSummary(ContactNotificationMessage data) {
        return new SpannableString(data.getMessage());
    }

    @Override
    public void onItemClick(View view, int position, ContactNotificationMessage content, UIMessage message) {
        Intent intent = new Intent(view.getContext(), AgreeFriendAddRequestActivity.class);
        // The sender's id goes out under the extra key "roleId"; renaming it means the receiving
        // activity must read the new key.
        intent.putExtra("roleId", content.getSourceUserId());
        view.getContext().startActivity(intent);
    }
}
