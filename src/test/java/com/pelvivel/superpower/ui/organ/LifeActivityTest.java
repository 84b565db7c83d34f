package com.pelvivel.superpower.ui.organ;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The glossary lists its ten entries. */
@RunWith(RobolectricTestRunner.class)
public class LifeActivityTest {
    @Test
    public void listsTheEntries() {
        LifeActivity activity = Robolectric.buildActivity(LifeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(com.cloud.step.walk.R.id.recycler_view);
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
