package com.cloud.step.walk;

/**
 * The app's string hiding. The hidden texts were lost with the build, so nothing is decoded here:
 * each call hands back the text it was given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }

    public static String a(String text) {
        return text;
    }
}
