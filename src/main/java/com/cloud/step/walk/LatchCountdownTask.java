/*
 * Lets a thread waiting on a CountDownLatch continue once CallbackRegistry answers a request; run
 * only makes the request, and the countdown happens when the callback fires.
 */
package com.cloud.step.walk;

import java.util.concurrent.CountDownLatch;

/**
 * Counts the latch down once the registry delivers its callback.
 */
public class LatchCountdownTask implements Runnable {
  public final CountDownLatch latch;

  public LatchCountdownTask(CountDownLatch latch) {
    this.latch = latch;
  }

  @Override
  public void run() {
    CallbackRegistry.request(
        new CallbackRegistry.StringCallback() {
          @Override
          public void onResult(String name) {
            latch.countDown();
          }
        });
  }
}
