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

    public static Class<?> findClass(String name, ClassLoader classLoader) {
        try {
            return Class.forName(name, false, classLoader);
        } catch (Throwable th) {
            return null;
        }
    }

    /** Whether the class of that name can be loaded. */
    public static boolean isAvailable(String className) {
        return className != null && classForName(className) != null;
    }

    /** Calls the first static method of that name that takes the given arguments; null when there is none or it fails. */
    public static Object callStaticMethod(Class<?> type, String name, Object... args) {
        return invoke(type, null, name, args);
    }

    /** Calls the first method of the object's class of that name that takes the given arguments; null when it fails. */
    public static Object callMethod(Object target, String name, Object[] args) {
        return target == null ? null : invoke(target.getClass(), target, name, args);
    }

    private static Object invoke(Class<?> type, Object target, String name, Object[] args) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    } catch (Throwable th) {
                        return null;
                    }
                }
            }
        }
        return null;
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
