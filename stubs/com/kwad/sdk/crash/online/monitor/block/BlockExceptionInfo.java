// Stand-in for the ad SDK's data model com.kwad.sdk.crash.online.monitor.block.BlockExceptionInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.crash.online.monitor.block;

public class BlockExceptionInfo extends com.kwad.sdk.core.response.a.a {
    public String errorMsg;
    public String exceptionClass;
    public boolean isAnr;
    public boolean isBlocked;
}
