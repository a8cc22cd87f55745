/*
 * Event payload with a type string plus either a press count or a SuccessBeans object. Each
 * constructor sets only some fields and the rest keep their defaults (press 0, references null),
 * so a reader should check type before using a field.
 */
package com.allaria.util.event;

import com.allaria.ui.mine.SuccessBeans;

public class MessageChoiceAllEvent {
    private int press;
    String type;
    SuccessBeans successBeans;

    public SuccessBeans getSuccessBeans() {
        return successBeans;
    }

    public void setSuccessBeans(SuccessBeans successBeans) {
        this.successBeans = successBeans;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPress() {
        return press;
    }

    public void setPress(int press) {
        this.press = press;
    }

    public MessageChoiceAllEvent(int press, String type) {
        this.press = press;
        this.type = type;
    }

    public MessageChoiceAllEvent(SuccessBeans successBeans, String type) {
        this.successBeans = successBeans;
        this.type = type;
    }

    /**
     * Leaves type and successBeans null.
     */
    public MessageChoiceAllEvent(int press) {
        this.press = press;
    }
}
