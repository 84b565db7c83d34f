/*
 * Checks WalkStepTask and RootChecker against a TriggerConfig placed in ConfigCache.fallbackStore.
 * The tests show the first argument is the switch, the second the interval and the third the
 * maximum count of runs.
 */
package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scene tasks fire while their config allows: switched on, past the interval, under the count. */
@RunWith(RobolectricTestRunner.class)
public class SceneTriggerTest {

    @Test
    public void walkStepTaskStopsAtTheConfiguredCount() {
        // Switch on, interval 0, count 2: the task is ready before each of the first two runs and
        // not after the second, and the stored run count reads 2.
        ConfigCache.fallbackStore.put("", new TriggerConfig(true, 0, 2));
        WalkStepTask task = new WalkStepTask();

        assertTrue(task.isTaskReady());
        task.onTaskRun();
        assertTrue(task.isTaskReady());
        task.onTaskRun();
        assertFalse(task.isTaskReady());
        assertEquals(2, AppSettings.getIntSettingBValue());
    }

    @Test
    public void walkStepTaskWaitsForTheIntervalAndNeedsTheSwitch() {
        // With interval 60 the task is not ready after one run, though only 1 of its 5 runs is
        // used.
        ConfigCache.fallbackStore.put("", new TriggerConfig(true, 60, 5));
        WalkStepTask task = new WalkStepTask();
        assertTrue(task.isTaskReady());
        task.onTaskRun();
        assertFalse(task.isTaskReady());

        // With the switch off the task is not ready whatever the count.
        ConfigCache.fallbackStore.put("", new TriggerConfig(false, 0, 5));
        assertFalse(task.isTaskReady());
    }

    @Test
    public void rootCheckCountsItsTriggersAndStopsWhenSwitchedOff() {
        // Count 1: a single check uses it up.
        ConfigCache.fallbackStore.put("", new TriggerConfig(true, 0, 1));
        RootChecker checker = new RootChecker();
        assertTrue(checker.isDeviceRooted());
        checker.onCheck();
        assertEquals(1, CheckState.INSTANCE.getTriggerCount());
        assertFalse(checker.isDeviceRooted());

        // Raising the count to 5 is not enough once CheckState is switched off. The checks have
        // also left entries in LogBuffer.events.
        ConfigCache.fallbackStore.put("", new TriggerConfig(true, 0, 5));
        CheckState.INSTANCE.setEnabled(false);
        assertFalse(checker.isDeviceRooted());
        assertFalse(LogBuffer.events.isEmpty());
    }
}
