/*
 * A fold step that answers whether any element of a coroutine context is a copyable thread context
 * element.
 */
package com.cloud.step.walk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

object ThreadLocalFlagFolder : (Boolean, CoroutineContext.Element) -> Boolean {
    override fun invoke(acc: Boolean, el: CoroutineContext.Element): Boolean = acc || el is CopyableThreadContextElement<*>
}
