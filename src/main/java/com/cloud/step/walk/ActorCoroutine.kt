/*
 * Coroutine behind an actor: it closes its channel normally when the body completes, or with the
 * failure cause when it is cancelled.
 */
package com.cloud.step.walk

import kotlin.coroutines.CoroutineContext

internal class ActorCoroutine<E>(
    context: CoroutineContext,
    channel: ChannelState<E>
) : ChannelCoroutine<E>(context, channel, true, true), ChannelReceiver<E> {
    override val isActive: Boolean get() = super.isActive

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // If the channel was already closed and no parent handled the cause, the context's
        // exception handler receives it.
        if (!_channel.close(cause) && !handled)
            handleCoroutineException(context, cause)
    }

    override fun onCompleted(value: Unit) {
        _channel.close()
    }

}
