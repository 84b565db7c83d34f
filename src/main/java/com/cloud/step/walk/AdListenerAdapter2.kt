package com.cloud.step.walk

/**
 * FLAdLoader callback with the short names some callers override: a() shown, b() loaded,
 * c(error) load failed, f(success) load finished, h() clicked, k(error) show failed, d(slot).
 */
abstract class AdListenerAdapter2 : AdListener {
    override fun onAdShown() = a()
    override fun a() {}
    override fun onAdLoaded() = b()
    override fun b() {}
    override fun onReward() = onAdLoaded()
    override fun onFailed() = onAdFailed()
    override fun onAdRenderFailed(error: AdError?) = c(error)
    open fun c(adError: AdError?) {}
    open fun d(adSlot: String?) {}
    override fun onAdLoadFinished(isLoadError: Boolean) = f(!isLoadError)
    open fun f(success: Boolean) {
        if (success) onAdLoaded()
    }
    override fun onAdClicked() = h()
    open fun h() {}
    override fun onAdFailedToShow(error: AdError?) = k(error)
    open fun k(adError: AdError?) {}
}
