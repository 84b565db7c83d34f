package com.cloud.step.walk;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleTargetSet implements LifecycleListener {
  public final Set<LifecycleTarget<?>> targets =
          Collections.newSetFromMap(new WeakHashMap<LifecycleTarget<?>, Boolean>());

  public void clearTargets() {
    targets.clear();
  }

  @NonNull
  public List<LifecycleTarget<?>> getTargets() {
    return CollectionUtils.snapshot(targets);
  }

  public void addTarget(@NonNull LifecycleTarget<?> target) {
    targets.add(target);
  }

  public void removeTarget(@NonNull LifecycleTarget<?> target) {
    targets.remove(target);
  }

  @Override
  public void onDestroy() {
    for (LifecycleTarget<?> target : CollectionUtils.snapshot(targets)) {
      target.onDestroy();
    }
  }

  @Override
  public void onStart() {
    for (LifecycleTarget<?> target : CollectionUtils.snapshot(targets)) {
      target.onStart();
    }
  }

  @Override
  public void onStop() {
    for (LifecycleTarget<?> target : CollectionUtils.snapshot(targets)) {
      target.onStop();
    }
  }
}
