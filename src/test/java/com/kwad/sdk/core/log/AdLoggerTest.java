/*
 * Sends an error, a warning carrying a throwable, and a 9000-character debug line through
 * AdLogger. It then checks Robolectric's captured log to confirm each level arrives and to count
 * the debug pieces.
 */
package com.kwad.sdk.core.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The SDK logger reaches android.util.Log under each level's name; a long debug line goes out in 4000-char pieces. */
@RunWith(RobolectricTestRunner.class)
public class AdLoggerTest {

    @Test
    public void levelsReachTheLogAndLongLinesAreSplit() {
        // Drops entries left by earlier tests, so the filters below see only this test's calls.
        ShadowLog.clear();
        AdLogger.error("Player", "decoder failed");
        AdLogger.warn("Player", new IllegalStateException("stalled"));
        // new char[9000] is all '\0', so replace turns it into 9000 'x' characters.
        AdLogger.debug("Player", new String(new char[9000]).replace('\0', 'x'));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertTrue(logs.stream().anyMatch(l -> l.type == Log.ERROR && l.msg.contains("decoder failed")));
        assertTrue(logs.stream().anyMatch(l -> l.type == Log.WARN && l.msg.contains("stalled")));
        List<Integer> pieces = logs.stream().filter(l -> l.type == Log.DEBUG).map(l -> l.msg.length())
                .collect(Collectors.toList());
        // 9000 = 4000 + 4000 + 1000, so three debug pieces arrive and the first two are full.
        assertEquals(3, pieces.size());
        assertEquals(4000, (int) pieces.get(0));
        assertEquals(4000, (int) pieces.get(1));
    }
}
