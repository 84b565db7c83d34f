/*
 * Routes runnables to a fixed pair of single-thread executors chosen by a caller key, so tasks
 * that resolve to the same index run one at a time, in the order they were submitted.
 */
package com.cloud.step.walk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 分组任务执行器，将不同类型的任务分配到不同的单线程线程池中执行
 */
public class TaskExecutor {
    /**
     * This class never changes the counter; it only exposes it through getCounter.
     */
    public static AtomicInteger counter = new AtomicInteger(0);
    public static final ExecutorService[] executors = new ExecutorService[2];

    static {
        for (int i = 0; i < executors.length; i++) {
            // 每个分组使用独立的单线程线程池
            executors[i] = Executors.newSingleThreadExecutor(new ThreadFactoryImpl());
        }
    }

    /**
     * 按 i 取模选择线程池并提交任务
     */
    public static void submitTask(int i, Runnable task) {
        // Java's % keeps the sign of i, so -3 gives -1 and abs makes it 1, while 4 gives 0.
        int index = Math.abs(i % executors.length);
        executors[index].submit(task);
    }
    
    public static AtomicInteger getCounter() {
        return counter;
    }
}
