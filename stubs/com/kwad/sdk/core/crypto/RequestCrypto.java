// Stand-in for the ad SDK's missing request crypto interface (com.kwad): signs, encrypts and decrypts requests.
package com.kwad.sdk.core.crypto;

import java.util.Map;

public interface RequestCrypto {
    void addSignature(String url, Map<String, String> headers, String body);

    String encrypt(String data);

    String getResponseData(String encoded);

    void putHeaders(Map<String, String> headers);
}
