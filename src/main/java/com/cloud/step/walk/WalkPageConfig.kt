/*
 * Builds a BasePageConfig from three decoded strings, three formatted string resources and a null
 * last argument, shared through DEFAULT.
 */
package com.cloud.step.walk

class WalkPageConfig : BasePageConfig(
    arrayOf(
        StringDecoder.a(""),
        StringDecoder.a(""),
        StringDecoder.a("")
    ),
    NumberFormatUtil.a(R.string.ik),
    NumberFormatUtil.a(R.string.sv),
    NumberFormatUtil.a(R.string.sz),
    null
) {
    companion object {
        val DEFAULT = WalkPageConfig()
    }
}
