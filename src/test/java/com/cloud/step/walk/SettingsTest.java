package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings are kept in the app's preferences file, each under its own entry, and read back from it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsPersistEachUnderItsOwnEntry() {
        assertTrue(AppSettings.isAdSwitchOn());
        AppSettings.setAdSwitchOn(false);
        AppSettings.setIbuStatus(3);
        AppSettings.setIntSettingBValue(9);
        AppSettings.setLongSettingBValue(1234L);

        assertFalse(AppSettings.isAdSwitchOn());
        assertEquals(3, AppSettings.getIbuStatus());
        assertEquals(9, AppSettings.getIntSettingBValue());
        assertEquals(1234L, AppSettings.getLongSettingBValue());

        SharedPreferences file = RuntimeEnvironment.getApplication()
                .getSharedPreferences(Preference.FILE, 0);
        assertTrue(file.getAll().containsValue(3));
        assertTrue(file.getAll().containsValue(9));
        assertTrue(file.getAll().containsValue(1234L));
    }
}
