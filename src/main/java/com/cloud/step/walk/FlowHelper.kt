package com.cloud.step.walk

/**
 * Wraps this [xV] into a [yV], exposed as an [EV].
 */
public fun <T> xV<T>.toFlow(): EV<T> = yV(this, null)
