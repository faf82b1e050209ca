/*
 * Two static helpers that change a conversation's settings through the chat SDK: mute state and
 * pin-to-top. Both calls are asynchronous and report only success or failure, each as a short
 * toast on the given context.
 */
package com.renritix.sunbabyyuanzhang.message.util;

import android.content.Context;

import com.renritix.sunbabyyuanzhang.util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * 融云会话设置 消息免打扰 会话置顶
 */
public class OperationRong {

    /**
     * @param isNotify true 设置为消息免打扰
     */
    public static void setConverstionNotif(final Context context, Conversation.ConversationType conversationType, String targetId, boolean isNotify) {
        // true maps to DO_NOT_DISTURB, false to NOTIFY; no other status is ever sent.
        Conversation.ConversationNotificationStatus status = isNotify ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY;
        // context is final because the callback uses it after this method has returned; the status
        // handed back is not checked.
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId, status, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus status) {
                ToastUtil.ShowToast(context, "设置成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtil.ShowToast(context, "设置失败");
            }
        });
    }

    public static void setConversationTop(final Context context, Conversation.ConversationType conversationType, String targetId, boolean isTop) {
        // isTop true pins and false unpins; the Boolean result is ignored and both outcomes only
        // show a toast.
        RongIM.getInstance().setConversationToTop(conversationType, targetId, isTop, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ToastUtil.ShowToast(context, "设置成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtil.ShowToast(context, "设置失败");
            }
        });
    }
}
