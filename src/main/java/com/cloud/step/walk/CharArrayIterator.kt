/*
 * Walks a CharArray by index, starting at 0.
 */
package com.cloud.step.walk

import java.util.NoSuchElementException

internal class CharArrayIterator(private val array: CharArray) : CharIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    /**
     * On overrun, index steps back so it stays at array size, and the error becomes
     * NoSuchElementException.
     */
    override fun nextChar() = try { array[index++] } catch (e: ArrayIndexOutOfBoundsException) { index--; throw NoSuchElementException(e.message) }
}
