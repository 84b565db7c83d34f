package com.cloud.step.walk

import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Wraps this [xV] into a [yV], exposed as an [EV].
 */
public fun <T> xV<T>.toFlow(): EV<T> = receiveAsFlow()
