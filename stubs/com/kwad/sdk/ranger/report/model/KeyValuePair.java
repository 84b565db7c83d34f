// Stand-in for the ad SDK's data model com.kwad.sdk.ranger.report.model.KeyValuePair (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.ranger.report.model;

public class KeyValuePair extends com.kwad.sdk.core.response.a.a {
    public String key;
    public int value;
}
