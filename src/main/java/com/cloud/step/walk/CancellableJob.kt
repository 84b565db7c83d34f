/*
 * Declares a Job whose cancellation exception callers can read; it is marked internal, and any use
 * of it fails to compile.
 */
package com.cloud.step.walk

import java.util.concurrent.CancellationException

import kotlinx.coroutines.InternalCoroutinesApi

@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalCoroutinesApi
public interface CancellableJob : Job {
    @InternalCoroutinesApi
    public override fun getCancellationException(): CancellationException
}
