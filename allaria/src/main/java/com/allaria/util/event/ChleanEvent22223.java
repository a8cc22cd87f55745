package com.allaria.util.event;

/**
 * Asks a main-screen tab to load its data. It is posted on the tab's own bus
 * (EventBusFactory.ChleanEvent22223 schedule, ChleanEvent22224 directory, ChleanEvent22225
 * colleagues, ChleanEvent22226 mine) when that tab is shown.
 */
public class ChleanEvent22223 {
}
