/*
 * Routes strings through StringCodec. convertBytes first turns the bytes into text with
 * ByteCodec.toText, using the argument 2, and then encodes that text.
 */
package com.cloud.step.walk;

public class TextConverter {
    public String convertText(String text) {
        return StringCodec.encode(text);
    }

    public String convertBytes(byte[] data) {
        return StringCodec.encode(ByteCodec.toText(data, 2));
    }

    public String convertAlternate(String text) {
        return StringCodec.encodeAlternate(text);
    }
}
