/*
 * Declares the interstitial ad's config items as static fields, nine in all: eight integers and
 * one boolean. Each is built in the static block from a key given by StringDecoder and a default
 * value.
 */
package com.kwad.components.ad.interstitial.b;

import com.cloud.step.walk.StringDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;

/**
 * 插屏广告动态配置项
 */
public final class a {
    public static IntConfigItem jo;

    public static IntConfigItem jp;

    public static IntConfigItem jq;

    public static IntConfigItem jr;

    public static IntConfigItem js;

    public static IntConfigItem jt;

    public static BooleanConfigItem ju;

    public static IntConfigItem jv;

    public static IntConfigItem jw;

    static {
        // Defaults are 0 and false except for jq (1), js (999) and jw (3).
        jo = new IntConfigItem(StringDecoder.decode(""), 0);
        jp = new IntConfigItem(StringDecoder.decode(""), 0);
        jq = new IntConfigItem(StringDecoder.decode(""), 1);
        jr = new IntConfigItem(StringDecoder.decode(""), 0);
        js = new IntConfigItem(StringDecoder.decode(""), 999);
        jt = new IntConfigItem(StringDecoder.decode(""), 0);
        ju = new BooleanConfigItem(StringDecoder.decode(""), false);
        jv = new IntConfigItem(StringDecoder.decode(""), 0);
        jw = new IntConfigItem(StringDecoder.decode(""), 3);
    }

    /**
     * The body is empty. Calling it loads the class, which runs the static block above and creates
     * the items. The annotation ties it to initConfigList of SdkConfigManager.
     */
    @InvokeBy(invokerClass = SdkConfigManager.class, methodId = "initConfigList")
    public static void init() {
    }

}
