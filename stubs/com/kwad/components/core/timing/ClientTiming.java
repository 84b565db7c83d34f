// Stand-in for the ad SDK's data model com.kwad.components.core.timing.ClientTiming (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.timing;

public class ClientTiming extends com.kwad.sdk.core.response.a.a {
    public long endTime;
    public long startTime;
    public int type;
}
