// Stand-in for the ad SDK's data model com.kwad.sdk.core.webview.jsbridge.data.ExtraInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.webview.jsbridge.data;

public class ExtraInfo extends com.kwad.sdk.core.response.a.a {
    public String firstText;
    public String fourthText;
    public String secondText;
    public String thirdText;
}
