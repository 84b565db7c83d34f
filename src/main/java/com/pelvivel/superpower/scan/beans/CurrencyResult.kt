/*
 * Pairs a single Currency result with a Long log_id.
 */
package com.pelvivel.superpower.scan.beans

data class CurrencyResult(var result:Currency, var log_id: Long)
