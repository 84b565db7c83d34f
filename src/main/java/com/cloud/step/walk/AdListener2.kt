package com.cloud.step.walk

/**
 * Callback of RewardAdManager's rewarded video. Every name of one event leads by its default to the same
 * last method. RewardAdManager calls canShow(), onShow(), onReward(AdErrorCode?), onAdClicked(),
 * onAdClose(), onLoadError() and onRewardFail().
 */
interface AdListener2 {
    fun canShow(): Boolean = shouldShowAd()
    fun shouldShowAd(): Boolean = true

    fun onShow() = onAdShow()
    fun onAdShow() = onAdShown()
    fun onAdShown() {}

    fun onReward(adErrorCode: AdErrorCode?) = onRewarded(adErrorCode)
    fun onRewarded(adErrorCode: AdErrorCode?) = onAdError(adErrorCode)
    fun onAdError(adErrorCode: AdErrorCode?) = onAdReward()
    fun onAdReward() = onReward()
    fun onReward() {}

    fun onAdClicked() {}
    fun onAdClose() {}

    fun onLoadError() = onAdLoadFailed()
    fun onAdLoadFailed() = onAdFailed()
    fun onRewardFail() = onAdShowFailed()
    fun onAdShowFailed() = onAdFailed()
    fun onAdFailed() = onFailed()
    fun onFailed() = onAdCancel()
    fun onAdCancel() {}
}

/** The same callback as RedPacketLoadingNewDialog names it. */
interface RewardAdListener : AdListener2 {
    override fun shouldShowAd() = canShowAd()
    fun canShowAd(): Boolean = true
}
