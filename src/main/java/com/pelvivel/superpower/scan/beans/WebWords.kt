package com.pelvivel.superpower.scan.beans

/**
 * 网图搜索
 */
data class WebWords(var words: String)
