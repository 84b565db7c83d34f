package com.cloud.step.walk

import kotlin.coroutines.CoroutineContext

object ContextFolder : (aQ, CoroutineContext.Element) -> aQ {
    override fun invoke(acc: aQ, el: CoroutineContext.Element): aQ {
        return if (el is sT<*>) acc + el.copyForChild() else acc + el
    }

}
