// Stand-in for the ad SDK's data model com.kwad.sdk.crash.CrashInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.crash;

import java.util.List;

public class CrashInfo extends com.kwad.sdk.core.response.a.a {
    public List<String> keyList;
    public double ratio;
    public List<String> tagList;
    public List<String> valueList;
}
