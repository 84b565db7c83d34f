/*
 * Pairs a Landmark result with its Long log_id, both reassignable.
 */
package com.pelvivel.superpower.scan.beans

data class LandmarkResult(var result:Landmark,var log_id:Long)
