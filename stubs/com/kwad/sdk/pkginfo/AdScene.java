// Stand-in for the ad SDK's data model com.kwad.sdk.pkginfo.AdScene (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.pkginfo;

import java.util.List;

public class AdScene extends com.kwad.sdk.core.response.a.a {
    public List<PackageInfo2> packageInfoList;
    public String sceneId;
}
