/*
 * Wraps the FLAdLoader ad loader for full-screen ads, native ads bound into a CardView,
 * interstitials and a red-packet loading dialog. Each function turns the callbacks of
 * AdListenerAdapter2 or AdListener3 into the optional Kotlin lambdas passed in, so callers only
 * see shown, clicked, closed or failed events. The two native functions build a loader through
 * FLAdLoader.f and its builder setters. They then show with O when isAdReady reports a ready ad
 * and load with C otherwise, calling ViewUtils.g(container, true) either at once or from callback
 * f.
 */
package com.cloud.step.walk

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.ad.view.CommonSmallNativeAdView
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

object AdDialogHelper {
/**
 * Only activity and adPosition reach FLAdLoader.E; onAdClosed runs from callback b, and onFailed
 * runs from either c or k, with the AdError itself dropped.
 */
fun loadAdWithCallbacks(
    activity: FragmentActivity?,
    adPosition: String = "",
    tagPrefix: String = "",
    extraTag: String = "",
    onAdClosed: (() -> Unit)? = null,
    onFailed: (() -> Unit)? = null
) {
    FLAdLoader.E(activity, adPosition, object : AdListenerAdapter2() {
        override fun a() {
            super.a()
        }

        override fun b() {
            super.b()
            onAdClosed?.invoke()
        }

        override fun c(adError: AdError?) {
            super.c(adError)
            onFailed?.invoke()
        }

        override fun h() {
            super.h()
        }

        override fun k(adError: AdError?) {
            super.k(adError)
            onFailed?.invoke()
        }
    })
}

/**
 * The width comes from the R.dimen.dyt resource through DimenResolver.b, and the loader is keyed
 * by positionId alone, while showSmallNativeAd prefixes it with tagPrefix.
 */
fun showNativeAd(
    activity: FragmentActivity?,
    positionId: String,
    tagPrefix: String,
    container: CardView
) {
    val builder = FLAdLoader.f(activity)
    builder.e(DimenResolver.b(R.dimen.dyt))
    builder.g(StringDecoder.a(""))
    builder.b(3)
    builder.h(positionId)
    val loader = builder.a()
    // When an ad is already ready, ViewUtils.g runs before showing with O; otherwise it waits for
    // callback f, which fires whatever hasError is, and the ad is loaded with C.
    if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.a(""))) {
        ViewUtils.g(container, true)
        loader.M(object : AdListenerAdapter2() {
            override fun a() {
                super.a()
            }

            override fun h() {
                super.h()
            }
        })
        // With a null activity the loader is still built and a listener attached, but nothing is
        // shown or loaded.
        if (activity != null) {
            loader.O(activity, container, AdViewBinder(CommonNativeAdView(activity)))
        }
    } else {
        loader.M(object : AdListenerAdapter2() {
            override fun a() {
                super.a()
            }

            override fun f(hasError: Boolean) {
                super.f(hasError)
                ViewUtils.g(container, true)
            }

            override fun h() {
                super.h()
            }
        })
        if (activity != null) {
            loader.C(activity, container, AdViewBinder(CommonNativeAdView(activity)))
        }
    }
}

/**
 * With a null activity no dialog is made and onAdClosed runs at once, so the caller still moves
 * on; otherwise onAdClosed runs from callback a only when RedPacketConfig.i(key) is true.
 */
fun showRedPacketDialog(
    activity: FragmentActivity?,
    key: String,
    prefix: String,
    onAdClosed: (() -> Unit)?,
    onClose: (() -> Unit)?
) {
    if (activity != null) {
        // The dialog key joins prefix and key, e.g. prefix "home_" with key "walk" gives
        // "home_walk".
        val dialog = CommonRedPacketLoadingDialog.newInstance(RandomUtil.b(), 0L, prefix + key)
        dialog.setCommonRedPkgListener(object : AdListener3 {
            override fun a() {
                super.a()
                if (RedPacketConfig.i(key)) {
                    onAdClosed?.invoke()
                }
            }

            override fun b() {
                super.b()
            }

            override fun onAdShow() {
                super.onAdShow()
            }

            override fun onCancel() {
                super.onCancel()
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onDismiss() {
                super.onDismiss()
            }
        })
        dialog.setRedPacketResultCloseCallback(onClose)
        // The fragment tag is the current time in milliseconds, so each show normally gets its own
        // tag.
        dialog.show(
            activity.supportFragmentManager,
            System.currentTimeMillis().toString()
        )
    } else {
        onAdClosed?.invoke()
    }
}

/**
 * Unlike showNativeAd, the size comes from the caller and the loader key is tagPrefix +
 * positionId; one CommonSmallNativeAdView is built and handed to whichever of O or C runs, and a
 * null activity stops everything after the loader is built.
 */
fun showSmallNativeAd(
    activity: FragmentActivity?,
    positionId: String,
    tagPrefix: String,
    container: CardView,
    width: Int,
    height: Int
) {
    val builder = FLAdLoader.f(activity)
    builder.e(width)
    builder.c(height)
    builder.g(StringDecoder.a(""))
    builder.b(3)
    builder.h(tagPrefix + positionId)
    val loader = builder.a()
    if (activity != null) {
        val nativeAdView = CommonSmallNativeAdView(activity)
        if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.a(""))) {
            ViewUtils.g(container, true)
            loader.M(object : AdListenerAdapter2() {
                override fun a() {
                    super.a()
                }

                override fun h() {
                    super.h()
                }
            })
            loader.O(activity, container, AdViewBinder(nativeAdView))
        } else {
            loader.M(object : AdListenerAdapter2() {
                override fun c(adError: AdError?) {
                    super.c(adError)
                    StringDecoder.a("")
                }

                override fun d(adSlot: String?) {
                    super.d(adSlot)
                    StringDecoder.a("")
                }

                override fun f(hasError: Boolean) {
                    super.f(hasError)
                    ViewUtils.g(container, true)
                }

                override fun k(adError: AdError?) {
                    super.k(adError)
                    StringDecoder.a("")
                }
            })
            loader.C(activity, container, AdViewBinder(nativeAdView))
        }
    }
}

/** An interstitial ad between two quiz steps: [onShow] when it shows, [onDismiss]/[onClose] when it closes or fails, [onClick] on a click. */
fun showAdDialog(
    activity: FragmentActivity?,
    positionId: String = "",
    tagPrefix: String = "",
    onShow: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // closed runs onDismiss then onClose, so the null-activity path, onAdClosed and both error
    // callbacks c and k all end the same way.
    val closed: () -> Unit = { onDismiss?.invoke(); onClose?.invoke() }
    if (activity == null) return closed()
    FLAdLoader.showInterstitial(activity, tagPrefix + positionId, object : AdListenerAdapter2() {
        // The elvis to Unit lets these expression bodies return Unit when the caller passed no
        // lambda.
        override fun a() = onShow?.invoke() ?: Unit
        override fun h() = onClick?.invoke() ?: Unit
        override fun onAdClosed() = closed()
        override fun c(adError: AdError?) = closed()
        override fun k(adError: AdError?) = closed()
    })
}
}
