/*
 * Holds a tag's name and id, both fixed by the constructor; only the name is read back, through
 * getName.
 */
package com.allaria.viewholder;

/**
 * One tag of the likes row under a colleague post: the text shown and an id.
 */
public class User {
    private String name;
    private String id;

    public User(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
