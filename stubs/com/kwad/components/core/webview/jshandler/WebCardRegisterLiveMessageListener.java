// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler;

import java.util.List;

public class WebCardRegisterLiveMessageListener {
    public static class AdLiveMessageInfoList extends com.kwad.sdk.core.response.a.a {
        public List<AdLiveMessageInfoList.AdLiveMessageItemInfo> adLiveMessageInfos;

        public static class AdLiveMessageItemInfo extends com.kwad.sdk.core.response.a.a {
            public String content;
            public String userName;
        }
    }
}
