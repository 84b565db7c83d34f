package com.cloud.step.walk

import android.app.Activity
import com.ad.FLAdLoader
import com.ad.FlLoadCallback

/**
 * Shows a rewarded video of a slot through FLAdLoader and reports it to an AdListener2: shown, the reward
 * with the ad's eCPM (AdErrorCode, cents), clicked, closed, or the load or reward failure. The video is
 * shown only if the listener still wants it once it is loaded (canShow()). The reward is paid at the app's server
 * (PrizeRepository.reportReward), which answers with the user's cash after it.
 */
object RewardAdManager {

    @JvmStatic
    fun showRewardAd(activity: Activity?, posId: String, listener: AdListener2?, isDouble: Boolean) {
        if (activity == null) {
            listener?.onLoadError()
            return
        }
        val loader = FLAdLoader.create(activity, posId, posId)
        val callback = object : FlLoadCallback {
            override fun onReward() {
                val ecpm = loader.ecpm
                PrizeRepository.reportReward(ecpm, ProfileRefresher.cashUpdater)
                listener?.onReward(AdErrorCode(ecpm, ecpm.toLong()))
            }

            override fun onFinish() {}

            override fun onFailed(errCode: Int, errMsg: String?) {
                listener?.onRewardFail()
            }
        }
        loader.setAdListener(object : AdListener {
            override fun onAdLoaded(success: Boolean) {
                if (listener?.canShow() != false) loader.show(activity, callback)
            }

            override fun onAdShow() {
                listener?.onShow()
            }

            override fun onAdClick() {
                listener?.onAdClicked()
            }

            override fun onAdClose() {
                listener?.onAdClose()
            }

            override fun onAdError(error: AdError?) {
                listener?.onLoadError()
            }

            override fun onAdShowFailed(error: AdError?) {
                listener?.onRewardFail()
            }
        })
        loader.loadRewardVideo(activity)
    }

    @JvmStatic
    fun show(activity: Activity?, posId: String, listener: AdListener2?, isDouble: Boolean) =
        showRewardAd(activity, posId, listener, isDouble)

    @JvmStatic
    fun showDoubleRewardAd(activity: Activity?, posId: String, listener: AdListener2?, isDouble: Boolean) =
        showRewardAd(activity, posId, listener, isDouble)

    @JvmStatic
    fun loadAd(activity: Activity?, posId: String, listener: AdListener2?, isDouble: Boolean) =
        showRewardAd(activity, posId, listener, isDouble)
}
