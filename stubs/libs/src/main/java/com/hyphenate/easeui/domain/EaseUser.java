// Stand-in for the Hyphenate EaseUI user record (an IM UI kit no registry serves).
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
