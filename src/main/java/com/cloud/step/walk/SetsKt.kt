package com.cloud.step.walk

internal inline fun <T> Set<T>.optimizeReadOnlySet(): Set<T> = when (size) {
    0 -> emptySet()
    1 -> kotlin.collections.setOf(iterator().next())
    else -> this
}

/**
 * Returns an empty read-only set.
 */
public inline fun <T> emptySet(): Set<T> = kotlin.collections.emptySet()


/**
 * Returns a read-only set with the given elements, or the empty set when there are none.
 */
public inline fun <T> setOf(vararg elements: T): Set<T> =
    if (elements.size > 0) elements.toSet() else emptySet()
