/*
 * Caches one Throwable mapping function per exception class, built by ThrowableMappers.build,
 * behind a read-write lock.
 */
package com.cloud.step.walk

import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

object ThrowableMapper : MapperFactory() {
    private val cacheLock = ReentrantReadWriteLock()
    private val cache = WeakHashMap<Class<out Throwable>, (Throwable) -> Throwable>()

    override fun mapperFor(c: Class<out Throwable>): (Throwable) -> Throwable {
        // A hit is served under the read lock. A miss takes the write lock, and getOrPut builds
        // only if no other thread inserted first.
        return cacheLock.read { cache[c] } ?: cacheLock.write { cache.getOrPut(c) { ThrowableMappers.build(c) } }
    }
}
