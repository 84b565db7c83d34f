package com.kwad.sdk.ip.direct;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;

/** The TCP probe against a loopback port: an open port answers, a closed one fails. */
@RunWith(RobolectricTestRunner.class)
public class IpProbeTest {

    @Test
    public void probesOpenAndClosedLoopbackPorts() throws Exception {
        try (ServerSocket open = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            IpProbe.port = open.getLocalPort();
            DirectIp ip = IpProbe.probeIp("127.0.0.1", 300);
            assertTrue(ip.isSuccess());
            assertTrue(ip.getScore() >= 0f);
        }
        // the port just closed: nothing listens there now
        DirectIp refused = IpProbe.probeIp("127.0.0.1", 300);
        assertFalse(refused.isSuccess());
    }
}
