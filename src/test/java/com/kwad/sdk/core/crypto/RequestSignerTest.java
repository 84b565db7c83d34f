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

/** Request signing: the signature covers the path, the query's characters (sorted) and the body. */
@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {

    private static String sign(String url, String body) {
        Map<String, String> headers = new HashMap<>();
        new RequestEncryptor().addSignature(url, headers, body);
        return headers.values().iterator().next();
    }

    @Test
    public void signatureFollowsPathQueryCharactersAndBody() {
        ServiceProvider.init(RuntimeEnvironment.getApplication());
        String signature = sign("http://localhost/rest/ad?b=2&a=1", "{}");
        assertFalse(signature.isEmpty());
        assertNotEquals(signature, sign("http://localhost/rest/ad?b=2&a=3", "{}"));
        assertNotEquals(signature, sign("http://localhost/rest/ad?b=2&a=1", "{\"n\":1}"));
        assertNotEquals(signature, sign("http://localhost/rest/other?b=2&a=1", "{}"));
        // the query's separators are hidden texts (empty): it is split into single characters and sorted, so any query
        // of the same characters signs alike, another order of its parameters and another pairing of its values too
        assertEquals(signature, sign("http://localhost/rest/ad?a=1&b=2", "{}"));
        assertEquals(signature, sign("http://localhost/rest/ad?a=2&b=1", "{}"));
    }
}
