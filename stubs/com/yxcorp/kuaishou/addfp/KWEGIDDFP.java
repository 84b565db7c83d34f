// Stand-in for the device fingerprint library's native request signer (com.yxcorp.kuaishou.addfp), a native
// library that can't be had: signs with a SHA-256 digest of the app's package and the source, in hex.
package com.yxcorp.kuaishou.addfp;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class KWEGIDDFP {
    public static String doSign(Context context, String source) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(context.getPackageName().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest(source.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
