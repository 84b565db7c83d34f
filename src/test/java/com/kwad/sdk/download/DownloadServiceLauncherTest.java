/*
 * Checks that each of the three download commands starts the download service exactly once, using
 * Robolectric's record of services started on the test application. All three commands run first,
 * and the started intents are read back afterwards in the order they were sent.
 */
package com.kwad.sdk.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.api.proxy.app.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starting, re-pathing and cancelling a download each start the download service once. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceLauncherTest {

    @Test
    public void eachCommandStartsTheDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadServiceLauncher.startDownload(app, "http://127.0.0.1/a.apk", new DownloadTask.DownloadRequest());
        DownloadServiceLauncher.updateDownloadPath(app, "http://127.0.0.1/a.apk", "/sdcard/a.apk");
        DownloadServiceLauncher.cancelDownload(app, "http://127.0.0.1/a.apk");
        for (int i = 0; i < 3; i++) {
            Intent intent = shadowOf(app).getNextStartedService();
            assertEquals(DownloadService.class.getName(), intent.getComponent().getClassName());
        }
        // The three reads in the loop take one start each, so this null read proves no command
        // started the service a second time.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
