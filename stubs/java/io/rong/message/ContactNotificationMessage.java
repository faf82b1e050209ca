// Stand-in for RongCloud message types: a contact (friend request) notification.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class ContactNotificationMessage extends MessageContent {
    public static final String CONTACT_OPERATION_REQUEST = "Request";
    private String sourceUserId;
    private String message;

    /**
     * Drops operation and targetUserId, which RongCloud's message keeps (getOperation,
     * getTargetUserId).
     */
    public static ContactNotificationMessage obtain(String operation, String sourceUserId, String targetUserId, String message) {
        ContactNotificationMessage m = new ContactNotificationMessage();
        m.sourceUserId = sourceUserId;
        m.message = message;
        return m;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }

    public String getMessage() {
        return message;
    }
}
