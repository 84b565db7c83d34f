/*
 * Shows a number that counts from a start value to a target over 1000 ms, formatting each
 * intermediate BigDecimal with a DecimalFormat. The pattern has a default, can be overridden by
 * styled attribute index 0 or by setTextFormat, and affects only text produced later.
 * setContent(str) animates from a fixed start value and skips a string equal to the last one it
 * received. setContent(start, target) animates between the two given values and does not update
 * that record.
 */
package com.pelvivel.superpower.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cloud.step.walk.DecimalEvaluator
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.R
import java.math.BigDecimal
import java.text.DecimalFormat

class RunningTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Last string accepted by the one-argument setContent; used only to skip repeats.
     */
    private var preStr: String? = null
    private var formatter = DecimalFormat(StringDecoder.decode(""))
    private val minMoney = 0.01f
    private val duration = 1000

    init {
        // Initialization using attributes
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.RunningTextView)
            val formatPattern = typedArray.getString(0)
            if (!TextUtils.isEmpty(formatPattern)) {
                formatter = DecimalFormat(formatPattern)
            }
            typedArray.recycle()
        }
    }

    /**
     * Targets below 0.01 are shown directly without animating: "0.005" is formatted at once. If
     * either string fails to parse as BigDecimal, the target is formatted as a double instead, and
     * a target that is not a number at all, such as "12a", is shown raw.
     */
    private fun playMoneyAnim(start: String, end: String) {
        try {
            val startValue = BigDecimal(start)
            val endValue = BigDecimal(end)
            if (endValue.toFloat() < minMoney) {
                text = formatter.format(end.toDouble())
                return
            }
            val valueAnimator = ValueAnimator.ofObject(DecimalEvaluator(), startValue, endValue)
            valueAnimator.duration = duration.toLong()
            valueAnimator.addUpdateListener { a ->
                text = formatter.format(((a.animatedValue as BigDecimal).toString()).toDouble())
            }
            valueAnimator.start()
        } catch (ignore: Exception) {
            try {
                text = formatter.format(end.toDouble())
            } catch (ex: Exception) {
                text = end
            }
        }
    }

    fun setContent(str: String) {
        if (TextUtils.isEmpty(str)) {
            return
        }
        // preStr is set only after the animation starts, so a string that threw while parsing is
        // still recorded and will not be replayed.
        if (!TextUtils.equals(preStr, str)) {
            playMoneyAnim(StringDecoder.decode(""), str)
            preStr = str
        }
    }

    fun setTextFormat(formatter: String) {
        if (!TextUtils.isEmpty(formatter)) {
            this.formatter = DecimalFormat(formatter)
        }
    }

    fun setContent(start: String, target: String) {
        if (TextUtils.isEmpty(target)) {
            return
        }
        if (TextUtils.equals(start, target)) {
            return
        }
        // An empty start is replaced by the same default start value used by the one-argument
        // setContent; equal start and target strings do nothing.
        playMoneyAnim(if (TextUtils.isEmpty(start)) StringDecoder.decode("") else start, target)
    }
}
