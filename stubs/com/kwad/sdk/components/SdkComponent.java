// Stand-in for the ad SDK's missing optional component type com.kwad.sdk.components.SdkComponent: a component
// loaded beside the SDK tells its version. A built-in SDK registers none (ComponentManager answers null).
package com.kwad.sdk.components;

public interface SdkComponent {
    String getVersion();
}
