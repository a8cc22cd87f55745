// Stand-in for the Hyphenate IM SDK's chat manager (an IM service no registry serves).
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every user's conversations, kept in memory in this process. A text message goes into the sender's
 * conversation with the recipient and, as a received message, into the recipient's conversation with
 * the sender; the signed-in user's listeners hear of what reaches them on the main thread.
 */
public class EMChatManager {
    private final EMClient client;
    /** user name → (other user's name → conversation) */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** Conversations live in memory only, so there is nothing stored to load. */
    public void loadAllConversations() {
    }

    /** The signed-in user's conversations, keyed by the other user's name. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        String user = client.getCurrentUser();
        Map<String, EMConversation> own = user == null ? null : conversations.get(user);
        return own == null ? Collections.<String, EMConversation>emptyMap() : new HashMap<>(own);
    }

    /** The signed-in user's conversation with username, or null if they have none. */
    public EMConversation getConversation(String username) {
        return getAllConversations().get(username);
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** Stores the message for its sender and delivers it to its recipient. Without a sender nothing is sent. */
    public void sendMessage(EMMessage message) {
        // Delivery here is synchronous and in process, whereas Hyphenate sends through its server
        // in the background and reports the result through the message's status callback.
        if (message.getFrom() == null || message.getTo() == null) {
            return;
        }
        EMMessage received = message.receivedCopy();
        synchronized (this) {
            conversation(message.getFrom(), message.getTo()).add(message);
            conversation(message.getTo(), message.getFrom()).add(received);
        }
        if (message.getTo().equals(client.getCurrentUser())) {
            notifyReceived(received);
        }
    }

    private EMConversation conversation(String user, String other) {
        Map<String, EMConversation> own = conversations.get(user);
        if (own == null) {
            own = new HashMap<>();
            conversations.put(user, own);
        }
        EMConversation conversation = own.get(other);
        if (conversation == null) {
            conversation = new EMConversation(other);
            own.put(other, conversation);
        }
        return conversation;
    }

    private void notifyReceived(EMMessage message) {
        final List<EMMessage> list = Collections.singletonList(message);
        // Listeners run on the main thread in this stub, unlike Hyphenate, which calls message
        // listeners on a background thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<EMMessageListener> copy;
                synchronized (EMChatManager.this) {
                    copy = new ArrayList<>(listeners);
                }
                for (EMMessageListener listener : copy) {
                    listener.onMessageReceived(list);
                }
            }
        });
    }

    public synchronized void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }
}
