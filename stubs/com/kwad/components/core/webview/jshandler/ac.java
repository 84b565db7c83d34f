// Stand-in for the ad SDK's missing ad-list types com.kwad.components.core.webview.jshandler.ac: the ad answer as the
// page gets it.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdResultData;

import org.json.JSONObject;

public final class ac {
    public static final class a implements JsonModel {
        private final AdResultData adResultData;

        public a(AdResultData adResultData) {
            this.adResultData = adResultData;
        }

        @Override
        public void parseJson(JSONObject json) {
            adResultData.parseJson(json);
        }

        @Override
        public JSONObject toJson() {
            return adResultData.toJson();
        }
    }
}
