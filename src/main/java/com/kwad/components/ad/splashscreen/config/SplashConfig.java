/*
 * Declares the splash-screen settings as static config items, and each item pairs a key with a
 * default: a 5000 ms timeout, title and subtitle strings, a skip switch that defaults on, a
 * preload switch that defaults off and a 500 ms minimum duration. The init method is empty and
 * marked as invoked by SdkConfigManager's initConfigList. Calling it initializes the class, which
 * creates these items.
 */
package com.kwad.components.ad.splashscreen.config;

import com.cloud.step.walk.StringDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;

public final class SplashConfig {

    public static IntConfigItem splashTimeoutMs =
            new IntConfigItem(StringDecoder.decode(""), 5000);
    public static StringConfigItem splashTitle =
            new StringConfigItem(StringDecoder.decode(""), "");
    public static StringConfigItem splashSubtitle = new StringConfigItem(StringDecoder.decode(""),
            StringDecoder.decode(""));
    public static BooleanConfigItem splashSkipEnabled =
            new BooleanConfigItem(StringDecoder.decode(""), true);
    public static BooleanConfigItem splashPreloadEnabled =
            new BooleanConfigItem(StringDecoder.decode(""), false);
    public static IntConfigItem splashMinDurationMs =
            new IntConfigItem(StringDecoder.decode(""), 500);

    @InvokeBy(
            invokerClass = SdkConfigManager.class,
            methodId = "initConfigList"
    )
    public static void init() {
    }

}
