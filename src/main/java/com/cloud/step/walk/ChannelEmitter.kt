/*
 * Adapts a SendChannel into a FlowCollector: each emitted value is sent to the channel, so
 * emission suspends whenever the channel cannot accept it.
 */
package com.cloud.step.walk

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

@InternalCoroutinesApi
internal class ChannelEmitter<T>(@JvmField val channel: SendChannel<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        channel.send(value)
    }

}
