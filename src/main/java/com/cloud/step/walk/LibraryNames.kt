package com.cloud.step.walk

/** Library types under the renamed names that the copies of library code in this package use. */
typealias TypeReference<T> = com.google.gson.reflect.TypeToken<T>
typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow
typealias Job = kotlinx.coroutines.Job
@ExperimentalStdlibApi
typealias KeyBase<B, E> = kotlin.coroutines.AbstractCoroutineContextKey<B, E>

/** The system properties the coroutine debug settings read. */
internal object SystemProps {
    fun getString(name: String): String? = System.getProperty(name)

    fun getBoolean(name: String, default: Boolean): Boolean = System.getProperty(name)?.toBoolean() ?: default
}
typealias TriFunction<P1, P2, P3, R> = (P1, P2, P3) -> R
