package com.kwad.components.ad.interstitial.b;

import com.cloud.step.walk.StringDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.item.d;
import com.kwad.sdk.core.config.item.k;

/**
 * 插屏广告动态配置项
 */
public final class a {
    public static k jo;

    public static k jp;

    public static k jq;

    public static k jr;

    public static k js;

    public static k jt;

    public static d ju;

    public static k jv;

    public static k jw;

    static {
        jo = new k(StringDecoder.decode(""), 0);
        jp = new k(StringDecoder.decode(""), 0);
        jq = new k(StringDecoder.decode(""), 1);
        jr = new k(StringDecoder.decode(""), 0);
        js = new k(StringDecoder.decode(""), 999);
        jt = new k(StringDecoder.decode(""), 0);
        ju = new d(StringDecoder.decode(""), false);
        jv = new k(StringDecoder.decode(""), 0);
        jw = new k(StringDecoder.decode(""), 3);
    }

    @InvokeBy(invokerClass = com.kwad.sdk.core.config.d.class, methodId = "initConfigList")
    public static void init() {
    }

}
