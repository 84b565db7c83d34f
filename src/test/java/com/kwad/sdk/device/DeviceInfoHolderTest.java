package com.kwad.sdk.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

/** Device facts come from the host's provider once one is set, and a JSON "not available" answer before. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoHolderTest {

    @Test
    public void answersFromTheHostProvider() throws Exception {
        DeviceInfoHolder.setProvider(null);
        String fallback = DeviceInfoHolder.getInstance().getOaid();
        new JSONObject(fallback);
        CustomDeviceInfo host = (CustomDeviceInfo) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CustomDeviceInfo.class}, (proxy, method, args) -> "host-" + method.getName());
        DeviceInfoHolder.setProvider(host);
        assertEquals("host-getOaid", DeviceInfoHolder.getInstance().getOaid());
        assertEquals("host-getModel", DeviceInfoHolder.getInstance().getModel());
        assertNotEquals(fallback, DeviceInfoHolder.getInstance().getAndroidId());
        DeviceInfoHolder.setProvider(null);
    }
}
