/*
 * Picks a channel implementation from a capacity and overflow policy. The sentinel capacities -1,
 * 0, -2 and Int.MAX_VALUE select the conflated, rendezvous, default-buffered and unlimited cases,
 * and any other value is used as a buffer size.
 */
package com.cloud.step.walk

fun <E> create(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: ((E) -> Unit)? = null
): ChannelState<E> {
    return when (capacity) {
        // conflated
        -1 -> {
            // require throws IllegalArgumentException here, so -1 only accepts the SUSPEND policy.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedChannel(onUndeliveredElement)
        }
        // rendezvous
        0 -> {
            // With no buffer there is nothing to drop, so a non-suspending policy gets a one-slot
            // BufferedChannel instead.
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                RendezvousChannel(onUndeliveredElement)
            else
                BufferedChannel(1, onBufferOverflow, onUndeliveredElement) // support buffer overflow with buffered channel
        }
        // buffered with the default capacity
        -2 -> {
            // SUSPEND uses ChannelState.defaultCapacity, and a dropping policy uses one slot.
            BufferedChannel(
                if (onBufferOverflow == BufferOverflow.SUSPEND) ChannelState.defaultCapacity else 1,
                onBufferOverflow, onUndeliveredElement
            )
        }
        // unlimited
        Int.MAX_VALUE -> UnlimitedChannel(onUndeliveredElement)
        else ->
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST)
                // For example, capacity 1 with DROP_OLDEST takes the same ConflatedChannel path as
                // -1.
                ConflatedChannel(onUndeliveredElement)
            else
                BufferedChannel(capacity, onBufferOverflow, onUndeliveredElement)
    }
}
