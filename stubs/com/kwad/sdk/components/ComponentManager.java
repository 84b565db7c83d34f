// Stand-in for the ad SDK's missing component registry (com.kwad): optional components by type, null when absent.
package com.kwad.sdk.components;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentManager {
    private static final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        return (T) components.get(type);
    }

    public static <T> T getComponent(Class<T> type) {
        return get(type);
    }
}
