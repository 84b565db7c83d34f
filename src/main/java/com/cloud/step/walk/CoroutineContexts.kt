package com.cloud.step.walk

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Creates context for the new coroutine. It installs the default dispatcher ([PT.a]) when no [YP] interceptor is
 * specified, and adds a [zT] id when debugging is turned on.
 */
@ExperimentalCoroutinesApi
public fun BT.newCoroutineContext(context: aQ): aQ {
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
 * Merges [contextA] and [contextB]. [sT] elements found in both are merged with [sT.c]; when [entryRemoved]
 * is set, the other [sT] elements of [contextA] are replaced by their copies ([sT.i]). The [sT] elements
 * left over in [contextB] are copied as well.
 *
 * See also [newCoroutineContext].
 */
public fun mergeContexts(
    contextA: aQ,
    contextB: aQ,
    entryRemoved: Boolean
): aQ {
    val hasElementsA = contextA.containsCopyableElement()
    val hasElementsB = contextB.containsCopyableElement()
    if (!hasElementsA && !hasElementsB) return contextA + contextB
    var removed = contextB
    var merged = contextA.fold<aQ>(bQ.a) { result, element ->
        if (element !is sT<*>) {
            return@fold result + element
        }
        val bElement = removed[element.key]
        if (bElement == null) {
            result + if (entryRemoved) element.i() else element
        } else {
            removed = removed.minusKey(element.key)
            result + element.c(bElement)
        }
    }
    if (hasElementsB) {
        removed = removed.fold(bQ.a, ContextFolder)
    }
    return merged + removed
}

/**
 * Returns "name#id" for the coroutine when debugging is turned on, otherwise `null`.
 */
public fun coroutineName(context: aQ): String? {
    if (!FT.c()) return null
    val coroutineId = context[zT.b] ?: return null
    val coroutineName = context[AT.b]?.m() ?: "coroutine"
    return "$coroutineName#${coroutineId.m()}"
}

/**
 * Returns true when this context holds at least one [sT] element.
 */
public fun aQ.containsCopyableElement(): Boolean {
    return fold(false, ThreadLocalFlagFolder)
}

@InternalCoroutinesApi
public fun plusContext(context: aQ, addedContext: aQ): aQ =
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
    context: aQ,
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
