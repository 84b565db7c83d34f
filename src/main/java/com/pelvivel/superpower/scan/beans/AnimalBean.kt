/*
 * Holds a log id and the list of Result entries.
 */
package com.pelvivel.superpower.scan.beans

data class AnimalBean(
    var log_id: Long,
    var result: List<Result>
)
