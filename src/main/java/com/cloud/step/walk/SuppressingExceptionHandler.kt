/*
 * Overrides a from qQ so that exception is attached to cause as a suppressed exception.
 */
package com.cloud.step.walk

open class SuppressingExceptionHandler : qQ() {
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun a(cause: Throwable, exception: Throwable) {
        (cause as java.lang.Throwable).addSuppressed(exception)
    }
}
