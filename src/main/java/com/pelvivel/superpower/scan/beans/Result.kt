/*
 * One named entry whose score is kept as a String, plus read-only baike_info.
 */
package com.pelvivel.superpower.scan.beans

data class Result(var score: String,
                  var name: String,
                  val baike_info: BaiKeInfo)
