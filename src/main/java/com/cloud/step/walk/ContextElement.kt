package com.cloud.step.walk

import kotlin.PublishedApi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

@PublishedApi
internal class ContextElement : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ContextElement>

    @JvmField
    var active = false
}
