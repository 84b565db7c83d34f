/*
 * Builds the glossary screen through setup, then checks its list twice: once by the adapter's
 * count and once by the rows actually laid out.
 */
package com.pelvivel.superpower.ui.organ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The glossary lists its ten entries and shows them as rows. */
@RunWith(RobolectricTestRunner.class)
public class LifeActivityTest {
    @Test
    public void listsTheEntries() {
        LifeActivity activity = Robolectric.buildActivity(LifeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(com.cloud.step.walk.R.id.recycler_view);
        assertEquals(10, list.getAdapter().getItemCount());
        // A positive child count shows the list was measured and laid out, not only given its
        // data.
        assertTrue(list.getChildCount() > 0);
    }
}
