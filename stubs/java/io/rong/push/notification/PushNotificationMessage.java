// Stand-in for RongCloud push: the conversation a push notification belongs to.
package io.rong.push.notification;

import io.rong.push.RongPushClient;

/**
 * Keeps type and targetId only; RongCloud's also has pushContent.
 */
public class PushNotificationMessage {
    private RongPushClient.ConversationType conversationType;
    private String targetId;

    PushNotificationMessage(RongPushClient.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public RongPushClient.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}
