package com.cloud.step.walk

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

/** Draws a view that is in no window into a bitmap of its own wrapped size. */
object ViewBitmapUtil {
    @JvmStatic
    fun toBitmap(view: View): Bitmap {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view.drawToBitmap()
    }
}
