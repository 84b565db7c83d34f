/*
 * Animates the children of an inflated layout one after another, each flying from the centre of
 * this view toward the centre of a target view while its scale and a keyframed property change
 * over 800 ms. Call setTargetView before restart, because the loop exits while the target rect is
 * still null. restart captures this view's screen rect and starts a main-looper Handler loop that
 * launches one child every 100 ms. The start callback is tied to the end of the first child's
 * flight, and the end callback to the end of the last one. stop, also called on detach, breaks the
 * loop.
 */
package com.pelvivel.superpower.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.forEach
import androidx.core.view.get
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.R
import com.pelvivel.superpower.databinding.LayoutRedPacketFlyBinding

class RedPacketFlyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Declared before init so that setIcon called from init can already reach the inflated
     * children.
     */
    private val binding = LayoutRedPacketFlyBinding.inflate(LayoutInflater.from(context), this, true)

    private var startCallback: (() -> Unit)? = null
    private var endCallback: (() -> Unit)? = null
    /**
     * Checked by the handler so that a message already being handled after stop does not launch
     * another child.
     */
    private var stopped = false
    /**
     * AnimatorSet of the most recently launched child; the start and end callbacks are chained
     * onto its end.
     */
    private var currentAnimator: AnimatorSet? = null

    /**
     * Both rects are in screen coordinates, so the centre offsets computed from them are
     * comparable.
     */
    private var targetRect: Rect? = null
    private var ownRect: Rect? = null

    /**
     * Position of the next child of the root to launch; reset to 0 by restart.
     */
    private var index = 0
    /**
     * With 800 ms flights and a 100 ms gap, up to eight children are in flight at once.
     */
    private val delay = 100L

    private var icon: Drawable? = null

    init {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.RedPacketFlyView)
            // Styled attribute index 0 supplies the drawable for every ImageView child.
            setIcon(typedArray.getDrawable(0))
            typedArray.recycle()
        }
        // Lets the flying children draw outside this view's bounds.
        clipChildren = false
        val parent = parent
        if (parent != null && parent is ViewGroup) {
            parent.clipChildren = false
        }
    }

    /**
     * Each message with what = 1 launches at most one child and reschedules itself, so children
     * start 100 ms apart until index reaches the child count.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (stopped) return
            val targetRect = targetRect ?: return
            val childCount = binding.root.childCount
            // On the second message, currentAnimator is the first child's set, so the start
            // callback fires when the first flight ends, or at once if there is none.
            if (index == 1) {
                if (currentAnimator != null) {
                    currentAnimator?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            startCallback?.invoke()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })
                } else startCallback?.invoke()
            }
            // With 0 children this is true on the first message, and the end callback runs
            // immediately if no earlier set exists; returning here ends the loop.
            if (index >= childCount) {
                if (currentAnimator != null) {
                    currentAnimator?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            endCallback?.invoke()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })
                } else endCallback?.invoke()
                return
            }
            val view = binding.root[index]
            // Captured lazily if restart has not already done it.
            if (ownRect == null) captureOwnRect()
            currentAnimator = flyToCenter(view, ownRect!!, targetRect)
            index++
            sendEmptyMessageDelayed(1, delay)
        }
    }

    /**
     * Only halts the launching loop; AnimatorSets already started keep running to their end.
     */
    fun stop() {
        if (handler.hasMessages(1))
            handler.removeMessages(1)
        stopped = true
    }

    private fun captureOwnRect() {
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        ownRect = Rect(location[0], location[1], location[0] + width, location[1] + height)
    }

    /**
     * Stops the loop before detaching so no further messages touch the view.
     */
    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    /**
     * Plays five animators together with an accelerate-decelerate curve and starts the set before
     * returning it. The child moves by the centre offset from its laid-out position. Example: from
     * = (0, width 200) and to = (100, width 40) give centres 100 and 120, so dx = 20.
     */
    private fun flyToCenter(
        iv: View,
        from: Rect,
        to: Rect
    ): AnimatorSet {
        //目标view与飞入的红包view的中心点的偏移
        val dx_move = (to.left + to.width() / 2f - (from.left + from.width() / 2f))
        val dy_move = (to.top + to.height() / 2f - (from.top + from.height() / 2f))
        //最初放大出现在中心，再缩小飞进视图
        val scaleX1 = 1.8f
        // End scale is half the width ratio: widths 40 and 200 give 0.2 × 0.5 = 0.1. If both
        // widths are 0, the result is NaN and falls back to 0.
        var scaleSample = (to.width() / (from.width() * 1f)) * 0.5f
        if (scaleSample.isNaN()) {
            scaleSample = 0f
        }
        val scaleX2 = scaleSample
        val scaleY1 = 1.8f
        val scaleY2 = scaleX2

        val objectAnimatorScaleX1 = ObjectAnimator.ofFloat(iv, StringDecoder.decode(""), scaleX1, scaleX2)
        val objectAnimatorScaleY1 = ObjectAnimator.ofFloat(iv, StringDecoder.decode(""), scaleY1, scaleY2)
        // Keyframes reach 1.0 at one tenth of the flight, then ease to 0.5 at the end.
        val kfx0 = Keyframe.ofFloat(0f, 0f)
        val kfx1 = Keyframe.ofFloat(0.1f, 1.0f)
        val kfx2 = Keyframe.ofFloat(1.0f, 0.5f)
        val alpha = PropertyValuesHolder.ofKeyframe(StringDecoder.decode(""), kfx0, kfx1, kfx2)
        val objectAnimatorAlpha = ObjectAnimator.ofPropertyValuesHolder(iv, alpha)

        val listAnimator = ArrayList<Animator>()
        listAnimator.add(objectAnimatorAlpha)
        listAnimator.add(objectAnimatorScaleX1)
        listAnimator.add(objectAnimatorScaleY1)
        //增加平移动画
        val objectAnimatorX = ObjectAnimator.ofFloat(iv, StringDecoder.decode(""), 0f, dx_move * 1f)
        val objectAnimatorY = ObjectAnimator.ofFloat(iv, StringDecoder.decode(""), 0f, dy_move * 1f)
        listAnimator.add(objectAnimatorX)
        listAnimator.add(objectAnimatorY)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(listAnimator)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = 800L
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Hides the child once it lands, whatever value the keyframed holder left.
                iv.alpha = 0f
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        return animatorSet
    }

    fun setOnEndCallback(callback: () -> Unit) {
        endCallback = callback
    }

    fun setTargetView(targetView: View) {
        // Posted so the target's location and size are read after layout.
        post {
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)
            targetRect = Rect(
                location[0],
                location[1],
                location[0] + targetView.width,
                location[1] + targetView.height
            )
        }
    }

    /**
     * Only ImageView children receive the icon; other children are left unchanged.
     */
    private fun updateIcons() {
        binding.root.forEach {
            if (it is ImageView) {
                it.setImageDrawable(icon)
            }
        }
    }

    fun setIcon(icon: Drawable?) {
        this.icon = icon
        updateIcons()
    }

    fun setOnStartCallback(callback: () -> Unit) {
        startCallback = callback
    }

    /**
     * Posted so the size and screen position are read after layout. Every child's alpha is first
     * set to 0, so each stays hidden until its own flight starts.
     */
    fun restart() {
        if (handler.hasMessages(1)) {
            handler.removeMessages(1)
        }
        post {
            val childCount = binding.root.childCount
            for (i in 0 until childCount) {
                val view = binding.root.getChildAt(i)
                view.alpha = 0f
            }
            stopped = false
            captureOwnRect()
            index = 0
            handler.sendEmptyMessage(1)
        }
    }
}
