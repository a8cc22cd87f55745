/*
 * Carries the two ids from the tapped comment to the bus subscriber; both are set once and only
 * read back.
 */
package com.allaria.util.event;

/**
 * Posted on EventBusFactory.collectEvent2 when a comment is tapped to reply to it: id is the
 * comment's id and id2 the id of the post it belongs to.
 */
public class collectEvent2 {
    String id;
    String id2;

    public collectEvent2(String id, String id2) {
        this.id = id;
        this.id2 = id2;
    }

    public String getId() {
        return id;
    }

    public String getId2() {
        return id2;
    }
}
