package com.kwad.sdk.utils.bytes;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The async logger LogBootstrap makes appends lines, in order, to its file (named by a hidden resource name, so
 * ".log") on the bootstrap's executor. */
@RunWith(RobolectricTestRunner.class)
public class LogBootstrapTest {

    @Test
    public void loggerAppendsLinesInOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "ksad-log");
        AsyncLogger logger = LogBootstrap.create(context, dir.getPath());
        logger.write("first");
        logger.write("second");
        LogBootstrap.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("first", "second"), Files.readAllLines(new File(dir, ".log").toPath()));
    }
}
