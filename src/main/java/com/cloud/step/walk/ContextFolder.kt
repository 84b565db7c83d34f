/*
 * A fold step that adds each context element to the accumulator; copyable thread context elements
 * are added as child copies instead of themselves.
 */
package com.cloud.step.walk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

object ContextFolder : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, el: CoroutineContext.Element): CoroutineContext {
        return if (el is CopyableThreadContextElement<*>) acc + el.copyForChild() else acc + el
    }

}
