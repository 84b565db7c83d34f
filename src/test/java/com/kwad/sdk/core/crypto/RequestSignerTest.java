package com.kwad.sdk.core.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.kwad.sdk.service.ServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Request signing: the signature covers path, sorted query and body, so query order does not change it. */
@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {

    private static String sign(String url, String body) {
        Map<String, String> headers = new HashMap<>();
        new RequestEncryptor().addSignature(url, headers, body);
        return headers.values().iterator().next();
    }

    @Test
    public void signatureFollowsPathQueryAndBody() {
        ServiceProvider.init(RuntimeEnvironment.getApplication());
        String signature = sign("http://127.0.0.1/rest/ad?b=2&a=1", "{}");
        assertFalse(signature.isEmpty());
        assertEquals(signature, sign("http://127.0.0.1/rest/ad?a=1&b=2", "{}"));
        assertNotEquals(signature, sign("http://127.0.0.1/rest/ad?a=1&b=2", "{\"n\":1}"));
        assertNotEquals(signature, sign("http://127.0.0.1/rest/other?a=1&b=2", "{}"));
    }
}
