/*
 * Event payload pairing a SuccessBeans object with an optional type string; both can be changed
 * later through setters.
 */
package com.renbetor.yysh.util.event;

import com.renbetor.yysh.bean.mine.SuccessBeans;

public class EventSuccessDel {

    public EventSuccessDel(SuccessBeans successBeans, String type) {
        this.successBeans = successBeans;
        Type = type;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    SuccessBeans successBeans;
    String Type;

    /**
     * Leaves Type null, so receivers that call getType must handle events built without a type.
     */
    public EventSuccessDel(SuccessBeans successBeans) {
        this.successBeans = successBeans;
    }

    public SuccessBeans getSuccessBeans() {
        return successBeans;
    }

    public void setSuccessBeans(SuccessBeans successBeans) {
        this.successBeans = successBeans;
    }

}
