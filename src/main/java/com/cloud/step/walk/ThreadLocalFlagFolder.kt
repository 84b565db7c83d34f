package com.cloud.step.walk

import kotlin.coroutines.CoroutineContext

object ThreadLocalFlagFolder : (Boolean, CoroutineContext.Element) -> Boolean {
    override fun invoke(acc: Boolean, el: CoroutineContext.Element): Boolean = acc || el is sT<*>
}
