/*
 * Wraps a list of ad templates in a new AdResultData and hands it, inside an ac.a, to the
 * inherited b method, so each call carries only the list it is given; getKey supplies the
 * handler's key.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.b.a.w;
import com.kwad.components.core.webview.jshandler.ac;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public final class AdTemplateListHandler extends w {

    public final void sendAdTemplates(@NonNull List<AdTemplate> list) {
        AdResultData adResultData = new AdResultData();
        adResultData.setAdTemplateList(list);
        b(new ac.a(adResultData));
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }
}
