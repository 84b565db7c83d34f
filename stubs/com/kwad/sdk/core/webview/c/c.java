// Stand-in for the ad SDK's missing JS-bridge answer callback under its short name (com.kwad); ResponseCallback extends it.
package com.kwad.sdk.core.webview.c;

import com.kwad.sdk.core.JsonModel;

public interface c {
    void a(JsonModel result);
}
