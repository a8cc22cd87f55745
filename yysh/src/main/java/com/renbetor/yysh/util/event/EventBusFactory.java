/*
 * Holds separate greenrobot EventBus instances as static fields, one per topic. A post on one bus
 * reaches only subscribers registered on that same instance, so a poster and its subscribers must
 * use the same field.
 */
package com.renbetor.yysh.util.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusFactory {
    /**
     * Built with new EventBus() rather than EventBus.getDefault(), so despite its name this is a
     * distinct bus from the library default.
     */
    public static EventBus EventBus = new EventBus();
    public static EventBus EventLocationBus = new EventBus();
    public static EventBus EventLocationBus1 = new EventBus();
    public static EventBus EventLocationBus2 = new EventBus();
    public static EventBus CallPhoneBus = new EventBus();
    public static EventBus ChooseInfo = new EventBus();
    public static EventBus eventSuccessDel = new EventBus();

    /**
     * None of these fields are final, so assigning a new bus to one leaves every subscriber
     * registered on the old instance unreachable.
     */
    public static EventBus EventBusText = new EventBus();


    /**
     * 管理员
     */
    public static EventBus EventAtyAdmin = new EventBus();

    /**
     * 选择
     */
    public static EventBus EventAtySelect = new EventBus();

    /**
     * 公司
     */
    public static EventBus EventCompany = new EventBus();

    /**
     * 选择日期
     */
    public static EventBus EventDaySelect = new EventBus();

    /**
     * 地址
     */
    public static EventBus EventAddress = new EventBus();


    public static EventBus CallSignDetail = new EventBus();


    /**
     * 当前wifi
     */
    public static EventBus EventWifi = new EventBus();


    /**
     * 删除wifi
     */
    public static EventBus EventDelWifi = new EventBus();


}
