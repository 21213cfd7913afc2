/*
 * Checks how the three station buses route messages. Each subscriber keeps what it receives in
 * order, so a test can read exactly which posts reached it. Each test registers in a try block and
 * unregisters in finally. The buses are static and shared, so this stops a failed assertion from
 * leaving a subscriber behind to receive later tests' messages.
 */
package cn.peldarel.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribers registered on BUS_DEFAULT get the messages posted there and those posted on
 * EventBus.getDefault(); the other buses are separate.
 */
public class EventBusStationTest {

    public static class Subscriber {
        /**
         * Holds every delivered message in arrival order. EventBus's default POSTING mode delivers
         * on the posting thread before post returns, so the assertions can read this list straight
         * after posting.
         */
        final List<EventBusMessage> received = new ArrayList<>();

        @Subscribe
        public void onEvent(EventBusMessage message) {
            received.add(message);
        }
    }

    @Test
    public void defaultBusDeliversPostedMessages() {
        Subscriber subscriber = new Subscriber();
        EventBusStation.BUS_DEFAULT.register(subscriber);
        try {
            EventBusMessage message = new EventBusMessage(2011, "room", null);
            message.int1 = 5;
            EventBus.getDefault().post(message);
            EventBusStation.BUS_DEFAULT.post(new EventBusMessage(2004));
            // Two messages arrive, in posting order: index 0 came through EventBus.getDefault(),
            // index 1 through BUS_DEFAULT.
            assertEquals(2, subscriber.received.size());
            // assertSame shows the very instance posted is delivered, so int1, set after
            // construction, is seen as 5.
            assertSame(message, subscriber.received.get(0));
            assertEquals("room", subscriber.received.get(0).arg1);
            assertEquals(5, subscriber.received.get(0).int1);
            assertEquals(2004, subscriber.received.get(1).cmd);
        } finally {
            EventBusStation.BUS_DEFAULT.unregister(subscriber);
        }
    }

    @Test
    public void namedBusesAreSeparate() {
        Subscriber im = new Subscriber();
        EventBusStation.BUS_IM.register(im);
        try {
            EventBusStation.BUS_PROFILE.post(new EventBusMessage(3001));
            EventBusStation.BUS_DEFAULT.post(new EventBusMessage(3002));
            EventBusStation.BUS_IM.post(new EventBusMessage(3003, "msg"));
            // Only the 3003 message arrives: 3001 went to BUS_PROFILE and 3002 to BUS_DEFAULT, and
            // neither reaches a BUS_IM subscriber.
            assertEquals(1, im.received.size());
            assertEquals(3003, im.received.get(0).cmd);
            assertTrue(EventBusStation.BUS_IM.isRegistered(im));
        } finally {
            EventBusStation.BUS_IM.unregister(im);
        }
    }
}
