/*
 * Holds a color string, a location result, a list of CarResult entries and a log id.
 */
package com.pelvivel.superpower.scan.beans

data class CarBean(
    var color_result: String,
    var location_result: LocationResult,
    var result: List<CarResult>,
    var log_id: Long
)
