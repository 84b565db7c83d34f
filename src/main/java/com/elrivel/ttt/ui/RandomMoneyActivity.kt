/*
 * Shows a full-screen reward prompt. onCreate inflates the layout, fills the labels with decoded
 * text, spins the background endlessly and collects a countdown into tvCountDown. The animator is
 * passed to autoCancel with this activity, and the countdown runs in lifecycleScope. Back presses
 * are ignored, so ivClose is how the screen is closed.
 */
package com.elrivel.ttt.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.cloud.step.walk.CountDownSource
import com.cloud.step.walk.Logger2
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.autoCancel
import com.cloud.step.walk.roundClickView
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityRandomMoneyBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class RandomMoneyActivity : BaseActivity() {

    /**
     * Inflated on first access. setContentView in onCreate touches it before initView runs, so the
     * views that initView changes are already attached.
     */
    private val binding by lazy { ActivityRandomMoneyBinding.inflate(layoutInflater) }

    /**
     * Each frame copies the animated angle into vBg.rotation. With the linear interpolator, the
     * background turns at a steady 60 degrees per second (360 over 6000 ms) and repeats
     * indefinitely.
     */
    private val mBgAnim by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            autoCancel(this@RandomMoneyActivity)
            addUpdateListener { va ->
                binding.vBg.rotation = va.animatedValue as Float
            }
        }
    }

    private fun initView() {
        binding.apply {
            tvTitle.text = StringDecoder.decode("")
            tvAmount.text = StringDecoder.decode("")
            tvAmountUnit.text = StringDecoder.decode("")
            tvSport.text = StringDecoder.decode("")
            tvCountDown.text = StringDecoder.decode("")
            ivOpen.roundClickView(this@RandomMoneyActivity)
        }
        mBgAnim.start()
        val temp = 7
        // Starts the source with total 7 and a 1001 ms step. Only values above zero are formatted
        // into tvCountDown, so a zero leaves the last number showing. flowOn(Main) runs the
        // upstream, including onEach, on the main thread as view updates require. Collecting in
        // lifecycleScope stops it when the activity is destroyed.
        CountDownSource.start(
            total = temp, time = 1001L
        ).onEach {
            if (it > 0) {
                binding.apply { tvCountDown.text = String.format(StringDecoder.decode(""), it) }

            }
        }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.ivOpen.setOnClickListener {
            // Clicks on the open button are consumed without further action.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        // Logs the opened screen together with the current thread name.
        val simpleName = javaClass.simpleName
        Logger2.tag(StringDecoder.decode(""))
        val threadName = Thread.currentThread().name.toString()
        val message = StringDecoder.decode("")
        Logger2.debug("[$threadName][$simpleName${StringDecoder.decode("")}$message")
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
