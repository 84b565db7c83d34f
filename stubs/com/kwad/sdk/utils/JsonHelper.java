// Stand-in for the ad SDK's JSON helpers under a third name: the same helpers as JsonUtils.
package com.kwad.sdk.utils;

public final class JsonHelper extends JsonUtils {
}
