// Stand-in for the ad SDK's missing commercial event payload base (com.kwad): a JSON model carried by an event.
package com.kwad.sdk.commercial.params;

public class CommercialEvent extends com.kwad.sdk.core.response.a.a {
}
