// Stand-in for the Hyphenate IM SDK's message listener (an IM service no registry serves).
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    /** Messages that reached the signed-in user; called on the main thread. */
    void onMessageReceived(List<EMMessage> messages);
}
