package com.cloud.step.walk

import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.jvm.JvmInline

@JvmInline
@SinceKotlin(version = "1.5")
public value class UnsignedInt @PublishedApi internal constructor(private val data: Int) : Comparable<UnsignedInt> {

    /**
     * Compares this value with the specified value for order.
     * Returns zero if this object is equal to the specified [other] value,
     * a negative number if it's less than [other],
     * or a positive number if it's greater than [other].
     */
    public override operator fun compareTo(other: UnsignedInt): Int = Integer.compareUnsigned(this.data, other.data)

    public override fun toString(): String = (data.toLong() and 0xFFFFFFFFL).toString()
}
