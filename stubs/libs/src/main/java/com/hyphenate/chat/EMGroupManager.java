// Stand-in for the Hyphenate IM SDK's group manager (an IM service no registry serves).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroupManager {
    /** Groups live in memory only, so there is nothing stored to load. */
    public void loadAllGroups() {
    }

    /** The signed-in user's groups: the apps create and join none through this service, so there are none. */
    public List<EMGroup> getAllGroups() {
        return new ArrayList<>();
    }
}
