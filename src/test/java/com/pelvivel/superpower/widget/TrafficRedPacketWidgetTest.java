/*
 * Places a red-packet widget with Robolectric's widget manager, sets the cash balance and sends
 * the application's widget update. After the main looper idles, the widget's balance text must
 * match AppPrefs2's balance string and read "12.34".
 */
package com.pelvivel.superpower.widget;

import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetManager;
import android.widget.TextView;

import com.cloud.step.walk.AppPrefs2;
import com.cloud.step.walk.CashBalance;
import com.cloud.step.walk.R;
import com.pelvivel.superpower.app.SuperPowerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/** A placed red-packet widget shows the balance anew when the app sends its widget update. */
@RunWith(RobolectricTestRunner.class)
public class TrafficRedPacketWidgetTest {

    @Test
    public void appUpdateBroadcastRefreshesThePlacedWidget() {
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // createWidget inflates the layout for a new widget and returns its id, which is used to
        // read its views back.
        int id = widgets.createWidget(TrafficRedPacketWidget.class, R.layout.widget_traffic_red_packet);

        // A stored 123,400 shows as "12.34", a factor of 10,000 with two decimals.
        CashBalance.setBalance(123_400L);
        SuperPowerApplication.getInstance().sendWidgetUpdate();
        // The update reaches the widget through the main looper, so the looper must idle before
        // the view is read.
        ShadowLooper.idleMainLooper();

        TextView balance = widgets.getViewFor(id).findViewById(R.id.widget_red_packet_balance);
        assertEquals(AppPrefs2.getBalance(), balance.getText().toString());
        assertEquals("12.34", balance.getText().toString());
    }
}
