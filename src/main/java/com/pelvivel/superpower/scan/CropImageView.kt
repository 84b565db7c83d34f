package com.pelvivel.superpower.scan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** Shows the picture to scan and hands it back for scanning. */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var bitmap: Bitmap? = null

    fun setCropBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        setImageBitmap(bitmap)
    }

    fun getCroppedBitmap(): Bitmap? = bitmap

    /** The outcome of a crop: the pictures, the window and how the picture was turned. */
    open class CropResult(
        val originalBitmap: Bitmap?,
        val originalUri: Uri?,
        val bitmap: Bitmap?,
        val uri: Uri?,
        val error: Exception?,
        val cropPoints: FloatArray,
        val cropRect: Rect?,
        val wholeImageRect: Rect?,
        val rotation: Int,
        val sampleSize: Int
    )
}

/** The crop window drawn over the picture, kept inside the picture's bounds. */
class CropOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val window = RectF()
    private val paint = Paint().apply { style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 4f }

    fun getCropWindowRect(): RectF = RectF(window)

    fun setCropWindowRect(rect: RectF) = window.set(rect)

    /** Bounds of the picture on screen, as its four corners' points; the window is kept inside them. */
    fun setBounds(points: FloatArray, viewWidth: Int, viewHeight: Int) {
        val left = maxOf(0f, minOf(points[0], points[6]))
        val top = maxOf(0f, minOf(points[1], points[3]))
        val right = minOf(viewWidth.toFloat(), maxOf(points[2], points[4]))
        val bottom = minOf(viewHeight.toFloat(), maxOf(points[5], points[7]))
        if (!window.intersect(left, top, right, bottom)) window.set(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(window, paint)
    }
}
