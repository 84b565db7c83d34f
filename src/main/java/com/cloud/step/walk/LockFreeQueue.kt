package com.cloud.step.walk

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Lock-free queue over [vW] buffers: whenever the current buffer can no longer take or hand out
 * elements, [_cur] is moved on to the buffer returned by [vW.i].
 */
@Suppress("UNCHECKED_CAST")
open class LockFreeQueue<E : Any>(singleConsumer: Boolean) {
    companion object {

        @JvmField
        val curUpdater = AtomicReferenceFieldUpdater.newUpdater<LockFreeQueue<*>, Any?>(
            LockFreeQueue::class.java, Any::class.java, "_cur"
        )


    }

    @Volatile
    private var _cur: Any = vW<E>(8, singleConsumer) // start with 8 capacity list

    fun addLast(element: E): Boolean {
        while (true) {
            val cur = _cur as vW<E>
            // 0: added, 1: move on to the next buffer and retry, 2: rejected
            when (cur.a(element)) {
                0 -> return true
                1 -> {
                    curUpdater.compareAndSet(this, cur, cur.i())
                }
                2 -> return false
            }
        }
    }

    public fun close() {
        while (true) {
            val cur = _cur as vW<E>
            if (cur.d()) return
            curUpdater.compareAndSet(this, cur, cur.i())
        }
    }

    public fun removeFirstOrNull(): E? {
        while (true) {
            val cur = _cur as vW<E>
            val result = cur.j()
            if (result !== vW.h) return result as E
            curUpdater.compareAndSet(this, cur, cur.i())
        }
    }

    public val size: Int get() = (_cur as vW<E>).f()
}
