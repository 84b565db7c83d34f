// Stand-in for the ad SDK's data model com.kwad.sdk.report.UsageReport (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.report;

import java.util.List;

public class UsageReport extends com.kwad.sdk.core.response.a.a {
    public List<UsageRecord> records;
}
