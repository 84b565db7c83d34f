/*
 * Holds one car entry, with its year, name and score all as strings.
 */
package com.pelvivel.superpower.scan.beans

data class CarResult(
    var year: String,
    var name: String,
    var score: String
)
