/*
 * Declares the remote-config items for the reward-ad coupon feature, each holding a key and a
 * default value. All the fields are static and are created in declaration order when the class is
 * first initialized. The empty init method exists so that the configuration manager can call it,
 * which forces that initialization and so creates every item.
 */
package com.kwad.components.ad.reward.config;

import com.cloud.step.walk.StringDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.FloatConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;

/**
 * Holds only static config items; each one pairs a key from StringDecoder with the default value
 * used when no remote value applies.
 */
public final class RewardCouponConfig {
    public static IntConfigItem couponCountLimit = new IntConfigItem(StringDecoder.decode(""), 0);

    /**
     * The default here is 15, while most other int items default to 0.
     */
    public static IntConfigItem couponMaxShowCount = new IntConfigItem(StringDecoder.decode(""), 15);

    public static IntConfigItem couponRetryCount = new IntConfigItem(StringDecoder.decode(""), 0);

    public static BooleanConfigItem couponAutoShowEnabled = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static StringConfigItem couponTitleTemplate = new StringConfigItem(StringDecoder.decode(""), "");

    public static StringConfigItem couponValueTemplate = new StringConfigItem(StringDecoder.decode(""), "");

    public static IntConfigItem couponDelayMillis = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem couponIntervalCount = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem couponStartPosition = new IntConfigItem(StringDecoder.decode(""), 0);

    /**
     * The default is 3000, with a millisecond unit suggested by the name only.
     */
    public static IntConfigItem couponDurationMillis = new IntConfigItem(StringDecoder.decode(""), 3000);

    /**
     * The default is 1.
     */
    public static IntConfigItem couponPriority = new IntConfigItem(StringDecoder.decode(""), 1);

    /**
     * A float item whose default is 0.0f.
     */
    public static FloatConfigItem couponScaleFactor = new FloatConfigItem(StringDecoder.decode(""), 0.0f);

    public static BooleanConfigItem couponCloseOnTouchOutside = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static IntConfigItem couponFallbackCount = new IntConfigItem(StringDecoder.decode(""), 0);

    public static BooleanConfigItem couponAnimationEnabled = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static IntConfigItem couponRewardCount = new IntConfigItem(StringDecoder.decode(""), 0);

    public static BooleanConfigItem couponLoopEnabled = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static BooleanConfigItem couponSkipEnabled = new BooleanConfigItem(StringDecoder.decode(""), false);

    /**
     * The body is empty on purpose: per the annotation, SdkConfigManager's initConfigList calls
     * it, and calling any static method initializes the class, which runs every field initializer
     * above.
     */
    @InvokeBy(invokerClass = SdkConfigManager.class, methodId = "initConfigList")
    public static void init() {
    }
}
