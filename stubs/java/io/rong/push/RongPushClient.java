// Stand-in for RongCloud push: conversation types of a push notification.
package io.rong.push;

public class RongPushClient {
    public enum ConversationType {
        PRIVATE, GROUP, SYSTEM, PUBLIC_SERVICE, APP_PUBLIC_SERVICE
    }
}
