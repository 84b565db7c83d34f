/*
 * Wraps one RedWine value together with its Long log_id, both reassignable.
 */
package com.pelvivel.superpower.scan.beans

data class RedWineResult(var result: RedWine, var log_id:Long)
