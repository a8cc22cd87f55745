// Stand-in for the Hyphenate IM SDK's group manager (an IM service no registry serves).
package com.hyphenate.chat;

public class EMGroupManager {
    /** Groups live in memory only, so there is nothing stored to load. */
    public void loadAllGroups() {
    }
}
