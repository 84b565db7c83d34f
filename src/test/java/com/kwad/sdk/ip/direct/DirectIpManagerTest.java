package com.kwad.sdk.ip.direct;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.TestConfigService;
import com.kwad.sdk.service.api.ConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Direct IPs: each listed address is probed; one that answers is used, a recommended one that fails is passed
 * over, and a reported failure drops the address in use. */
@RunWith(RobolectricTestRunner.class)
public class DirectIpManagerTest {

    @Test
    public void usesAnAddressThatAnswersAndDropsItOnFailure() throws Exception {
        ServiceProvider.init(RuntimeEnvironment.getApplication());
        ServiceProvider.put(ConfigService.class, new TestConfigService());
        System.setProperty("ksad.host", "api.test");
        // Port 0 lets the system pick a free port; a backlog of 50 lets several probe connections
        // queue without the test ever calling accept.
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            IpProbe.port = server.getLocalPort();
            HttpDnsInfo info = new HttpDnsInfo();
            info.recommendList = list("127.0.0.2");   // nothing listens there
            info.backUpList = list("127.0.0.1");
            info.otherList = new ArrayList<>();
            DirectIpManager.updateIpInfo(info);
            waitFor("127.0.0.1");
            // Only the host named in ksad.host maps to the direct IP; any other host gets the
            // empty string.
            assertEquals("127.0.0.1", DirectIpManager.getIpByHost("api.test"));
            assertEquals("", DirectIpManager.getIpByHost("other.test"));

            DirectIpManager.scheduleSwitch();
            waitFor("");
        } finally {
            System.clearProperty("ksad.host");
        }
    }

    /**
     * Builds one address of weight 1 and returns it in a mutable ArrayList, not the fixed-size
     * singleton list.
     */
    private static List<HttpDnsInfo.IpInfo> list(String ip) {
        HttpDnsInfo.IpInfo info = new HttpDnsInfo.IpInfo();
        info.ip = ip;
        info.weight = 1;
        return new ArrayList<>(Collections.singletonList(info));
    }

    /**
     * Polls every 50 ms for at most 100 tries, about five seconds, then asserts, so a timeout
     * fails with the IP actually in use in the message.
     */
    private static void waitFor(String ip) throws InterruptedException {
        for (int i = 0; i < 100 && !ip.equals(DirectIpManager.getCurrentIp()); i++) {
            Thread.sleep(50);
        }
        assertEquals(ip, DirectIpManager.getCurrentIp());
    }
}
