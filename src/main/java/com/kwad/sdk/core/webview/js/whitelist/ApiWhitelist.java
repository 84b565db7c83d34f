/*
 * Holds a fixed list of permitted names, filled once when the class is loaded, and answers whether
 * a given string is one of them.
 */
package com.kwad.sdk.core.webview.js.whitelist;

import com.cloud.step.walk.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class ApiWhitelist {
    private static final List<String> allowedNames = new ArrayList<>();

    static {
        allowedNames.add(StringDecoder.decode(""));
        allowedNames.add(StringDecoder.decode(""));
        allowedNames.add(StringDecoder.decode(""));
        allowedNames.add(StringDecoder.decode(""));
        allowedNames.add(StringDecoder.decode(""));
        allowedNames.add(StringDecoder.decode(""));
        allowedNames.add(StringDecoder.decode(""));
        allowedNames.add(StringDecoder.decode(""));
        allowedNames.add(StringDecoder.decode(""));
        allowedNames.add(StringDecoder.decode(""));
        allowedNames.add(StringDecoder.decode(""));
        allowedNames.add(StringDecoder.decode(""));
        allowedNames.add(StringDecoder.decode(""));
        allowedNames.add(StringDecoder.decode(""));
        allowedNames.add(StringDecoder.decode(""));
    }

    public static boolean isAllowed(String str) {
        // List.contains scans the entries with equals, so a match must be exact in case and
        // whitespace, and a repeated entry changes nothing.
        return allowedNames.contains(str);
    }
}
