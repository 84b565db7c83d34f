/*
 * Lists the six scan kinds as ScanItem values, each resolving its title from a string resource
 * when read.
 */
package com.cloud.step.walk

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One kind of picture the scan recognises: 0 animal, 1 plant, 2 body count, 3 text, 4 fruit, 5 car. */
data class ScanItem(val type: Int, @StringRes private val titleRes: Int, @DrawableRes val icon: Int) {
    /**
     * Looked up anew on every read, so it follows the current locale; typeName returns this same
     * text.
     */
    val title: String get() = NumberFormatUtil.getString(titleRes)
    val typeName: String get() = title
    val desc: String get() = StringDecoder.decode("")
    fun getScanType(): Int = type
}

typealias ScanType = ScanItem

object ScanTypeRepository {
    /**
     * ScanItemProvider hands out this same mutable list, so a change made through one caller is
     * seen by every other caller.
     */
    val scanTypes: MutableList<ScanItem> = mutableListOf(
        ScanItem(0, R.string.i6, R.mipmap.k7),
        ScanItem(1, R.string.i1, R.mipmap.ke),
        ScanItem(2, R.string.ij, R.mipmap.kh),
        ScanItem(3, R.string.im, R.mipmap.kx),
        ScanItem(4, R.string.i3, R.mipmap.k8),
        ScanItem(5, R.string.ia, R.mipmap.kg)
    )
}

object ScanItemProvider {
    fun getItems(): MutableList<ScanItem> = ScanTypeRepository.scanTypes
}
