// Stand-in for the ad SDK's missing context service under its short name com.kwad.sdk.service.a.f: AppContextService.
package com.kwad.sdk.service.a;

public interface f extends com.kwad.sdk.service.api.AppContextService {
}
