package com.cloud.step.walk

import android.content.Context
import android.graphics.Camera
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout

/** A glossary entry: its term and what it means. */
typealias LifeItem<A, B> = Pair<A, B>

/** Turns a view about the Y axis in 3-D around ([centerX], [centerY]), pushed back by [depthZ] at the middle. */
class Rotate3dAnimation(
    private val fromDegrees: Float,
    private val toDegrees: Float,
    private val centerX: Float,
    private val centerY: Float,
    private val depthZ: Float,
    private val reverse: Boolean
) : Animation() {
    private val camera = Camera()

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime
        val matrix = t.matrix
        camera.save()
        camera.translate(0f, 0f, if (reverse) depthZ * interpolatedTime else depthZ * (1f - interpolatedTime))
        camera.rotateY(degrees)
        camera.getMatrix(matrix)
        camera.restore()
        matrix.preTranslate(-centerX, -centerY)
        matrix.postTranslate(centerX, centerY)
    }
}

/** A guide laid over the screen: dims it and shows a hint view beside a target view (rF.c builds it). */
class rF private constructor(context: Context) : FrameLayout(context) {
    enum class d { LEFT, TOP, RIGHT, BOTTOM }
    enum class e { CIRCULAR, RECTANGULAR }

    private var target: View? = null
    private var hint: View? = null
    private var direction = d.BOTTOM
    private var offsetX = 0
    private var offsetY = 0

    /** Shows the guide over [parent]. */
    fun r(parent: ViewGroup) {
        val target = target ?: return
        val hint = hint ?: return
        setBackgroundColor(Color.parseColor("#99000000"))
        isClickable = true
        val location = IntArray(2).also { target.getLocationInWindow(it) }
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)
        params.leftMargin = location[0] + offsetX + if (direction == d.RIGHT) target.width else 0
        params.topMargin = location[1] + offsetY + if (direction == d.BOTTOM) target.height else 0
        (hint.parent as? ViewGroup)?.removeView(hint)
        addView(hint, params)
        parent.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Hides the guide. */
    fun g() {
        (parent as? ViewGroup)?.removeView(this)
    }

    class c private constructor(private val guide: rF) {
        fun h(target: View) = apply { guide.target = target }
        fun d(hint: View) = apply { guide.hint = hint }
        fun e(direction: d) = apply { guide.direction = direction }
        fun g(shape: e) = this
        fun f(x: Int, y: Int) = apply { guide.offsetX = x; guide.offsetY = y }
        fun c(radius: Int) = this
        fun a(): rF = guide

        companion object {
            @JvmStatic
            fun b(context: Context?) = c(rF(context!!))
        }
    }
}
