// Stand-in for the ad SDK's JSON model base class under a second name: the same class as response.model.BaseJsonModel.
package com.kwad.sdk.core.response.base;

public abstract class BaseJsonModel extends com.kwad.sdk.core.response.model.BaseJsonModel {
}
