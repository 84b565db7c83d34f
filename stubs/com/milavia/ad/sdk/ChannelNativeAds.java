// Stand-in for the ad aggregation SDK's native ad of one network (not served by any registry): exactly one of
// the fields holds the network's ad object.
package com.milavia.ad.sdk;

public class ChannelNativeAds {
    public Object baiduNative;
    public Object baiduNative2;
    public Object csjNative;
    public Object gdtNative;
    public Object jyNative;
    public Object ksNative;
}
