package com.cloud.step.walk

/** Names of numbered files. */
object StringUtils {
    /** Where the number of a name such as "img_3.png" starts: after its last underscore. */
    fun startIndex(name: String): Int = name.lastIndexOf('_') + 1
}
