/*
 * Tracks Glide targets in a set backed by a WeakHashMap, so a target no longer referenced
 * elsewhere drops out without removeTarget. Each lifecycle event is forwarded to every tracked
 * target. The loops iterate over snapshots, so a callback may add or remove targets without
 * disturbing the iteration.
 */
package com.cloud.step.walk;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleTargetSet implements LifecycleListener {
  public final Set<Target<?>> targets =
          Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

  public void clearTargets() {
    targets.clear();
  }

  @NonNull
  public List<Target<?>> getTargets() {
    // Returns a copy, so callers can iterate while the set changes.
    return Util.getSnapshot(targets);
  }

  public void addTarget(@NonNull Target<?> target) {
    targets.add(target);
  }

  public void removeTarget(@NonNull Target<?> target) {
    targets.remove(target);
  }

  @Override
  public void onDestroy() {
    for (Target<?> target : Util.getSnapshot(targets)) {
      target.onDestroy();
    }
  }

  @Override
  public void onStart() {
    for (Target<?> target : Util.getSnapshot(targets)) {
      target.onStart();
    }
  }

  @Override
  public void onStop() {
    for (Target<?> target : Util.getSnapshot(targets)) {
      target.onStop();
    }
  }
}
