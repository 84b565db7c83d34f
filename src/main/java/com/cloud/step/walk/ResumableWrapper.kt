package com.cloud.step.walk

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.JvmField

open class ResumableWrapper<T>(context: CoroutineContext, @JvmField val continuation: Continuation<T>) :
    CoroutineBase<T>(context, true, true), CoroutineStackFrame {

    override fun resumeCancellable(result: Any?) {
        continuation.intercepted().resumeCancellableWith(recoverResult(result, continuation))
    }

    val parentJob: Job?
        get() = parentHandle?.parent

    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    final override fun getStackTraceElement(): java.lang.StackTraceElement? = null

    override fun resumeWithValue(result: Any?) {
        continuation.resumeWith(recoverResult(result, continuation))
    }

    final override fun isScopeOwned(): Boolean {
        return true
    }
}
