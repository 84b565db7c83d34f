// Stand-in for the ad SDK's data model com.kwad.sdk.crash.online.monitor.a.b (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.crash.online.monitor.a;

public class b extends com.kwad.sdk.core.response.a.a {
}
