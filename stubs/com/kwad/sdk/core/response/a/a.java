// Stand-in for the ad SDK's JSON model base class under its short name: the same class as response.model.BaseJsonModel.
package com.kwad.sdk.core.response.a;

public abstract class a extends com.kwad.sdk.core.response.base.BaseJsonModel {
}
