// Stand-in for the ad SDK's missing ad holder type (com.kwad): an ad object that hands out its template.
package com.kwad.components.core.internal.api;

import com.kwad.sdk.core.response.model.AdTemplate;

public interface AdTemplateProvider {
    AdTemplate getAdTemplate();
}
