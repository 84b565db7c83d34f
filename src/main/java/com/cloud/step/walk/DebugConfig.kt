package com.cloud.step.walk

import java.util.concurrent.atomic.AtomicLong

internal object DebugConfig {
    const val propertyName: String = "kotlinx.coroutines.debug"
    const val stacktraceRecoveryPropertyName: String = "kotlinx.coroutines.stacktrace.recovery"

    /**
     * Value used for the "auto" state; always off.
     */
    val assertionsEnabled: Boolean = false

    /**
     * State of debug mode.
     * Debug mode has 3 supported states:
     *  - "on": debugging facilities are enabled
     *  - "off": debugging facilities are disabled
     *  - "auto": follows [assertionsEnabled] (DEFAULT)
     * Any other value fails with an [IllegalStateException].
     */
    @JvmField
    val debugEnabled: Boolean = when (val value = SystemProps.getString(propertyName)) {
        "on", "" -> true
        "off" -> false
        "auto", null -> assertionsEnabled
        else -> error("System property '$propertyName' has unrecognized value '$value'")
    }

    /**
     * State of stacktrace recovery mode.
     * It is turned on by default when debug mode is enabled.
     */
    @JvmField
    val stackTraceRecovery: Boolean = debugEnabled && SystemProps.getBoolean(stacktraceRecoveryPropertyName, true)

    /**
     * Sequence counter, starting at 0.
     */
    val sequenceCounter = AtomicLong(0)
}
