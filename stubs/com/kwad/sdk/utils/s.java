// Stand-in for the ad SDK's missing reflection helper com.kwad.sdk.utils.s: reads and writes a field, calls a method
// by its name.
package com.kwad.sdk.utils;

import java.lang.reflect.Field;

public final class s {
    public static Object a(Field field, Object owner) throws IllegalAccessException {
        field.setAccessible(true);
        return field.get(owner);
    }

    public static void a(Field field, Object owner, Object value) throws IllegalAccessException {
        field.setAccessible(true);
        field.set(owner, value);
    }

    /** Calls the owner's public method of that name taking that many arguments; null when there is none. */
    public static Object f(Object owner, String name, Object... args) throws ReflectiveOperationException {
        for (java.lang.reflect.Method method : owner.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                return method.invoke(owner, args);
            }
        }
        return null;
    }
}
