// Stand-in for the ad SDK's data model com.kwad.sdk.commercial.model.WebViewCommercialMsg (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.commercial.model;

import org.json.JSONObject;

public class WebViewCommercialMsg extends com.kwad.sdk.core.response.a.a {
    public String category;
    public String eventId;
    public JSONObject extraParam;
    public JSONObject msg;
    public String primaryKey;
    public double rate;
    public String suffixRatio;
    public String tag;
}
