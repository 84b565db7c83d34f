package com.cloud.step.walk

/** Log lines with a tag of their own, as the Java screens write them; see [Logger2]. */
object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Logger2.tag(tag)
        Logger2.log(message)
    }
}
