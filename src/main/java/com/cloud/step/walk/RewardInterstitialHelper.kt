package com.cloud.step.walk

import android.app.Activity
import com.ad.FLAdLoader
import com.milavia.ad.sdk.FunAdSdk

/**
 * The rewarded interstitial that stands in for the red-packet result dialog when one is already loaded for its
 * slot: shown, and once closed the red-packet flow goes on ([AdListener3.onComplete]).
 */
object RewardInterstitialHelper {
    private val slot = StringDecoder.decode("")

    @JvmStatic
    fun isReady(): Boolean = FunAdSdk.getAdFactory().isAdReady(slot)

    @JvmStatic
    fun show(activity: Activity?, cashNumber: Float, pageType: String, listener: AdListener3?) {
        FLAdLoader.showInterstitialAd(activity, slot, object : AdListenerAdapter2() {
            override fun onAdClose() {
                listener?.onComplete()
            }

            override fun c(adError: AdError?) {
                listener?.onComplete()
            }

            override fun k(adError: AdError?) {
                listener?.onComplete()
            }
        })
    }
}
