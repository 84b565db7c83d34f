// Stand-in for the ad SDK's missing reflection helper (com.kwad): looks up classes and calls methods by name.
package com.kwad.sdk.utils;

import java.lang.reflect.Method;

public final class ReflectUtils {
    public static Class<?> classForName(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable th) {
            return null;
        }
    }

    /** Calls the first static method of that name that takes the given arguments. */
    public static Object callStaticMethod(Class<?> type, String name, Object... args) throws Exception {
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                method.setAccessible(true);
                return method.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
