// Stand-in for the ad SDK's missing answer base (com.kwad): the server's result code and message.
package com.kwad.sdk.core.response.model;

public class BaseResultData extends com.kwad.sdk.core.response.a.a {
    public int result;
    public String errorMsg;
    public String testErrorMsg;
}
