/*
 * Handles Rong push notifications: it does not handle arrivals, and a click on a
 * system-conversation notification opens the friend-request screen.
 */
package com.renritix.sunbabyyuanzhang.message.receiver;

import android.content.Context;
import android.content.Intent;

import com.renritix.sunbabyyuanzhang.message.activity.AgreeFriendAddRequestActivity;

import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 融云收到推送广播
 */

public class RongImReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {
        // Returning false reports the arrival as not handled by this receiver.
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage pushNotificationMessage) {
        boolean bool=false;
        // Only system-conversation notifications are handled; any other type returns false.
        if (pushNotificationMessage.getConversationType() == RongPushClient.ConversationType.SYSTEM) {
            Intent intentSetting = new Intent(context, AgreeFriendAddRequestActivity.class);
            // The notification's target id is passed on as the "roleId" extra.
            intentSetting.putExtra("roleId",pushNotificationMessage.getTargetId());
            // Needed because the context here is not an activity, and starting an activity from
            // such a context requires a new task.
            intentSetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentSetting);
            bool= true;
        }
        return bool;
    }
}
