/*
 * Contract for a converter: canConvert says whether it handles a target class, and convert
 * transforms a value.
 */
package com.cloud.step.walk;

public interface ValueConverter {
    boolean canConvert(Class<?> targetClass);

    Object convert(Object data);
}
