package com.cloud.step.walk

import android.Manifest
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One kind of picture the scan recognises: 0 animal, 1 plant, 2 body count, 3 text, 4 fruit, 5 car. */
data class ScanItem(val type: Int, @StringRes private val titleRes: Int, @DrawableRes val icon: Int) {
    val title: String get() = NumberFormatUtil.getString(titleRes)
    val typeName: String get() = title
    val desc: String get() = StringDecoder.decode("")
    fun getScanType(): Int = type
}

typealias ScanType = ScanItem

object ScanTypeRepository {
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

/** The camera, asked for before the scan opens. */
class PrimaryPermissionSet : BasePageConfig(
    arrayOf(Manifest.permission.CAMERA),
    NumberFormatUtil.a(R.string.ik), NumberFormatUtil.a(R.string.sv), NumberFormatUtil.a(R.string.sz), null
) {
    companion object {
        val DEFAULT = PrimaryPermissionSet()
    }
}

/** The storage, for the album and the pictures taken. */
class SecondaryPermissionSet : BasePageConfig(
    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
    NumberFormatUtil.a(R.string.ik), NumberFormatUtil.a(R.string.sv), NumberFormatUtil.a(R.string.sz), null
) {
    companion object {
        val DEFAULT = SecondaryPermissionSet()
    }
}
