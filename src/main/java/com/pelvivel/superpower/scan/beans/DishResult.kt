/*
 * Wraps dish recognition output with a count, a Long log_id and Dish entries.
 */
package com.pelvivel.superpower.scan.beans

data class DishResult(
    var result_num: Int,
    var log_id: Long,
    var result: List<Dish>
)
