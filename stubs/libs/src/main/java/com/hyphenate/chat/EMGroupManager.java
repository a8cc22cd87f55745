// Stand-in for the Hyphenate IM SDK's group manager (an IM service no registry serves).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Every group of the in-process service, kept in memory; each user sees the groups they are in. */
public class EMGroupManager {
    private final EMClient client;
    private final List<EMGroup> groups = new ArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** Groups live in memory only, so there is nothing stored to load. */
    public void loadAllGroups() {
    }

    /** The signed-in user's groups: those they own or were made a member of, oldest first. */
    public synchronized List<EMGroup> getAllGroups() {
        List<EMGroup> own = new ArrayList<>();
        for (EMGroup group : groups) {
            if (group.hasMember(client.getCurrentUser())) {
                own.add(group);
            }
        }
        return own;
    }

    /** The signed-in user creates a group that they own, with themselves and allMembers in it. */
    public synchronized EMGroup createGroup(String groupName, String[] allMembers) {
        // Unlike Hyphenate's createGroup, which also takes a description, a reason and options and
        // throws HyphenateException, this one takes only a name and members.
        String owner = client.getCurrentUser();
        if (owner == null) {
            throw new IllegalStateException("not signed in");
        }
        Set<String> members = new LinkedHashSet<>();
        members.add(owner);
        members.addAll(Arrays.asList(allMembers));
        EMGroup group = new EMGroup(groupName, owner, new ArrayList<>(members));
        groups.add(group);
        return group;
    }
}
