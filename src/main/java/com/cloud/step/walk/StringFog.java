package com.cloud.step.walk;

/** The same string hiding as {@link StringDecoder}, under the name the notification code uses. */
public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String text) {
        return StringDecoder.decrypt(text);
    }
}
