package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An event posted under any of the bus names reaches the subscribers registered on the bus. */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    public static class BalanceScreen {
        final List<Long> balances = new ArrayList<>();

        @Subscribe
        public void onBalance(EventMessage event) {
            balances.add(event.value());
        }
    }

    @Test
    public void postedEventReachesSubscriber() {
        BalanceScreen screen = new BalanceScreen();
        EventBus.getDefault().register(screen);
        try {
            gZ.c().l(new EventMessage(120L));
            EventDispatcher.getInstance().post(new EventMessage(80L));
            AppEventBus.getDefault().post(new RefreshEvent());
        } finally {
            EventBus.get().unregister(screen);
        }
        gZ.c().l(new EventMessage(5L));
        assertEquals(List.of(120L, 80L), screen.balances);
    }
}
