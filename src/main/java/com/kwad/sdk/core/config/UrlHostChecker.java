/*
 * Decides whether a URL points at a recognised host by extracting its host and matching it, on
 * label boundaries, first against a built-in domain list and then against the whitelist from
 * SdkConfigManager. Unparseable URLs and URLs without a host are never matched.
 */
package com.kwad.sdk.core.config;

import android.text.TextUtils;

import com.cloud.step.walk.StringDecoder;

import java.net.URI;
import java.util.Locale;

public final class UrlHostChecker {
    private static final String[] hostKeywords = {StringDecoder.a(""), StringDecoder.a(""),
        StringDecoder.a(""), };

    // True if the URL's host is, or lies under, a built-in domain or one from the remote config.
    public static boolean isSpecialHost(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            // getHost is null for URIs such as relative paths, and both checks below treat a null
            // host as no match.
            String host = new URI(str).getHost();
            if (containsKeyword(host)) {
                return true;
            }
            if (matchesRemoteHost(host)) {
                return true;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    private static boolean containsKeyword(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (String str2 : hostKeywords) {
            if (matchesDomain(str, str2)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesDomain(String host, String domain) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(domain)) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        String d = domain.toLowerCase(Locale.ROOT);
        // Leading dots are stripped, so ".example.com" and "example.com" are treated the same.
        while (d.startsWith(".")) {
            d = d.substring(1);
        }
        if (d.isEmpty()) {
            return false;
        }
        // The dot before d makes the suffix test respect labels: "a.example.com" matches
        // "example.com", but "badexample.com" does not.
        return h.equals(d) || h.endsWith("." + d);
    }

    private static boolean matchesRemoteHost(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (String str2 : SdkConfigManager.getWhiteList()) {
            if (matchesDomain(str, str2)) {
                return true;
            }
        }
        return false;
    }
}
