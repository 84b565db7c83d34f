package com.cloud.step.walk

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Showing and hiding views, for callers in Java and Kotlin. */
object ViewUtils {
    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun visible(view: View?) = show(view)

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun gone(view: View?) = hide(view)

    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun setInvisible(view: View?) = invisible(view)

    /** Shows the view, or hides it (gone). */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun g(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

    /** Starts the animation [anim] on the view and hands it back, e.g. to listen for its end. */
    @JvmStatic
    fun startAnim(view: View, @AnimRes anim: Int): Animation =
        AnimationUtils.loadAnimation(view.context, anim).also { view.startAnimation(it) }

    /** Marks a finished day: its text struck through and dimmed. */
    @JvmStatic
    fun applyDoneStyle(view: View) {
        if (view is TextView) view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        view.alpha = 0.5f
    }

    /** Lets the dialog's window dim what is behind it by [dimAmount]. */
    @JvmStatic
    fun applyWindowStyle(dialog: Dialog, dimAmount: Float) {
        dialog.window?.setDimAmount(dimAmount)
    }
}

fun View.show() = ViewUtils.show(this)
fun View.visible() = ViewUtils.show(this)
fun View.showView() = ViewUtils.show(this)
fun View.hide() = ViewUtils.hide(this)
fun View.gone() = ViewUtils.hide(this)
fun View.hideView() = ViewUtils.hide(this)
fun View.invisible() = ViewUtils.invisible(this)
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

private val clickTimes = java.util.WeakHashMap<View, Long>()

/** The last time the view took a click, for double-click guards. */
var View.lastClickTime: Long
    @JvmName("lastClickTimeOf") get() = synchronized(clickTimes) { clickTimes[this] ?: 0L }
    @JvmName("keepLastClickTime") set(value) = synchronized(clickTimes) { clickTimes[this] = value }

fun View.getLastClickTime(): Long = lastClickTime
fun View.setLastClickTime(time: Long) {
    lastClickTime = time
}

/** The view starts its next animation from its own place, shown. */
fun View.prepareForAnimation() {
    clearAnimation()
    visibility = View.VISIBLE
}

/** What the image view shows now, to stand in while a new image loads. */
fun ImageView.placeholderDrawable(): Drawable? = drawable?.constantState?.newDrawable(resources) ?: drawable

/** Plays the animated (WebP) image the view shows while [owner] is started. */
fun ImageView.loadWebp(owner: LifecycleOwner) {
    val animation = drawable as? Animatable ?: return
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> animation.start()
            Lifecycle.Event.ON_STOP -> animation.stop()
            else -> Unit
        }
    })
    if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) animation.start()
}

/** A breathing button: the view grows and shrinks until [owner] is destroyed. */
fun View.roundClickView(owner: LifecycleOwner) {
    ObjectAnimator.ofPropertyValuesHolder(
        this, PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
    ).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        autoCancel(owner)
        start()
    }
}

/** Cancels the animation when [owner] is destroyed. */
fun Animator.autoCancel(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) cancel()
    })
}

fun Animator.bindLifecycle(owner: LifecycleOwner) = autoCancel(owner)
fun Animator.bind(owner: LifecycleOwner) = autoCancel(owner)

/** Pauses the Lottie animation while [owner] is stopped and cancels it when destroyed. */
fun LottieAnimationView.bind(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> if (isAnimating.not() && progress > 0f) resumeAnimation()
            Lifecycle.Event.ON_PAUSE -> pauseAnimation()
            Lifecycle.Event.ON_DESTROY -> cancelAnimation()
            else -> Unit
        }
    })
}

/** Starts the animation [anim] on the view and hands it back. */
fun View.loadAnimation(@AnimRes anim: Int): Animation = ViewUtils.startAnim(this, anim)

/** An amount kept in units of 1/[divisor], as text with up to two decimals. */
fun Number.formatNumber(divisor: Int): String = DecimalFormat("0.##").format(toDouble() / divisor)

/** Seconds of a count-down as text in [format]. */
fun sec2Date(seconds: Long, format: String): String =
    SimpleDateFormat(format.ifEmpty { "mm:ss" }, Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(seconds * 1000L))

fun sec2Date(time: Int, format: String): String = sec2Date(time.toLong(), format)

fun Context.showToast(@StringRes resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
fun Context.showTextToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
fun Context.showToastText(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
@JvmName("showToastTextIn")
fun showToastText(context: Context, text: String) = context.showToastText(text)

@JvmName("showToastIn")
fun showToast(context: Context, @StringRes resId: Int) = context.showToast(resId)
