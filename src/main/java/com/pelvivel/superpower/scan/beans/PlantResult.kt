/*
 * Pairs a log_id with a mutable list of Result entries, each carrying a score.
 */
package com.pelvivel.superpower.scan.beans

data class PlantResult(var log_id:Long,
                       var result: MutableList<Result>)
