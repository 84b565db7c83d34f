package com.cloud.step.walk;

public interface StateListener extends LifecycleListener {
  interface BoolCallback {
    void onResult(boolean isUsed);
  }
}
