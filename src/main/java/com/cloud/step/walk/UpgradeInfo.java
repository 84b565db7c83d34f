/*
 * Parses an app update check result from JSON. Absent keys leave success and upgrade false and
 * level 0, which are the optBoolean and optInt defaults.
 */
package com.cloud.step.walk;

import com.lorsalin.coin.sdk.anotation.NoProguard;

import org.json.JSONObject;

/**
 * Description：App更新信息
 */
@NoProguard
public class UpgradeInfo {

  public boolean success;
  public boolean upgrade;
  public int level;

  public static UpgradeInfo fromJson(JSONObject jo) {
    UpgradeInfo info = new UpgradeInfo();
    info.success     = jo.optBoolean("success");
    info.upgrade     = jo.optBoolean("upgrade");
    info.level       = jo.optInt("level");
    return info;
  }
}
