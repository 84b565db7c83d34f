package com.cloud.step.walk

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Wraps this [ReceiveChannel] into a [Flow].
 */
public fun <T> ReceiveChannel<T>.toFlow(): Flow<T> = receiveAsFlow()
