package com.pelvivel.superpower.ui.organ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.DateChangeEvent;
import com.cloud.step.walk.Preference;
import com.cloud.step.walk.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A cup ticked on the water page is kept for the day and shows ticked when the page opens again; on a new day the cups
 * start empty.
 */
@RunWith(RobolectricTestRunner.class)
public class EightWaterActivityTest {
    @Test
    public void recordsTheCups() {
        ActivityController<EightWaterActivity> page = Robolectric.buildActivity(EightWaterActivity.class).setup();
        ((CompoundButton) page.get().findViewById(R.id.sw3)).setChecked(true);
        page.pause().stop().destroy();
        assertEquals("true", AppPrefs.getRecentPages().get(2));
        assertEquals("false", AppPrefs.getRecentPages().get(0));

        EightWaterActivity again = Robolectric.buildActivity(EightWaterActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.sw3)).isChecked());

        // the cups were kept on an earlier day: the new day shows them empty
        Preference.prefs(Preference.FILE).edit().putLong("recentPagesTimeValue", 0L).commit();
        EventBus.getDefault().post(new DateChangeEvent());
        assertFalse(((CompoundButton) again.findViewById(R.id.sw3)).isChecked());
    }
}
