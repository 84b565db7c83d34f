package com.cloud.step.walk

/** An ad's failure as FLAdLoader reports it. */
class AdError(@JvmField val code: Int, @JvmField val message: String?)
