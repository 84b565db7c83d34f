/*
 * Serves a five-byte package from the JDK's built-in HTTP server on the loopback address.
 * PackageDownloader.download runs against it twice: once for a path with a context and once for a
 * path without one. load blocks on a latch that either callback releases, and the callbacks record
 * their outcome in fields the test checks afterwards.
 */
package com.kwad.sdk.core.webview.hybrid.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.pkginfo.PackageInfo2;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** An offline package is fetched from its address on this machine into its save path; a missing one reports an error. */
@RunWith(RobolectricTestRunner.class)
public class PackageDownloaderTest {

    @Test
    public void downloadsPackageOrReportsError() throws Exception {
        byte[] body = {1, 2, 3, 4, 5};
        // Port 0 picks a free port; a backlog of 0 means the system default is used.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/pkg.zip", exchange -> {
            // Sending the exact length gives the client a fixed-size body of five bytes.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "offline/pkg.zip");
            PackageInfo2 done = load(base + "/pkg.zip", saved);
            assertTrue(saved.isFile());
            assertArrayEquals(body, Files.readAllBytes(saved.toPath()));
            // onComplete receives the same PackageInfo2 instance that load passed to download.
            assertSame(done, doneState[0]);

            // No context matches /missing.zip, so the server answers 404 and the downloader
            // reports through onError.
            load(base + "/missing.zip", new File(saved.getParent(), "missing.zip"));
            assertTrue(failed[0]);
        } finally {
            server.stop(0);
        }
    }

    /**
     * The callbacks write these fields; the latch's countDown before await returns makes each
     * write visible to the test thread.
     */
    private final PackageInfo2[] doneState = new PackageInfo2[1];
    private final boolean[] failed = {false};

    /**
     * Starts one download and waits up to 10 seconds for either callback; a timeout fails the
     * assertion instead of hanging the test.
     */
    private PackageInfo2 load(String url, File savePath) throws InterruptedException {
        PackageInfo2 info = new PackageInfo2();
        info.packageUrl = url;
        info.savePath = savePath.getPath();
        CountDownLatch latch = new CountDownLatch(1);
        PackageDownloader.download(info, new PackageDownloader.DownloadCallback() {
            @Override
            public void onStart(PackageInfo2 packageInfo) {
            }

            @Override
            public void onComplete(PackageInfo2 packageInfo) {
                doneState[0] = packageInfo;
                latch.countDown();
            }

            @Override
            public void onError(PackageInfo2 packageInfo) {
                failed[0] = true;
                latch.countDown();
            }
        });
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        return info;
    }
}
