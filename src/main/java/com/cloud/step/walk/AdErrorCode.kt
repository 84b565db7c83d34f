package com.cloud.step.walk

/** What a rewarded video paid: its eCPM and the reward taken from it, both in cents. */
class AdErrorCode(@JvmField val ecpm: Int, @JvmField val reward: Long)
