package com.cloud.step.walk

/**
 * Listener of the red-packet flow (open, reward, close), also named CommonRedPkgListener. The callers name one
 * event in several ways; every name leads by its default to the same last method, so an override of any of them
 * is reached. A video closed in RedPacketLoadingNewDialog (onClosed) is the packet opened, which is the reward.
 */
interface AdListener3 {
    fun onReward() = a()
    fun a() = onAdLoaded()
    fun onAdLoaded() {}
    fun onFail() = onFailed()
    fun onFailed() = b()
    fun b() = onAdFailed()
    fun onAdFailed() {}
    fun onAdShow() {}
    fun onAdClick() {}
    fun onClosed() = onRedPacketOpened()
    fun onRedPacketOpened() = onReward()
    fun onCancel() {}
    fun onDismiss() {}
    fun onFinished() = onFinish()
    fun onFinish() = onClose()
    fun onClose() = onAdFinish()
    fun onAdFinish() = onAdClose()
    fun onAdClose() = onComplete()
    fun onComplete() {}
}
