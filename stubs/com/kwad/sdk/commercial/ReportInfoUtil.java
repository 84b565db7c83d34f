// Stand-in for the ad SDK's missing report helper (com.kwad): the business type of an ad, by its ad style
// (2 a rewarded ad, 10000 a native ad, as the loaders set them).
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

public final class ReportInfoUtil {
    public static BusinessType getBusinessType(AdTemplate adTemplate) {
        return getBusinessTypeByStyle(AdInfoHelper.getAdStyle(adTemplate));
    }

    public static BusinessType getBusinessTypeByStyle(int style) {
        return style == 2 ? BusinessType.AD_REWARD : style == 10000 ? BusinessType.AD_NATIVE : BusinessType.OTHER;
    }
}
