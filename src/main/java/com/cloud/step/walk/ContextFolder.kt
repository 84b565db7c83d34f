package com.cloud.step.walk

object ContextFolder : (aQ, aQ.b) -> aQ {
    override fun invoke(acc: aQ, el: aQ.b): aQ {
        return if (el is sT<*>) acc + el.i() else acc + el
    }

}
