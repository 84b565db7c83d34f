// Stand-in for the ad SDK's missing data-centre network config (com.kwad): the value of its remote config item;
// nothing in this tree reads its fields.
package com.kwad.sdk.core.network.idc.model;

public class IdcNetworkConfig {
}
