@file:Suppress("RESERVED_MEMBER_INSIDE_VALUE_CLASS") // equals/hashCode below compare the contents, as the copy meant
package com.cloud.step.walk

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.jvm.JvmInline

@ExperimentalUnsignedTypes
@SinceKotlin("1.3")
@JvmInline
public value class UByteArray @PublishedApi internal constructor(private val storage: ByteArray) : Collection<UByte> {
    companion object {
        private fun storageContains(bs: ByteArray, b: Byte): Boolean {
            return bs.contains(b)
        }

        private fun storageSize(bs: ByteArray): Int {
            return bs.size
        }

        private fun storageContainsAll(bs: ByteArray, elements: Collection<UByte>): Boolean {
            return elements.isEmpty() || elements.all { storageContains(bs, it.toByte()) }
        }

        private class ByteArrayIterator(private val array: ByteArray) : Iterator<UByte> {
            private var index = 0
            override fun hasNext(): Boolean {
                return index < array.size
            }

            override fun next(): UByte {
                if (index >= array.size) throw NoSuchElementException(index.toString())
                return array[index++].toUByte()
            }
        }

        fun storageIterator(bs: ByteArray): Iterator<UByte> {
            return ByteArrayIterator(bs)
        }

        private fun storageIsEmpty(bs: ByteArray): Boolean = storageSize(bs) == 0

        fun storageEquals(bs: ByteArray, other: Any?): Boolean =
            other is UByteArray && bs.contentEquals(other.storage)

        fun storageHashCode(bs: ByteArray): Int = bs.contentHashCode()

        fun storageToString(bs: ByteArray): String = "UByteArray(storage=" + bs.contentToString() + ")"

    }

    /**
     * Checks if the specified [element] is contained in this array.
     */
    public override operator fun contains(element: UByte): Boolean = storageContains(storage, element.toByte())


    public override fun containsAll(elements: Collection<UByte>): Boolean = storageContainsAll(storage, elements)

    public override val size: Int
        get() = storageSize(storage)

    /**
     * Returns `true` if the array is empty.
     */
    public override fun isEmpty(): Boolean = storageIsEmpty(storage)

    /**
     * Returns an iterator over the elements of this array.
     */
    public override fun iterator(): Iterator<UByte> = storageIterator(storage)

    /**
     * Indicates whether some other object is "equal to" this one.
     */
    public override fun equals(other: Any?): Boolean = storageEquals(storage, other)

    /**
     * Returns a hash code value for the object.
     */
    public override fun hashCode(): Int = storageHashCode(storage)

    /**
     * Returns a string representation of the object.
     */
    public override fun toString(): String = storageToString(storage)
}
