// Stand-in for the ad SDK's JSON model interface under its short name: the same type as JsonModel.
package com.kwad.sdk.core;

public interface b_2 extends JsonModel {
}
