/*
 * Subclass of zzab that holds a four-slot Object array named elements.
 */
package com.cloud.step.walk;

import com.google.android.gms.internal.common.zzab;

public class ArrayBackedList<E> extends zzab<E> {
  public Object[] elements = new Object[4];

  public ArrayBackedList(int capacity) {
  }
}
