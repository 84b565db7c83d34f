// Stand-in for the Kuaishou ad SDK's core interface com.kwad.sdk.api.core.IKsAdSDK (not served by any registry):
// the type of the SDK core's own instance field.
package com.kwad.sdk.api.core;

public interface IKsAdSDK {
}
