/*
 * Starts a suspend lambda, with or without a receiver. It builds an unintercepted coroutine tied
 * to completion, wraps it with the context's interceptor, and resumes it with Unit, so the result
 * or exception reaches completion.
 */
package com.cloud.step.walk

import kotlin.SinceKotlin
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

@SinceKotlin("1.3")
public fun <T> (suspend () -> T).startCoroutine(
    completion: Continuation<T>
) {
    createCoroutineUnintercepted(completion).intercepted().resume(Unit)
}

@SinceKotlin("1.3")
public fun <R, T> (suspend R.() -> T).startCoroutineWithReceiver(
    receiver: R, completion: Continuation<T>
) {
    createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
}
