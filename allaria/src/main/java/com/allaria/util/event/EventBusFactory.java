/*
 * Holds many separate greenrobot EventBus instances as public static fields, each built once when
 * the class loads. Each field is its own bus, so an event posted on one reaches only subscribers
 * registered on that same field. The fields are not final, so assigning a new bus to one would
 * leave subscribers registered on the old bus unreachable through that field.
 */
package com.allaria.util.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusFactory
{
    /**
     * This field shares its name with the EventBus type. In expressions such as
     * EventBusFactory.EventBus, the name resolves to this field; in declarations it still names
     * the type.
     */
    public static EventBus EventBus = new EventBus();
    public static EventBus EventLocationBus = new EventBus();
    public static EventBus EventLocationBus1 = new EventBus();
    public static EventBus EventLocationBus2 = new EventBus();
    public static EventBus CallPhoneBus = new EventBus();
    public static EventBus ChooseInfo = new EventBus();

    public static EventBus eventSuccessDel = new EventBus();

    public static EventBus EventBusText = new EventBus();
    public static EventBus EventAtyAdmin = new EventBus();

    public static EventBus EventAtySelect = new EventBus();

    public static EventBus EventCompany = new EventBus();
    public static EventBus EventDaySelect = new EventBus();

    public static EventBus EventAddress = new EventBus();


    public static EventBus CallSignDetail = new EventBus();
    public static EventBus EventWifi = new EventBus();
    public static EventBus EventDelWifi = new EventBus();

    public static EventBus messageChoiceAllEvent = new EventBus();

    public static EventBus ChleanEvent2222 = new EventBus();
    public static EventBus ChleanEvent22223 = new EventBus();
    public static EventBus ChleanEvent22224 = new EventBus();
    public static EventBus ChleanEvent22225 = new EventBus();
    public static EventBus ChleanEvent22226 = new EventBus();

    public static EventBus collectEvent = new EventBus();
    public static EventBus collectEvent1 = new EventBus();
    public static EventBus collectEvent2 = new EventBus();
    public static EventBus collectEvent3 = new EventBus();
    public static EventBus collectEvent4 = new EventBus();
    public static EventBus collectEvent5 = new EventBus();
    public static EventBus collectEvent6 = new EventBus();
    public static EventBus collectEvent7 = new EventBus();
    public static EventBus collectEvent8 = new EventBus();
}
