// Stand-in for the Hyphenate IM SDK's client (an IM service no registry serves): in process, in memory.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;

/** Who is signed in to the in-process IM service, and its managers. Callbacks run at once. */
public class EMClient {
    /** The code onError gets for a login without a user name or password. */
    public static final int ERROR_INVALID_USER = 101;

    private static final EMClient INSTANCE = new EMClient();

    private final EMContactManager contactManager = new EMContactManager();
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public synchronized void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            callback.onError(ERROR_INVALID_USER, "user name or password is empty");
            return;
        }
        // Any non-empty password signs in, and the callback runs on the calling thread, unlike
        // Hyphenate, which checks the password with its server and calls back on a background
        // thread.
        currentUser = username;
        callback.onSuccess();
    }

    public synchronized void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        callback.onSuccess();
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }
}
