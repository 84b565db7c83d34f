// Stand-in for the ad SDK's data model com.kwad.sdk.report.UsageRecord (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.report;

public class UsageRecord extends com.kwad.sdk.core.response.a.a {
    public long delta;
    public long positiveDelta;
    public String sdkFlavor;
    public String sdkName;
    public String sdkType;
    public String sdkVersion;
    public long total;
}
