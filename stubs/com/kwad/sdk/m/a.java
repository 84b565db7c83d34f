// Stand-in for the ad SDK's missing wrapped-context type under its short name com.kwad.sdk.m.a: ContextDelegate.
package com.kwad.sdk.m;

public interface a extends com.kwad.sdk.context.ContextDelegate {
}
