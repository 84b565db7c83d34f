// Stand-in for the ad SDK's data model com.kwad.sdk.context.content.ContentHolder (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.context.content;

import java.util.List;

public class ContentHolder extends com.kwad.sdk.core.response.a.a {
    public List<AdItemParser> adItems;
    public List<String> stringList;

    public static class AdItemParser extends com.kwad.sdk.core.response.a.a {
    }
}
