/*
 * Serves a fixed 5000-byte body from a raw-socket HTTP server on the loopback address. The body is
 * downloaded through ProxyDownloader.downloadToStream and HttpUtils.downloadUrlToStream.
 * startServer creates a fresh server before each test and stopServer closes it afterwards. The
 * tests cover a full download, the length argument and a listener that stops early, and a
 * connection refused on a port with no listener.
 */
package com.kwad.sdk.core.network.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** Downloads through ProxyDownloader and HttpUtils from a plain HTTP server on this machine (it reads the request
 * head loosely: the SDK's header names are hidden, so it sends headers with empty names). */
@RunWith(RobolectricTestRunner.class)
public class ProxyDownloaderTest {
    private final byte[] body = new byte[5000];
    private ServerSocket server;
    private String url;

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < body.length; i++) {
            // The byte cast wraps i into a repeating 256-value pattern, so a truncated, shifted or
            // reordered copy fails the array comparison.
            body[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port; the backlog of 50 queues connections while one
        // is being served.
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            // Serves one connection at a time until stopServer closes the socket; accept then
            // throws, the catch swallows it, and the loop condition ends the thread.
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    // Skips the request head up to its blank line without parsing it, because the
                    // request's headers are not checked.
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    }
                    OutputStream out = socket.getOutputStream();
                    // Content-Length tells the client where the body ends, and Connection: close
                    // matches the socket closing after each response.
                    out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length
                            + "\r\nConnection: close\r\n\r\n").getBytes());
                    out.write(body);
                    out.flush();
                } catch (Exception ignored) {
                }
            }
        });
        // A daemon thread cannot keep the JVM alive while it is blocked in accept.
        thread.setDaemon(true);
        thread.start();
        url = "http://127.0.0.1:" + server.getLocalPort() + "/file";
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void downloadsTheWholeBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProxyDownloader.DownloadResult result = new ProxyDownloader.DownloadResult();
        // With -1 as the length, all 5000 bytes reach the stream and the call returns true.
        assertTrue(ProxyDownloader.downloadToStream(url, out, result, -1, null));
        assertArrayEquals(body, out.toByteArray());
    }

    @Test
    public void positiveLengthOnlyReadsAndListenerCanStop() throws Exception {
        long[] seen = new long[1];
        AdHttpResponseListener listener = new AdHttpResponseListener() {
            public void onResponseStart() {
            }

            public boolean onResponseProgress(long downloaded, long total) {
                seen[0] = downloaded;
                // Returning true once 2048 bytes are counted makes the downloader stop.
                return downloaded >= 2048;
            }

            public void onResponseEnd() {
            }
        };
        ByteArrayOutputStream probe = new ByteArrayOutputStream();
        HttpUtils.downloadUrlToStream(url, probe, 100, listener);
        // With a positive length (100), nothing is written to the stream, yet the progress
        // callback still sees more than 100 bytes.
        assertEquals(0, probe.size());
        assertTrue(seen[0] > 100);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HttpUtils.downloadUrlToStream(url, out, -1, listener);
        // With no length limit, the listener stops the copy at exactly 2048 of the 5000 bytes.
        assertEquals(2048, out.size());
    }

    @Test
    public void unreachableServerFailsWithMessage() throws Exception {
        int port;
        // Binding and then closing a server socket yields a port that nothing listens on, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ProxyDownloader.DownloadResult result = new ProxyDownloader.DownloadResult();
        assertFalse(ProxyDownloader.downloadToStream("http://127.0.0.1:" + port + "/file",
                new ByteArrayOutputStream(), result, -1, null));
        // The failed download returns false and leaves a message in the result.
        assertNotNull(result.msg);
    }
}
