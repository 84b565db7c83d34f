/*
 * Mutable Parcelable data holder. @Parcelize generates writing and reading for all six constructor
 * properties.
 */
package com.pelvivel.superpower.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WithDrawBean(
    var amount: Long,
    var dailyWithdrawalTimes: Int,
    var rightTip:String,
    var number: Long,
    var code:String,
    /**
     * 是否选中
     */
    var isSelect: Boolean

) : Parcelable
