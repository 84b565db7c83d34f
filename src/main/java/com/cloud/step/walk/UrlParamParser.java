/*
 * Finds a named query parameter by splitting the whole URL on "?" and "&" and checking each piece
 * for name=value.
 */
package com.cloud.step.walk;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlParamParser {
  public static final UrlParamParser INSTANCE = new UrlParamParser();

  /**
   * Example: for "/p?a=1&b=2" and the name "b", the pieces are "/p", "a=1" and "b=2", so "2" is
   * returned. Pieces that "=" does not split into exactly two parts, such as "flag" or "a=b=c",
   * are skipped, and null is returned when nothing matches.
   */
  public final String getParam(String url, String name) {
    for (String param : (List<String>) StringsKt.split(url, new String[]{"?", "&"}, false, 0)) {
      List<String> keyValue = StringsKt.split(param, new String[]{"="}, false, 0);
      if (keyValue.size() == 2 && Intrinsics.areEqual(name, keyValue.get(0))) {
        return keyValue.get(1);
      }
    }
    return null;
  }
}
