/*
 * Appends an element through the transform if given, otherwise as text, a character, or its
 * toString().
 */
package com.cloud.step.walk

internal fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
