package com.cloud.step.walk

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A new-user guide over a window: dims everything but a hole around the target view and shows a custom view
 * below the hole. Touches outside the custom view are swallowed until [hide].
 */
class GuideOverlay private constructor(private val builder: Builder) {
    enum class Gravity { BOTTOM }

    enum class Shape { RECTANGULAR }

    private var layer: FrameLayout? = null

    fun show(parent: ViewGroup) {
        hide()
        val target = builder.target ?: return
        val at = IntArray(2)
        val parentAt = IntArray(2)
        target.getLocationInWindow(at)
        parent.getLocationInWindow(parentAt)
        val left = (at[0] - parentAt[0]).toFloat()
        val top = (at[1] - parentAt[1]).toFloat()
        val pad = builder.padding.toFloat()
        val hole = RectF(left - pad, top - pad, left + target.width + pad, top + target.height + pad)
        val layer = FrameLayout(parent.context).apply { isClickable = true }
        layer.addView(HoleView(parent.context, hole), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        builder.customView?.let {
            it.x = hole.left + builder.offsetX
            it.y = hole.bottom + builder.offsetY
            (it.parent as? ViewGroup)?.removeView(it)
            layer.addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        parent.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.layer = layer
    }

    fun hide() {
        layer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        layer = null
    }

    @SuppressLint("ViewConstructor")
    private class HoleView(context: Context, private val hole: RectF) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xB3000000.toInt() }
        private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }

        override fun onDraw(canvas: Canvas) {
            path.reset()
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            path.addRect(hole, Path.Direction.CW)
            canvas.drawPath(path, paint)
        }
    }

    class Builder private constructor() {
        internal var target: View? = null
        internal var customView: View? = null
        internal var offsetX = 0
        internal var offsetY = 0
        internal var padding = 0

        fun setTarget(target: View) = apply { this.target = target }
        fun setCustomView(view: View) = apply { customView = view }
        fun setGravity(gravity: Gravity) = apply { }
        fun setShape(shape: Shape) = apply { }
        fun setOffset(x: Int, y: Int) = apply { offsetX = x; offsetY = y }
        fun setPadding(padding: Int) = apply { this.padding = padding }
        fun build() = GuideOverlay(this)

        companion object {
            @JvmStatic
            fun newInstance(context: Context) = Builder()
        }
    }
}
