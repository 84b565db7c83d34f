/*
 * Confirms that Robolectric creates the Application class the manifest declares, that its static
 * instance is that same object, and that the manifest label resolves to the built app_name string.
 */
package com.pelvivel.superpower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.cloud.step.walk.R;
import com.pelvivel.superpower.app.SuperPowerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that the build compiles reach the app, and the manifest's Application starts. */
@RunWith(RobolectricTestRunner.class)
public class BuildAndStartTest {

    @Test
    public void manifestApplicationStartsWithTheBuiltResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof SuperPowerApplication);
        // Reference equality: the static instance must be the very context Robolectric created,
        // not a second Application.
        assertTrue(SuperPowerApplication.getInstance() == context);
        assertEquals(context.getString(R.string.app_name), context.getPackageManager()
                .getApplicationLabel(context.getApplicationInfo()).toString());
    }
}
