/*
 * Holds an immutable URL string, plus an optional image URL and description.
 */
package com.pelvivel.superpower.scan.beans

data class BaiKeInfo( val baike_url: String,  val image_url: String?, val description: String?)
