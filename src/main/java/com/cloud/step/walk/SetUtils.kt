package com.cloud.step.walk

import java.util.Collections

object SetUtils {
    @kotlin.jvm.JvmStatic
    fun <T> singleton2(o: T): Set<T> {
        return Collections.singleton(o)
    }
}
