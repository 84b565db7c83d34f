// Stand-in for the ad SDK's missing ad answer (com.kwad): the ads the server returned for a request, with the
// request's scene and the global config. Its JSON form is the stand-in ad server's answer (KsAdLoadManager).
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.internal.api.SceneImpl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdResultData extends BaseResultData {
    public AdGlobalConfigInfo adGlobalConfigInfo;
    private SceneImpl defaultAdScene;
    private List<AdTemplate> adTemplateList = new ArrayList<>();

    public AdResultData() {
    }

    public AdResultData(AdResultData source, SceneImpl scene, List<AdTemplate> templates) {
        this.result = source.result;
        this.errorMsg = source.errorMsg;
        this.adGlobalConfigInfo = source.adGlobalConfigInfo;
        this.defaultAdScene = scene;
        this.adTemplateList = new ArrayList<>(templates);
    }

    public static AdResultData createFromResponseJson(String json, SceneImpl scene) {
        AdResultData data = new AdResultData();
        data.defaultAdScene = scene;
        try {
            data.parseJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
        return data;
    }

    /** The answer's video preload settings, else the config's preload size (KB). */
    public static AdVideoPreCacheConfig obtainVideoPreCacheConfig(AdResultData data, int fallbackSize) {
        AdGlobalConfigInfo info = data.adGlobalConfigInfo;
        if (info != null && info.adVideoPreCacheConfig != null) {
            return info.adVideoPreCacheConfig;
        }
        AdVideoPreCacheConfig config = new AdVideoPreCacheConfig();
        config.adVideoPreCacheSize = fallbackSize;
        return config;
    }

    public List<AdTemplate> getAdTemplateList() {
        return adTemplateList;
    }

    public void setAdTemplateList(List<AdTemplate> list) {
        this.adTemplateList = list;
    }

    public List<AdTemplate> getProceedTemplateList() {
        return adTemplateList;
    }

    public boolean isAdResultDataEmpty() {
        return adTemplateList == null || adTemplateList.isEmpty();
    }

    public SceneImpl getDefaultAdScene() {
        return defaultAdScene;
    }

    public long getPosId() {
        return defaultAdScene == null ? 0 : defaultAdScene.posId;
    }

    public String getResponseJson() {
        return toJson().toString();
    }

    @Override
    public void afterParseJson(JSONObject json) {
        result = json.optInt("result");
        errorMsg = json.optString("errorMsg");
        testErrorMsg = json.optString("testErrorMsg");
        adTemplateList = new ArrayList<>();
        JSONArray ads = json.optJSONArray("adTemplates");
        for (int i = 0; ads != null && i < ads.length(); i++) {
            AdTemplate template = new AdTemplate();
            template.parseJson(ads.optJSONObject(i));
            template.mAdScene = defaultAdScene;
            adTemplateList.add(template);
        }
        JSONObject config = json.optJSONObject("adGlobalConfigInfo");
        if (config != null) {
            adGlobalConfigInfo = new AdGlobalConfigInfo();
            adGlobalConfigInfo.parseJson(config);
        }
    }

    @Override
    public void afterToJson(JSONObject json) {
        try {
            json.put("result", result);
            json.put("errorMsg", errorMsg);
            JSONArray ads = new JSONArray();
            for (AdTemplate template : adTemplateList) {
                ads.put(template.toJson());
            }
            json.put("adTemplates", ads);
            if (adGlobalConfigInfo != null) {
                json.put("adGlobalConfigInfo", adGlobalConfigInfo.toJson());
            }
        } catch (JSONException ignored) {
        }
    }
}
