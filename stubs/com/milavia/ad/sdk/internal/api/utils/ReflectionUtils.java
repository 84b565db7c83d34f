// Stand-in for the ad aggregation SDK's reflection helper (not served by any registry).
package com.milavia.ad.sdk.internal.api.utils;

import java.lang.reflect.Field;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** The value of the first field of the object (its class or a superclass) whose type is the named class. */
    public static Object findField(String className, Object obj) throws IllegalAccessException {
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getType().getName().equals(className)) {
                    field.setAccessible(true);
                    return field.get(obj);
                }
            }
        }
        return null;
    }
}
