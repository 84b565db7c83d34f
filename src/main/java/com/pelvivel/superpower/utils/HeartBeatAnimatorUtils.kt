package com.pelvivel.superpower.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Beats a button (scale up and back, repeated) until stopped or until the lifecycle it belongs to is destroyed.
 */
class HeartBeatAnimatorUtils(private val lifecycle: Lifecycle) {

    private var animator: AnimatorSet? = null

    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) stopHeartBeat()
    }

    fun startHeartBeat(view: View) {
        stopHeartBeat()
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f)
        listOf(scaleX, scaleY).forEach { it.repeatCount = ValueAnimator.INFINITE }
        animator = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            duration = 800
            start()
        }
        lifecycle.addObserver(observer)
    }

    fun stopHeartBeat() {
        animator?.cancel()
        animator = null
        lifecycle.removeObserver(observer)
    }
}
