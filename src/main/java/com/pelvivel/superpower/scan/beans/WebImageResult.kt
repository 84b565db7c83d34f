/*
 * Holds WebWords entries, a separately stored words_result_num count that is not computed from the
 * list, and a log_id.
 */
package com.pelvivel.superpower.scan.beans

data class WebImageResult(var words_result:MutableList<WebWords>,
                          var words_result_num:Int,
                          var log_id:Long)
