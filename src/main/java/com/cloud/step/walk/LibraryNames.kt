package com.cloud.step.walk

/** Library types under the renamed names that the copies of library code in this package use. */
typealias TypeReference<T> = com.google.gson.reflect.TypeToken<T>
typealias AQ<R> = () -> R
typealias NO = Unit
typealias aQ = kotlin.coroutines.CoroutineContext
typealias bQ = kotlin.coroutines.EmptyCoroutineContext
typealias xV<E> = kotlinx.coroutines.channels.ReceiveChannel<E>
typealias EV<T> = kotlinx.coroutines.flow.Flow<T>
typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow
typealias Job = kotlinx.coroutines.Job
typealias gU = kotlinx.coroutines.Job
typealias sT<S> = kotlinx.coroutines.CopyableThreadContextElement<S>
@ExperimentalStdlibApi
typealias KeyBase<B, E> = kotlin.coroutines.AbstractCoroutineContextKey<B, E>

/** The system properties the coroutine debug settings read. */
internal object SystemProps {
    fun getString(name: String): String? = System.getProperty(name)

    fun getBoolean(name: String, default: Boolean): Boolean = System.getProperty(name)?.toBoolean() ?: default
}
typealias QQ<P1, P2, P3, R> = (P1, P2, P3) -> R
typealias TriFunction<P1, P2, P3, R> = (P1, P2, P3) -> R
typealias vO<A, B> = kotlin.Pair<A, B>
typealias cj = com.bumptech.glide.module.AppGlideModule
