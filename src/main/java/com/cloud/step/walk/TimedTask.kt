/*
 * A Runnable that carries a time in nanoseconds and its scheduler. The no-argument form uses time
 * 0 and DefaultDispatcher.
 */
package com.cloud.step.walk

import kotlin.jvm.JvmField

internal abstract class TimedTask(
    @JvmField var timeNanos: Long,
    @JvmField var taskContext: TaskScheduler
) : Runnable {
    constructor() : this(0, DefaultDispatcher)

}
