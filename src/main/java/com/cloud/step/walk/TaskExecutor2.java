/*
 * Holds two static executors built by ExecutorFactory. execute submits a non-null runnable to the
 * first executor and ignores null.
 */
package com.cloud.step.walk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor2 {
  public static ExecutorService executor = ExecutorFactory.create();
  public static ExecutorService backgroundExecutor = ExecutorFactory.create();

  static {
    new AtomicInteger();
  }

  public static void execute(Runnable r) {
    if(r != null) {
      executor.submit(r);
    }
  }

}
