/*
 * Carries a count, a Long log_id and a list of Result entries.
 */
package com.pelvivel.superpower.scan.beans

data class IngredientResult(var result_num: Int, var log_id:Long, var result:List<Result>)
