/*
 * Event payload holding a single distance value as a string; the no-argument constructor leaves
 * distance null.
 */
package com.renbetor.yysh.util.event;

public class EventLocationBus {
    String distance;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public EventLocationBus(String distance) {
        this.distance = distance;
    }

    public EventLocationBus() {

    }

}
