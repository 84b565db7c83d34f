/*
 * Wraps a recognition response with a count, a Long log_id and Common entries.
 */
package com.pelvivel.superpower.scan.beans

data class CommonResult(
    var result_num: Int,
    var log_id: Long,
    var result: List<Common>
)
