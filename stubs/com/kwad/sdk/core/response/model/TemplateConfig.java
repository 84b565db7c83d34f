// Stand-in for the ad SDK's data model com.kwad.sdk.core.response.model.TemplateConfig (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

public class TemplateConfig extends com.kwad.sdk.core.response.a.a {
    public String h5Checksum;
    public String h5Url;
    public String h5Version;
}
