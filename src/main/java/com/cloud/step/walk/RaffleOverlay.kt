/*
 * Runs a raffle animation on a DialogRaffleBinding: a highlight steps around eight cells on a
 * main-thread Handler while dots blink, and a prize request started at the same moment decides the
 * outcome. start must come first, because it sets the lateinit binding that both runnables read.
 * While active is true the highlight keeps circling; AdCallback clears active no sooner than three
 * seconds after start, and advance then stops at the next cell with index 2 or 6 and hands won,
 * amount and that cell's ImageView to the listener. The object also keeps a page count, index and
 * level in AppPrefs, and wraps a login request.
 */
package com.cloud.step.walk

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.pelvivel.superpower.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.databinding.DialogRaffleBinding

object RaffleOverlay {
    private lateinit var binding: DialogRaffleBinding
    private val tag = StringDecoder.decode("")
    private var currentIndex = 0
    private var active = false
    private var won = false
    private var amount = 0.0
    private var startTime = 0L
    val controller: SoundPlayer by lazy { SoundPlayer(SuperPowerApplication.getInstance()) }
    private var handler = Handler(Looper.getMainLooper())
    private var loopCount = 0

    fun interface RaffleListener {
        fun onFinished(won: Boolean, amount: Double, finalImageView: ImageView)
    }

    private var listener: RaffleListener? = null

    private val advanceRunnable = Runnable { advance() }
    private val dotRunnable = Runnable { toggleDotsAlpha() }

    /**
     * The array order fixes the ring the highlight follows: index 2 is raffleState3 and index 6 is
     * raffleState7, the two cells stopAndNotify can report.
     */
    private fun advance() {
        // 只显示当前格子，隐藏其余格子
        val views = arrayOf(
            binding.raffleState1,
            binding.raffleState2,
            binding.raffleState3,
            binding.raffleState6,
            binding.raffleState9,
            binding.raffleState8,
            binding.raffleState7,
            binding.raffleState4
        )
        views.forEachIndexed { i, v -> if (currentIndex == i) ViewUtils.show(v) else ViewUtils.hide(v) }
        // Stopping is checked only once the result has arrived (active false) and only on index 2
        // or 6. Returning here skips the reschedule, which ends the loop.
        if (!active) {
            if (currentIndex == 2 || currentIndex == 6) {
                stopAndNotify()
                controller.play(R.raw.g)
                return
            }
        }
        currentIndex = if (currentIndex == 7) {
            loopCount++
            0
        } else {
            currentIndex + 1
        }
        StringDecoder.decode("") + currentIndex
        // While the result is pending, the step delay is 50 ms plus one per finished lap (for
        // example 60 ms after ten laps). After the result, each step waits 130 ms, so the wheel
        // slows before it stops.
        scheduleAdvance(
            if (!active) {
                130L
            } else {
                20 + (30L + loopCount)
            }
        )
    }

    private var flip = false
    /**
     * toggleFlip and toggleDotsAlpha call each other through dotRunnable every 300 ms. Each pass
     * dims the other half of the dots (odd or even) to 0.3. The loop ends only when stopAndNotify
     * removes dotRunnable.
     */
    fun toggleFlip() {
        flip = !flip
        handler.postDelayed(dotRunnable, 300L)
    }

    fun toggleDotsAlpha() {
        val viewGroup = binding.dotViewGroup
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val v = viewGroup.getChildAt(i)
            if (flip) {
                v.alpha = if (i % 2 == 1) 0.3f else 1f
            } else {
                v.alpha = if (i % 2 == 0) 0.3f else 1f
            }
        }
        toggleFlip()
    }

    fun resetDotsAlpha() {
        val viewGroup = binding.dotViewGroup
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val v = viewGroup.getChildAt(i)
            v.alpha = 1f
        }
    }

    /**
     * Zeroes the page count, moves the page index on by one and sets the level to baseLevel +
     * levelStep × index. For example, base 5, step 2 and new index 3 give 11. If reading the
     * config throws NumberFormatException, the level falls back to 5.
     */
    fun resetConfig() {
        AppPrefs.setPageCount(0)
        val newIndex = AppPrefs.getPageIndex() + 1
        AppPrefs.setPageIndex(newIndex)
        try {
            val config = ConfigReader.getConfig(ConfigKeys.Key.CHAONENG_CONFIG)
            val newLevel = config.baseLevel + config.levelStep * AppPrefs.getPageIndex()
            AppPrefs.setSelectedPage(newLevel)
        } catch (e: NumberFormatException) {
            AppPrefs.setSelectedPage(5)
        }
        ResultRecorder.record()
    }

    fun getSavedCount(): Int = AppPrefs.getPageCount()
    val currentCount: Int get() = getSavedCount()
    val targetCount: Int get() = getLevel()

    /**
     * A stored -1 means no level has been chosen yet. The config's baseLevel is then saved, so
     * later calls read it from AppPrefs.
     */
    fun getLevel(): Int {
        val selected = AppPrefs.getSelectedPage()
        return if (selected == -1) {
            val config = ConfigReader.getConfig(ConfigKeys.Key.CHAONENG_CONFIG)
            AppPrefs.setSelectedPage(config.baseLevel)
            config.baseLevel
        } else {
            AppPrefs.getSelectedPage()
        }
    }

    /**
     * Expects Boolean data on success. True refreshes the session, dismisses and clears
     * DialogLogger, then calls onSuccess. False reports code 10001. An error passes on its own
     * code, or 10002 when none is given.
     */
    private class LoginCallback(
        private val onSuccess: () -> Unit,
        private val onFailure: (Int, String) -> Unit
    ) : DataCallback<Any?> {
        override fun onSuccess(data: Any?) {
            handleLoginResult(data as Boolean)
        }

        override fun onError(error: ErrorInfo?) {
            StringBuilder().append(StringDecoder.decode("")).append(error?.code)
                .append(StringDecoder.decode("")).append(error?.message).append(StringDecoder.decode(""))
                .append(error?.detail).toString()
            StringDecoder.decode("")
            onFailure(error?.code ?: 10002, error?.message ?: "")
        }

        override fun onFailure(message: String?) {}

        private fun handleLoginResult(success: Boolean) {
            SessionTracker.refresh()
            if (success) {
                DialogLogger.dismiss()
                DialogLogger.clear()
                onSuccess.invoke()
            } else {
                onFailure.invoke(10001, StringDecoder.decode(""))
            }
        }
    }

    /**
     * A numeric result is applied no sooner than 3 s after start. At 1200 ms elapsed it waits 1800
     * ms; at 4000 ms it applies at once. It counts as a win only when the amount is above zero.
     */
    private class AdCallback : DataCallback<Any?> {
        override fun onSuccess(data: Any?) {
            val resultAmount = (data as Number).toDouble()
            scheduleResult(resultAmount)
        }

        override fun onError(error: ErrorInfo?) {
            StringBuilder().append(StringDecoder.decode("")).append(error?.code)
                .append(StringDecoder.decode("")).append(error?.message).toString()
            StringDecoder.decode("")
            // 至少等待 3 秒后再重置状态
            val elapsed = System.currentTimeMillis() - startTime
            val remaining = if (elapsed > 3000L) 0L else 3000L - elapsed
            StringDecoder.decode("") + remaining
            StringDecoder.decode("")
            // An error also waits out the rest of the 3 s, then clears active with won false, so
            // the animation still stops, as a loss.
            handler.postDelayed({ resetFlags() }, remaining)
        }

        override fun onFailure(message: String?) {
            StringDecoder.decode("") + message
            StringDecoder.decode("")
        }

        private fun scheduleResult(resultAmount: Double) {
            val elapsed = System.currentTimeMillis() - startTime
            val remaining = if (elapsed > 3000L) 0L else 3000L - elapsed
            StringBuilder().append(StringDecoder.decode("")).append(resultAmount)
                .append(StringDecoder.decode("")).append(remaining).toString()
            StringDecoder.decode("")
            handler.postDelayed({ applyResult(resultAmount) }, remaining)
        }

        private fun applyResult(resultAmount: Double) {
            active = false
            won = resultAmount > 0.0
            amount = resultAmount
        }

        private fun resetFlags() {
            active = false
            won = false
        }
    }

    fun scheduleAdvance(delay: Long) {
        handler.postDelayed(advanceRunnable, delay)
    }

    /**
     * Both loops are cancelled before the listener runs. The image is picked from the index where
     * advance stopped.
     */
    fun stopAndNotify() {
        handler.removeCallbacks(advanceRunnable)
        handler.removeCallbacks(dotRunnable)
        val targetIv = if (currentIndex == 2) binding.raffleState3 else binding.raffleState7
        resetDotsAlpha()
        listener?.onFinished(won, amount, targetIv)
    }

    /**
     * The listener is set after the first step is posted. It is read only once active has been
     * cleared, and that happens no sooner than three seconds later.
     */
    fun start(binding: DialogRaffleBinding, raffleListener: RaffleListener) {
        active = true
        RaffleOverlay.binding = binding
        ViewUtils.show(binding.grayView)
        ViewUtils.show(binding.raffleScrollItem)
        ViewUtils.show(binding.raffleState5)
        startTime = System.currentTimeMillis()
        handler.post(advanceRunnable)
        postDotUpdate()
        this.listener = raffleListener
        PrizeRepository.requestAd(AdCallback())
    }

    fun login(onSuccess: () -> Unit, onFailure: (Int, String) -> Unit) {
        PrizeRepository.requestLogin(LoginCallback(onSuccess, onFailure))
    }

    fun postDotUpdate() {
        handler.post(dotRunnable)
    }
}
