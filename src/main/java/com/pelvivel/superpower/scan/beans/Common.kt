/*
 * Holds one recognized item: its keyword, a score stored as text, and root.
 */
package com.pelvivel.superpower.scan.beans

data class Common(
    var keyword: String,
    var score: String,
    var root: String
)
