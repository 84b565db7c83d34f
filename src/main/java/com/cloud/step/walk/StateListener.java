/*
 * Extends Glide's LifecycleListener and nests a callback taking one boolean result.
 */
package com.cloud.step.walk;

import com.bumptech.glide.manager.LifecycleListener;

public interface StateListener extends LifecycleListener {
  interface BoolCallback {
    void onResult(boolean isUsed);
  }
}
