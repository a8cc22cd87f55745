/*
 * Carries two strings from the publishing screen to the feed subscribers; both are fixed at
 * construction and exposed only through getters.
 */
package com.allaria.util.event;

/**
 * Posted on EventBusFactory.ChleanEvent2222 after a new colleague post is published, so the feeds
 * reload from the first page. pos is the position the publishing screen was opened with; type "1"
 * marks a published post.
 */
public class ChleanEvent2222 {
    String pos;
    String type;

    public ChleanEvent2222(String pos, String type) {
        this.pos = pos;
        this.type = type;
    }

    public String getPos() {
        return pos;
    }

    public String getType() {
        return type;
    }
}
