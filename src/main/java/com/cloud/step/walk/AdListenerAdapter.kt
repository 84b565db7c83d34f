/*
 * Forwards each listener callback to the AdEventHandler method of the same name, passing itself so
 * the handler knows which listener fired. A subclass that overrides a callback without calling
 * super stops that forwarding.
 */
package com.cloud.step.walk

open class AdListenerAdapter : AdListener {

    override fun onComplete() {
        AdEventHandler.onComplete(this)
    }

    override fun onAdLoaded() {
        AdEventHandler.onAdLoaded(this)
    }

    override fun onAdFailed() {
        AdEventHandler.onAdFailed(this)
    }

    override fun onAdShow() {
        AdEventHandler.onAdShow(this)
    }

    override fun onCancel() {
        AdEventHandler.onCancel(this)
    }

    override fun onDismiss() {
        AdEventHandler.onDismiss(this)
    }
}
