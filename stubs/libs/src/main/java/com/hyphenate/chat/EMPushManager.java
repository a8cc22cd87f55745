// Stand-in for the Hyphenate IM SDK's push manager (an IM service no registry serves).
package com.hyphenate.chat;

import android.text.TextUtils;

public class EMPushManager {
    private final EMClient client;

    EMPushManager(EMClient client) {
        this.client = client;
    }

    /** Accepted while someone is signed in and the nickname is not empty. */
    public boolean updatePushNickname(String nickname) {
        return client.getCurrentUser() != null && !TextUtils.isEmpty(nickname);
    }
}
