package com.cloud.step.walk

/**
 * Listener of the red-packet flow (open, reward, close). The callers name one event in several ways;
 * every name leads by its default to the same last method, so an override of any of them is reached.
 */
interface AdListener3 {
    fun onReward() = a()
    fun a() {}
    fun onFail() = b()
    fun b() {}
    fun onAdShow() {}
    fun onAdClick() {}
    fun onRedPacketOpened() {}
    fun onCancel() {}
    fun onDismiss() {}
    fun onFinished() = onFinish()
    fun onFinish() = onClose()
    fun onClose() = onAdFinish()
    fun onAdFinish() = onAdClose()
    fun onAdClose() = onComplete()
    fun onComplete() {}
}
