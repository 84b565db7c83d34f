// Stand-in for the ad SDK's missing reflection helper (com.kwad): looks up classes and calls methods by name.
package com.kwad.sdk.utils;

import java.lang.reflect.Field;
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

    public static Object newInstance(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /** Sets a field of the object's class or of one of its superclasses. */
    public static void setField(Object target, String name, Object value) throws Exception {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
