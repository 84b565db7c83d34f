/*
 * Runs a watchdog thread that starts itself from the constructor and waits on a one-count latch
 * for up to timeoutMillis. If the latch reaches zero in time, run returns without touching the
 * client. On timeout or interruption it calls zza on the client and sets finished.
 */
package com.cloud.step.walk;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class AdvertisingIdThread extends Thread {
  public final WeakReference<AdvertisingIdClient> clientRef;
  public final long timeoutMillis;
  public final CountDownLatch latch;
  public boolean finished;

  public AdvertisingIdThread(AdvertisingIdClient client, long timeoutMillis) {
    // The client is held weakly so the watchdog does not keep it alive; once it is collected,
    // finishClient does nothing and finished stays false.
    clientRef = new WeakReference<>(client);
    this.timeoutMillis = timeoutMillis;
    this.latch = new CountDownLatch(1);
    finished = false;
    start();
  }

  public final void finishClient() {
    AdvertisingIdClient advertisingIdClient = clientRef.get();
    if (null != advertisingIdClient) {
      advertisingIdClient.zza();
      finished = true;
    }
  }

  @Override
  public final void run() {
    try {
      if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
        finishClient();
      }
    } catch (InterruptedException e) {
      finishClient();
    }
  }
}
