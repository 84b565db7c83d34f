package com.kwad.sdk.ip.direct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The TCP probe of a direct IP: its connections and its thread end with the probe. */
@RunWith(RobolectricTestRunner.class)
public class IpProbeTest {
    private ServerSocket server;
    private final List<Socket> queued = new ArrayList<>();

    /** A local port that takes no more connections: its accept queue is full, so new connects stay pending. */
    @Before
    public void fullServer() throws Exception {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        IpProbe.port = server.getLocalPort();
        for (int i = 0; i < 3; i++) {
            Socket socket = new Socket();
            try {
                socket.connect(server.getLocalSocketAddress(), 300);
            } catch (Exception timedOut) {
                // the queue is full
            }
            queued.add(socket);
        }
    }

    @After
    public void close() throws Exception {
        for (Socket socket : queued) {
            socket.close();
        }
        server.close();
        IpProbe.port = IpProbe.defaultPort;
    }

    /** The connects to the port still waiting for an answer (SYN_SENT), from the kernel's tables of this process. */
    private static int pendingConnects(int port) throws Exception {
        int pending = 0;
        for (String table : new String[] {"/proc/self/net/tcp", "/proc/self/net/tcp6"}) {
            for (String line : Files.readAllLines(Paths.get(table))) {
                String[] fields = line.trim().split("\\s+");
                if (fields[2].endsWith(String.format(":%04X", port)) && fields[3].equals("02")) {
                    pending++;
                }
            }
        }
        return pending;
    }

    @Test
    public void anUnansweredProbeClosesItsConnections() throws Exception {
        DirectIp ip = IpProbe.probeIp("127.0.0.1", 200);
        assertFalse(ip.isSuccess());
        assertEquals(0, pendingConnects(server.getLocalPort()));
    }

    @Test
    public void anInterruptedProbeStopsItsThread() throws Exception {
        Thread.currentThread().interrupt();
        IpProbe.probeIp("127.0.0.1", 200);
        Thread.interrupted();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof IpProbe.ProbeThread) {
                thread.join(2000);
                assertFalse(thread.isAlive());
            }
        }
    }
}
