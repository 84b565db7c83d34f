/*
 * Loads a native library when the class initializes, and declares the native method hhh.
 */
package com.pelvivel.superpower.utils;

import com.cloud.step.walk.StringDecoder;

public class NativeFun {
    static {
        System.loadLibrary(StringDecoder.decode(""));
    }

    public static native void hhh();
}
