/*
 * Configures LogDispatcher with a single-thread executor and a callback that forwards warnings,
 * info and errors to AdLogger, then builds AsyncLogger instances. init runs from the static
 * initialiser of initialized, so the setup happens when the class is initialised. create calls
 * init again only if initialized is false. The file name prefix comes from ContextUtils.getString
 * on the given context.
 */
package com.kwad.sdk.utils.bytes;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.utils.ContextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LogBootstrap {
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * executor is declared above this field, and static fields initialise in textual order, so
     * executor already exists when init passes it to LogDispatcher.
     */
    public static boolean initialized = init();

    private static boolean init() {
        LogDispatcher.setExecutor(executor);
        LogDispatcher.setLogCallback(new AsyncLogger.LogCallback() {
            @Override
            public final void w(String tag, Exception e) {
                // Each exception's stack trace is turned into text with Log.getStackTraceString
                // and added to the logged message.
                AdLogger.w(StringDecoder.decode(""), StringDecoder.decode("") + tag + StringDecoder.decode("") + Log.getStackTraceString(e));
            }

            @Override
            public final void i(String tag, String msg) {
                AdLogger.i(StringDecoder.decode(""), StringDecoder.decode("") + tag + StringDecoder.decode("") + msg);
            }

            @Override
            public final void e(String tag, Throwable e) {
                AdLogger.e(StringDecoder.decode(""), StringDecoder.decode("") + tag + StringDecoder.decode("") + Log.getStackTraceString(e));
            }
        });
        // init sets the flag itself, and the static initialiser then assigns the same value from
        // init's return.
        initialized = true;
        return true;
    }

    /**
     * directory is passed to LogBuilder unchanged, and each call builds a new AsyncLogger.
     */
    public static AsyncLogger create(@NonNull Context context, String directory) {
        if (!initialized) {
            init();
        }

        String namePrefix = ContextUtils.getString(context, StringDecoder.decode(""));
        return new AsyncLogger.LogBuilder(namePrefix, directory).build();

    }
}
