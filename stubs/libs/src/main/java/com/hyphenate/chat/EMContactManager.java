// Stand-in for the Hyphenate IM SDK's contact manager (an IM service no registry serves).
package com.hyphenate.chat;

public class EMContactManager {
    /** The in-process service keeps no roster: the apps hold their contacts in their own store and server. */
    public void deleteContact(String username) {
    }
}
