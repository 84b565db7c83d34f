package com.cloud.step.walk

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Creates context for the new coroutine. It installs the default dispatcher ([PT.a]) when no [YP] interceptor is
 * specified, and adds a [zT] id when debugging is turned on.
 */
@ExperimentalCoroutinesApi
public fun BT.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(coroutineContext, context, true)
    val debug = if (FT.c()) {
        combined + zT(FT.b().incrementAndGet())
    } else {
        combined
    }
    return if (combined !== PT.a() && combined[YP.X] == null) {
        debug + PT.a()
    } else {
        debug
    }
}

/**
 * Merges [contextA] and [contextB]. [CopyableThreadContextElement]s found in both are merged with
 * [CopyableThreadContextElement.mergeForChild]; when [entryRemoved] is set, the other ones of [contextA] are replaced
 * by their copies ([CopyableThreadContextElement.copyForChild]). The ones left over in [contextB] are copied as well.
 *
 * See also [newCoroutineContext].
 */
public fun mergeContexts(
    contextA: CoroutineContext,
    contextB: CoroutineContext,
    entryRemoved: Boolean
): CoroutineContext {
    val hasElementsA = contextA.containsCopyableElement()
    val hasElementsB = contextB.containsCopyableElement()
    if (!hasElementsA && !hasElementsB) return contextA + contextB
    var removed = contextB
    var merged = contextA.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
        if (element !is CopyableThreadContextElement<*>) {
            return@fold result + element
        }
        val bElement = removed[element.key]
        if (bElement == null) {
            result + if (entryRemoved) element.copyForChild() else element
        } else {
            removed = removed.minusKey(element.key)
            result + element.mergeForChild(bElement)
        }
    }
    if (hasElementsB) {
        removed = removed.fold(EmptyCoroutineContext, ContextFolder)
    }
    return merged + removed
}

/**
 * Returns "name#id" for the coroutine when debugging is turned on, otherwise `null`.
 */
public fun coroutineName(context: CoroutineContext): String? {
    if (!FT.c()) return null
    val coroutineId = context[zT.b] ?: return null
    val coroutineName = context[AT.b]?.m() ?: "coroutine"
    return "$coroutineName#${coroutineId.m()}"
}

/**
 * Returns true when this context holds at least one [CopyableThreadContextElement] element.
 */
public fun CoroutineContext.containsCopyableElement(): Boolean {
    return fold(false, ThreadLocalFlagFolder)
}

@InternalCoroutinesApi
public fun plusContext(context: CoroutineContext, addedContext: CoroutineContext): CoroutineContext =
    if (addedContext.containsCopyableElement()) {
        mergeContexts(context, addedContext, false)
    } else {
        context + addedContext
    }

/**
 * Walks up the caller frames of [q] and returns the first [CU] found; stops with `null` at an [MT] frame
 * or at the top of the stack.
 */
public fun findUndispatchedCoroutine(q: jQ): CU<*>? {
    var frame: jQ = q
    do {
        if (frame is MT) return null
        frame = frame.callerFrame ?: return null
    } while (frame !is CU<*>)
    return frame as CU<*>
}

public fun updateUndispatchedContext(
    xp: XP<*>,
    context: CoroutineContext,
    oldValue: Any?
): CU<*>? = when (xp) {
    is jQ -> {
        if (context[DU.a_4] != null) {
            val coroutine = findUndispatchedCoroutine(xp)
            coroutine?.F0(context, oldValue)
            coroutine
        } else {
            null
        }
    }
    else -> null
}
