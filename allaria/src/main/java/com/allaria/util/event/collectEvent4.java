/*
 * Event payload holding one mutable string, a, which starts null.
 */
package com.allaria.util.event;

public class collectEvent4 {


    String a;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }
}
