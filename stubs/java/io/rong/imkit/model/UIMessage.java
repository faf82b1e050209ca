// Stand-in for RongCloud IMKit: a message as shown in a conversation.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UIMessage {
    public UIMessage(Message message) {
    }
}
