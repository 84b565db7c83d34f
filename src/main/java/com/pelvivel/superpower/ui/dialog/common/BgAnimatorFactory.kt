/*
 * Builds a new ValueAnimator that sweeps a float linearly from 0 to 360 over 6000 ms and repeats
 * indefinitely, so it works as a steady rotation source.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

/**
 * 背景旋转动画
 */
object BgAnimatorFactory : Function0<ValueAnimator> {

    override operator fun invoke(): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator() // 设置线性插值器
        }

    }
}
