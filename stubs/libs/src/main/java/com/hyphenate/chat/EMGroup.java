// Stand-in for the Hyphenate IM SDK's group (an IM service no registry serves).
package com.hyphenate.chat;

import java.util.List;

public class EMGroup {
    private final String groupName;
    private final String owner;
    private final List<String> members;

    EMGroup(String groupName, String owner, List<String> members) {
        this.groupName = groupName;
        this.owner = owner;
        this.members = members;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    public int getMemberCount() {
        return members.size();
    }

    boolean hasMember(String username) {
        return members.contains(username);
    }
}
