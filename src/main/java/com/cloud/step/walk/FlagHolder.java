/*
 * Holds a shared nullable Boolean flag and a constant that the static block sets to true.
 */
package com.cloud.step.walk;

public class FlagHolder {

  public static Boolean flag;
  public static final boolean assertionsOff;

  static {
    assertionsOff = true;
  }
}
