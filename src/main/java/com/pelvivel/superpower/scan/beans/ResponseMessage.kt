/*
 * Read-only status block holding an integer code, message text and a Long serverTime.
 */
package com.pelvivel.superpower.scan.beans

data class ResponseMessage(
        val code: Int,
        val messageInfo: String,
        val serverTime: Long
)
