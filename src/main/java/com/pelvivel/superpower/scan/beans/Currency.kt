/*
 * Describes one recognized currency by name, code, denomination and year, plus an Int hasdetail.
 */
package com.pelvivel.superpower.scan.beans

data class Currency(
    var currencyName: String,
    var currencyCode: String,
    var currencyDenomination: String,
    var year: String,
    var hasdetail: Int
)
