/*
 * Keeps one process-wide set of unique strings that remembers insertion order.
 */
package com.cloud.step.walk;

import java.util.LinkedHashSet;
import java.util.Set;

public class NameRegistry {

  public static final Set<String> names = new LinkedHashSet<>();
}
