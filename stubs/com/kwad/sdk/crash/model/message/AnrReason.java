// Stand-in for the ad SDK's data model com.kwad.sdk.crash.model.message.AnrReason (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.crash.model.message;

public class AnrReason extends com.kwad.sdk.core.response.a.a {
    public String mLongMsg;
    public String mShortMsg;
    public String mTag;
}
