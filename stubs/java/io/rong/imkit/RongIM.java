// Stand-in for RongCloud IMKit: the IM service kept in memory (conversations, messages, unread counts,
// pin/notification state); callbacks on the main thread; chats open the app's ConversationActivity.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.LocationMessage;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private static final Map<String, List<Message>> messages = new HashMap<>();
    private static final Map<IUnReadMessageObserver, List<Conversation.ConversationType>> observers = new LinkedHashMap<>();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider> templates = new HashMap<>();
    private static String currentUserId;
    private static int nextMessageId = 1;
    private static UserInfoProvider userInfoProvider;
    private static GroupInfoProvider groupInfoProvider;
    private static LocationProvider locationProvider;
    private static RongIMClient.OnReceiveMessageListener receiveMessageListener;

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface LocationProvider {
        void onStartLocation(Context context, LocationCallback callback);

        interface LocationCallback {
            void onSuccess(LocationMessage message);

            void onFailure(String msg);
        }
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Token "userId" or "userId:secret": the user id is the part before the first ':'. */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        // RongIM checks the token with the RongCloud server. This stub reaches no server and
        // rejects only an empty token.
        main().post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    callback.onTokenIncorrect();
                } else {
                    currentUserId = token.split(":", 2)[0];
                    callback.onSuccess(currentUserId);
                }
            }
        });
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        templates.put(tag == null ? MessageContent.class : tag.messageContent(), provider);
    }

    public static IContainerItemProvider.MessageProvider getMessageTemplate(Class<? extends MessageContent> type) {
        return templates.get(type);
    }

    /**
     * isCacheUserInfo is ignored and nothing is cached. The provider is asked only when a private
     * conversation is first created, to set its title.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    /**
     * isCacheGroupInfo is ignored in the same way. The provider only names a group conversation
     * when it is first created.
     */
    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /**
     * Stores a message in its conversation (created when new). A message from anyone but the connected
     * user counts as unread, goes to the receive listener and updates the unread observers.
     */
    public static Message receiveMessage(Conversation.ConversationType type, String targetId,
                                         String senderUserId, MessageContent content) {
        final Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderUserId);
        message.setSentTime(System.currentTimeMillis());
        synchronized (INSTANCE) {
            message.setMessageId(nextMessageId++);
            Conversation c = conversation(type, targetId, true);
            messages.get(key(type, targetId)).add(message);
            c.setLatestMessage(message);
            if (senderUserId == null || senderUserId.equals(currentUserId)) return message;
            c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
            notifyUnread();
        }
        main().post(new Runnable() {
            @Override
            public void run() {
                if (receiveMessageListener != null) receiveMessageListener.onReceived(message, 0);
            }
        });
        return message;
    }

    /**
     * Sends a message as the connected user: it is stored in its conversation, then the callback hears that it
     * is attached and sent.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored and nothing leaves the device. IMKit sends the
        // message to the server and can report an error, but this stub always reports attached and
        // then success.
        final Message sent = receiveMessage(message.getConversationType(), message.getTargetId(), currentUserId,
                message.getContent());
        if (callback == null) return;
        main().post(new Runnable() {
            @Override
            public void run() {
                callback.onAttached(sent);
                callback.onSuccess(sent);
            }
        });
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Only the user id is cleared, since no server connection exists here to close.
     */
    public void logout() {
        currentUserId = null;
    }

    public void disconnect() {
        currentUserId = null;
    }

    /**
     * This setting and the two below have empty bodies here, so they change nothing. In IMKit they
     * toggle icons on the conversation screen and attach user info to sent messages.
     */
    public void enableNewComingMessageIcon(boolean enable) {
    }

    public void enableUnreadMessageIcon(boolean enable) {
    }

    public void setMessageAttachedUserInfo(boolean attached) {
    }

    public synchronized void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        observers.put(observer, Arrays.asList(types));
        notifyUnread();
    }

    public synchronized void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }

    /**
     * IMKit refreshes its user cache so that every screen shows the new info. Here only the title
     * of an existing private conversation changes.
     */
    public void refreshUserInfoCache(UserInfo userInfo) {
        setTitle(Conversation.ConversationType.PRIVATE, userInfo.getUserId(), userInfo.getName());
    }

    public void refreshGroupInfoCache(Group group) {
        setTitle(Conversation.ConversationType.GROUP, group.getId(), group.getName());
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetUserId, title);
    }

    public void startGroupChat(Context context, String groupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, groupId, title);
    }

    /** Opens the app's conversation screen: VIEW rong://{package}/conversation/{type}, extras conversationType, targetId, title. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon().appendPath("conversation")
                .appendPath(type.name().toLowerCase()).appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName())
                .putExtra("conversationType", type.name()).putExtra("targetId", targetId).putExtra("title", title);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public synchronized List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        List<Conversation> list = new ArrayList<>();
        for (Conversation c : conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(c.getConversationType())) list.add(c);
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return list.isEmpty() ? null : list;
    }

    public synchronized void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        success(callback, conversations.get(key(type, targetId)));
    }

    public synchronized void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                               RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation c = conversations.get(key(type, targetId));
        success(callback, c == null ? Conversation.ConversationNotificationStatus.NOTIFY : c.getNotificationStatus());
    }

    public synchronized void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                               Conversation.ConversationNotificationStatus status,
                                                               RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        conversation(type, targetId, true).setNotificationStatus(status);
        success(callback, status);
    }

    public synchronized void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                                  RongIMClient.ResultCallback<Boolean> callback) {
        conversation(type, targetId, true).setTop(isTop);
        success(callback, true);
    }

    /** Messages older than oldestMessageId (-1: the newest), newest first, at most count. */
    public synchronized void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                                int count, RongIMClient.ResultCallback<List<Message>> callback) {
        List<Message> all = messages.get(key(type, targetId));
        List<Message> result = new ArrayList<>();
        if (all != null) {
            for (int i = all.size() - 1; i >= 0 && result.size() < count; i--) {
                if (oldestMessageId < 0 || all.get(i).getMessageId() < oldestMessageId) result.add(all.get(i));
            }
        }
        success(callback, result);
    }

    public synchronized void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        Conversation c = conversations.get(key(type, targetId));
        if (c != null) c.setUnreadMessageCount(0);
        notifyUnread();
        success(callback, true);
    }

    public synchronized void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        Conversation c = conversations.get(key(type, targetId));
        if (c != null) {
            messages.get(key(type, targetId)).clear();
            c.setLatestMessage(null);
            c.setUnreadMessageCount(0);
            notifyUnread();
        }
        success(callback, true);
    }

    public synchronized void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        boolean removed = conversations.remove(key(type, targetId)) != null;
        messages.remove(key(type, targetId));
        notifyUnread();
        success(callback, removed);
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + "/" + targetId;
    }

    private static Conversation conversation(Conversation.ConversationType type, String targetId, boolean create) {
        Conversation c = conversations.get(key(type, targetId));
        if (c == null && create) {
            String title = null;
            if (type == Conversation.ConversationType.PRIVATE && userInfoProvider != null) {
                UserInfo u = userInfoProvider.getUserInfo(targetId);
                if (u != null) title = u.getName();
            } else if (type == Conversation.ConversationType.GROUP && groupInfoProvider != null) {
                Group g = groupInfoProvider.getGroupInfo(targetId);
                if (g != null) title = g.getName();
            }
            c = Conversation.obtain(type, targetId, title);
            conversations.put(key(type, targetId), c);
            messages.put(key(type, targetId), new ArrayList<Message>());
        }
        return c;
    }

    private synchronized void setTitle(Conversation.ConversationType type, String targetId, String title) {
        Conversation c = conversations.get(key(type, targetId));
        if (c != null) c.setConversationTitle(title);
    }

    private static void notifyUnread() {
        for (final Map.Entry<IUnReadMessageObserver, List<Conversation.ConversationType>> e : observers.entrySet()) {
            int count = 0;
            for (Conversation c : conversations.values()) {
                if (e.getValue().contains(c.getConversationType())) count += c.getUnreadMessageCount();
            }
            final int total = count;
            main().post(new Runnable() {
                @Override
                public void run() {
                    e.getKey().onCountChanged(total);
                }
            });
        }
    }

    private static <T> void success(final RongIMClient.ResultCallback<T> callback, final T value) {
        if (callback == null) return;
        main().post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }
}
