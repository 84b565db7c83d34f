package com.cloud.step.walk

/** The default bodies of AdListener's methods, for the callers that call them as helpers. */
object AdEventHandler {
    @JvmStatic fun onComplete(listener: AdListener) {}
    @JvmStatic fun onAdLoaded(listener: AdListener) {}
    @JvmStatic fun onAdFailed(listener: AdListener) {}
    @JvmStatic fun onAdShow(listener: AdListener) = listener.onAdShown()
    @JvmStatic fun onCancel(listener: AdListener) {}
    @JvmStatic fun onDismiss(listener: AdListener) {}
    @JvmStatic fun handleLoaded(listener: AdListener) = onAdLoaded(listener)
    @JvmStatic fun handleFailed(listener: AdListener) = onAdFailed(listener)
    @JvmStatic fun handleCancel(listener: AdListener) = onCancel(listener)
}

/** The default bodies of AdListener2's methods, for the callers that call them as helpers. */
object AdCallbackHelper {
    @JvmStatic fun onAdShown(listener: AdListener2) {}
    @JvmStatic fun onAdFailed(listener: AdListener2) = listener.onFailed()
    @JvmStatic fun onAdClose(listener: AdListener2) {}
    @JvmStatic fun onAdClicked(listener: AdListener2) {}
    @JvmStatic fun onAdError(listener: AdListener2, adErrorCode: AdErrorCode?) = listener.onAdReward()
}
