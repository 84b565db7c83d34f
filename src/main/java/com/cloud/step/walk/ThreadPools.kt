/*
 * Holds process-wide executors: a single-thread executor that runs tasks one at a time in
 * submission order, a fixed pool of three threads for parallel work, and a main-thread executor
 * that posts to a Handler on the main Looper. runOnMainDelayed forwards to that main executor.
 */
package com.cloud.step.walk

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ThreadPools {
    val serialExecutor: Executor = Executors.newSingleThreadExecutor()

    // 创建线程池,并且指定创建3个线程
    private val parallelExecutor: Executor = Executors.newFixedThreadPool(3)

    @JvmStatic
    fun getParallelExecutor(): Executor = parallelExecutor

    @JvmStatic
    fun getInstance(): ThreadPools = this

    fun runOnMainDelayed(delayMillis: Long, runnable: Runnable) = mainExecutor.postDelayed(delayMillis, runnable)

    /**
     * @return 返回一个可以运行在`UI`线程的 `Executor`
     */
    val mainExecutor: DelayedExecutor72 = object : DelayedExecutor72 {
        private val mainHandler: Handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mainHandler.post(command)
        }

        // Handler.postDelayed takes the runnable first, so the arguments are swapped here. The
        // delay is in milliseconds.
        override fun postDelayed(delayMillis: Long, runnable: Runnable) {
            mainHandler.postDelayed(runnable, delayMillis)
        }

    }


    /***
     * A subinterface of [Executor] which can delay execution of a [Runnable]
     * 可以延迟执行的接口
     */
    interface DelayedExecutor72 : Executor {
        fun postDelayed(delayMillis: Long, runnable: Runnable)
    }


}
