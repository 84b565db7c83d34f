/*
 * Holds one recognized landmark as a single String.
 */
package com.pelvivel.superpower.scan.beans

data class Landmark(var landmark: String)
