/*
 * Carries a crop outcome across Android process and intent boundaries by flattening it into a
 * Parcel and rebuilding it from one. The write side and the read side must stay in the same field
 * order, or values would land in the wrong slots.
 */
package com.pelvivel.superpower.scan

import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class `CropImage$ActivityResult` : CropImageView.CropResult, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(originalUri, flags)
        dest.writeParcelable(uri, flags)
        dest.writeSerializable(error)
        dest.writeFloatArray(cropPoints)
        dest.writeParcelable(cropRect, flags)
        dest.writeParcelable(wholeImageRect, flags)
        dest.writeInt(rotation)
        dest.writeInt(sampleSize)
    }

    override fun describeContents(): Int = 0

    /**
     * Reads the eight written values back in write order. The first and third superclass arguments
     * are passed as null, because they are never written to the parcel.
     */
    constructor(parcel: Parcel) : super(
        null,
        parcel.readParcelable(Uri::class.java.classLoader),
        null,
        parcel.readParcelable(Uri::class.java.classLoader),
        parcel.readSerializable() as Exception?,
        parcel.createFloatArray()!!,
        parcel.readParcelable(Rect::class.java.classLoader),
        parcel.readParcelable(Rect::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt()
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
        @JvmField
        val CREATOR: Parcelable.Creator<`CropImage$ActivityResult`> =
            object : Parcelable.Creator<`CropImage$ActivityResult`> {
                override fun createFromParcel(parcel: Parcel): `CropImage$ActivityResult` = `CropImage$ActivityResult`(parcel)
                override fun newArray(size: Int): Array<`CropImage$ActivityResult`?> = arrayOfNulls(size)
            }
    }
}
