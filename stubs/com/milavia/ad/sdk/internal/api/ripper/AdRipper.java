// Stand-in for the ad aggregation SDK's creative reader type (not served by any registry): what an adapter
// creates to read its network's ad objects.
package com.milavia.ad.sdk.internal.api.ripper;

public interface AdRipper {
}
