package com.pelvivel.superpower.scan.beans

/**
 * 红酒结果
 */
data class RedWine( var wineNameCn: String,
                    var hasdetail: Int)
