/*
 * Supplies the request crypto hooks. An outgoing body is gzipped, enciphered with key 0 from
 * KeyUtils and Base64-encoded; a response body goes back through the same steps in reverse. If an
 * exception escapes, each direction returns its input string unchanged. Signing is delegated to
 * RequestSigner, and putHeaders adds an app tag, built once from the package name plus the
 * AppInfoUtils suffix.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.utils.AppInfoUtils;
import com.kwad.sdk.utils.KeyUtils;

import java.util.Map;

public final class RequestEncryptor implements RequestCrypto {
    /**
     * Cached app tag; it stays unset until a context is available.
     */
    private static String cachedPackageInfo;

    @Override
    public final void addSignature(String url, Map<String, String> headers, String body) {
        RequestSigner.putSignature(url, headers, body);
    }

    @Override
    public final String encrypt(String data) {
        try {
            String key = KeyUtils.getKey(0);
            byte[] compressed = CryptoUtils.gzipCompress(data.getBytes());
            byte[] encrypted = CryptoUtils.encryptAes(
                    key.getBytes(StringDecoder.decode("")), compressed);
            // A cipher failure does not reach the catch: doCipher returns an empty array, which
            // encodes to an empty string.
            return new String(java.util.Base64.getEncoder().encode(encrypted), StringDecoder.decode(""));
        } catch (Exception ignored) {
            AdLogger.printStackTrace(ignored);
        }
        // Reached only when compression, key lookup or encoding throws; the caller then gets the
        // plain input.
        return data;
    }

    private static String getAppTag() {
        if (!TextUtils.isEmpty(cachedPackageInfo)) {
            return cachedPackageInfo;
        }
        Context ctx = ServiceProvider.get(AppContextService.class).getContext();
        // Returns empty without caching, so a later call tries again once the context exists.
        if (ctx == null) {
            return "";
        }
        cachedPackageInfo = ctx.getPackageName() + AppInfoUtils.getAppSuffix(ctx);
        return cachedPackageInfo;
    }

    @Override
    public final String getResponseData(String encoded) {
        try {
            String key = KeyUtils.getKey(0);
            byte[] encrypted = java.util.Base64.getDecoder().decode(encoded.getBytes());
            byte[] decrypted = CryptoUtils.decryptAes(key, encrypted);
            // Base64, gzip or charset errors fall into the catch, so a body that was never encoded
            // is passed through unchanged.
            return new String(CryptoUtils.gzipDecompress(decrypted), StringDecoder.decode(""));
        } catch (Exception ignored) {
            return encoded;
        }
    }

    @Override
    public final void putHeaders(@NonNull Map<String, String> headers) {
        // The first header carries the app tag; the second is a fixed name and value, both
        // decoded.
        headers.put(StringDecoder.decode(""), getAppTag());
        headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
