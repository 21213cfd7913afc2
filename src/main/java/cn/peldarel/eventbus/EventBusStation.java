/*
 * Static holder of three buses created at class load; a subscriber only gets messages from the bus
 * it registered on, so BUS_IM and BUS_PROFILE posts never reach default-bus subscribers.
 */
package cn.peldarel.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's named event buses. BUS_DEFAULT is the library's default bus, so messages posted
 * through {@code EventBus.getDefault()} and through BUS_DEFAULT reach the same subscribers.
 * BUS_IM and BUS_PROFILE are separate buses for chat and profile events.
 */
public class EventBusStation {
    public static final EventBus BUS_DEFAULT = EventBus.getDefault();
    public static final EventBus BUS_IM = new EventBus();
    public static final EventBus BUS_PROFILE = new EventBus();

    private EventBusStation() {
    }
}
