// Stand-in for the ad SDK's missing landing-page screen com.kwad.components.core.page.AdWebViewActivityProxy: the
// SDK's own web screen is not here, so the ad's landing page opens in the device's browser.
package com.kwad.components.core.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdWebViewActivityProxy {
    private AdWebViewActivityProxy() {
    }

    /** Opens the ad's landing page; false when the ad has none. */
    public static boolean launch(Context context, AdTemplate adTemplate) {
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        String url = adInfo.adConversionInfo == null ? null : adInfo.adConversionInfo.h5Url;
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
