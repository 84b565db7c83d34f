/*
 * Creates players through PlayerManager.createPlayer with FrameworkConfig.enabled off and then on.
 * It checks the player class chosen, the type code recorded, and the reports queued in
 * ReportManager.pending. The After method turns the static switch off again, so later tests start
 * with it off.
 */
package com.kwad.sdk.core.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.core.report.ReportManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system player by default; the own player when the switch asks for it and the caller allows it; a changed choice is reported. */
@RunWith(RobolectricTestRunner.class)
public class PlayerManagerTest {

    @After
    public void reset() {
        FrameworkConfig.enabled = false;
    }

    @Test
    public void choosesPlayerAndReportsChange() {
        // With the switch off, the system player is built and the recorded type is 1.
        VideoPlayer system = PlayerManager.createPlayer(RuntimeEnvironment.getApplication(), false, true, false, 0);
        assertTrue(system instanceof SystemPlayer);
        assertEquals(1, PlayerManager.getPlayerType());
        // The queue size is taken before the switch is turned on, so the check below counts only
        // the reports from the two later calls.
        int reports = ReportManager.pending.size();

        FrameworkConfig.enabled = true;
        // With the switch on, the second argument true but the third false, the system player is
        // still chosen.
        assertTrue(PlayerManager.createPlayer(RuntimeEnvironment.getApplication(), true, false, false, 0) instanceof SystemPlayer);
        VideoPlayer custom = PlayerManager.createPlayer(RuntimeEnvironment.getApplication(), true, true, false, 0);
        assertTrue(custom instanceof CustomPlayer);
        assertEquals(2, PlayerManager.getPlayerType());
        // The two calls with the switch on add two reports, and the later one has action type
        // 10212.
        assertEquals(reports + 2, ReportManager.pending.size());
        assertEquals(10212L, ReportManager.pending.get(reports + 1).actionType);
    }
}
