package com.cloud.step.walk

import android.graphics.Matrix
import android.graphics.RectF
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import com.pelvivel.superpower.scan.CropOverlayView

class CropAnimation(private val imageView: ImageView, private val cropOverlay: CropOverlayView) : Animation(), Animation.AnimationListener {

    private val startPoints = FloatArray(8)

    private val endPoints = FloatArray(8)

    private val startRect = RectF()

    private val endRect = RectF()

    private val startMatrix = FloatArray(9)

    private val endMatrix = FloatArray(9)

    init {
        setDuration(300)
        setFillAfter(true)
        interpolator = AccelerateDecelerateInterpolator()
        setAnimationListener(this)
    }

    fun setStartState(points: FloatArray, matrix: Matrix) {
        reset()

        System.arraycopy(points, 0, startPoints, 0, 8)
        startRect.set(cropOverlay.getCropWindowRect())
        matrix.getValues(startMatrix)
    }

    fun setEndState(points: FloatArray, matrix: Matrix) {
        System.arraycopy(points, 0, endPoints, 0, 8)
        endRect.set(cropOverlay.getCropWindowRect())
        matrix.getValues(endMatrix)
    }

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val rect = RectF().apply {
            left = startRect.left + (endRect.left - startRect.left) * interpolatedTime
            top = startRect.top + (endRect.top - startRect.top) * interpolatedTime
            right = startRect.right + (endRect.right - startRect.right) * interpolatedTime
            bottom = startRect.bottom + (endRect.bottom - startRect.bottom) * interpolatedTime
        }

        val points = FloatArray(8)
        for (i in 0..7) {
            points[i] = startPoints[i] + (endPoints[i] - startPoints[i]) * interpolatedTime
        }

        cropOverlay.setCropWindowRect(rect)
        cropOverlay.setBounds(points, imageView.getWidth(), imageView.getHeight())
        cropOverlay.invalidate()

        val matrix = FloatArray(9)
        for (i in 0..8) {
            matrix[i] = startMatrix[i] + (endMatrix[i] - startMatrix[i]) * interpolatedTime
        }
        imageView.getImageMatrix().setValues(matrix)
        imageView.invalidate()
    }

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        imageView.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation) {}

}
