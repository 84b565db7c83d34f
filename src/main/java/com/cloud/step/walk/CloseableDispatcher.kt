/*
 * Base for dispatchers that also free resources through close(). Its Key makes a context lookup
 * return the dispatcher only if it is a CloseableDispatcher, and null otherwise.
 */
package com.cloud.step.walk

import java.io.Closeable
import kotlin.ExperimentalStdlibApi
import kotlinx.coroutines.CoroutineDispatcher

internal abstract class CloseableDispatcher : CoroutineDispatcher(), Closeable {
    @ExperimentalStdlibApi
    companion object Key : KeyBase<CoroutineDispatcher, CloseableDispatcher>(
        CoroutineDispatcher,
        { it as? CloseableDispatcher })
}
