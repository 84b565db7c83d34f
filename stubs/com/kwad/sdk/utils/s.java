// Stand-in for the ad SDK's missing field helper com.kwad.sdk.utils.s: reads and writes a field by reflection.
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
}
