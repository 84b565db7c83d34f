package com.cloud.step.walk

/**
 * Callback of FLAdLoader (loaded, shown, clicked, closed, failed). It is also taken as a red-packet
 * flow listener (AdListener3), where onAdLoaded() stands for the reward and onAdFailed() for the failure.
 * FLAdLoader calls the first name of each chain: onAdLoaded(Boolean), onAdShow(), onAdClick(),
 * onAdClose(), onAdError(AdError?), onAdShowFailed(AdError?).
 */
interface AdListener : AdListener3 {

    fun onAdLoaded(success: Boolean) = onAdRendered(success)
    fun onAdRendered(success: Boolean) = onLoadFinished(success)
    fun onLoadFinished(success: Boolean) = onAdLoadFinished(!success)
    fun onAdLoadFinished(isLoadError: Boolean) {
        if (!isLoadError) onAdLoaded()
    }

    override fun onAdShow() = onAdShown()
    fun onAdShown() {}
    override fun onAdClick() = onAdClicked()
    fun onAdClicked() {}

    override fun onAdClose() = onAdClosed()
    fun onAdClosed() = onAdClosed(null)
    fun onAdClosed(error: AdError?) = onAdFinished()
    fun onAdFinished() = onAdDismissed(false)
    fun onAdDismissed(isAdClick: Boolean) = onAdSkipped()
    fun onAdSkipped() = onComplete()

    fun onAdError(error: AdError?) = onAdFailed(error)
    fun onAdFailed(error: AdError?) = onAdLoadFailed(error)
    fun onAdLoadFailed(error: AdError?) = onAdLoadError(error)
    fun onAdLoadError(error: AdError?) = onAdRenderFailed(error)
    fun onAdRenderFailed(error: AdError?) = onAdFailed()

    fun onAdShowFailed(error: AdError?) = onAdShowError(error)
    fun onAdShowError(error: AdError?) = onAdFailedToShow(error)
    fun onAdFailedToShow(error: AdError?) {}
}
