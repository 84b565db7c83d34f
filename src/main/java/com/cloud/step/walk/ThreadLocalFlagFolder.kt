package com.cloud.step.walk

object ThreadLocalFlagFolder : (Boolean, aQ.b) -> Boolean {
    override fun invoke(acc: Boolean, el: aQ.b): Boolean = acc || el is sT<*>
}
