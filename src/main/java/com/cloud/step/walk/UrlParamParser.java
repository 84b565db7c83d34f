package com.cloud.step.walk;

import java.util.List;

public final class UrlParamParser {
  public static final UrlParamParser INSTANCE = new UrlParamParser();

  public final String getParam(String url, String name) {
    for (String param : (List<String>) StringSplitter.split(url, new String[]{"?"}, false, 0, 6, null)) {
      List<String> keyValue = StringSplitter.split(param, new String[]{"="}, false, 0, 6, null);
      if (keyValue.size() == 2 && ObjectChecks.areEqual(name, keyValue.get(0))) {
        return keyValue.get(1);
      }
    }
    return null;
  }
}
