// Stand-in for the Hyphenate IM SDK's chat manager (an IM service no registry serves).
package com.hyphenate.chat;

public class EMChatManager {
    /** Conversations live in memory only, so there is nothing stored to load. */
    public void loadAllConversations() {
    }
}
