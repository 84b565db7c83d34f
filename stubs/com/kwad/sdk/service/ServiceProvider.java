// Stand-in for the ad SDK's missing service registry (com.kwad): services by type, and the host's context.
package com.kwad.sdk.service;

import android.content.Context;

import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.service.api.AppContextService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceProvider {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private static Context context;

    /** The SDK's start hands in the host's context; the context service answers from it. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        put(AppContextService.class, () -> context);
    }

    public static <T> void put(Class<T> type, T service) {
        services.put(type, service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        return (T) services.get(type);
    }

    public static Context getContext() {
        return context;
    }

    public static Context IM() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static void handleException(Throwable th) {
        AdLogger.printStackTraceOnly(th);
    }
}
