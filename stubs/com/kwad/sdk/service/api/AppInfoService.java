// Stand-in for the ad SDK's missing app info report service (com.kwad): reports an installed (1) or removed (2) app.
package com.kwad.sdk.service.api;

import org.json.JSONObject;

public interface AppInfoService {
    void reportAppInfo(JSONObject appInfo, int type);
}
