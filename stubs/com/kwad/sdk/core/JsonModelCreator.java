// Stand-in for the ad SDK's model factory used by JsonUtils.parseJson (missing from the tree).
package com.kwad.sdk.core;

public interface JsonModelCreator<T extends JsonModel> {
    T createModel();
}
