/*
 * Runs a new-user cash offer as three steps on one screen: pick one of three pulsing cards, see a
 * large cash panel slide in, then choose 3, 7 or 14 days. Cards and buttons link the steps, and
 * each step hides the views of the step before it. Each select view's tag holds its pulse animator
 * so that a pick can stop all three. pageFrom is read from the launching intent in onCreate and
 * passed on to NewUserCashActivity in selectDays, which ends the flow.
 */
package com.pelvivel.superpower.ui.jred

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import com.cloud.step.walk.CashRecordManager
import com.cloud.step.walk.CashStore
import com.cloud.step.walk.CountDownHelper
import com.cloud.step.walk.DurationFormat
import com.cloud.step.walk.R
import com.cloud.step.walk.ScreenUtils
import com.cloud.step.walk.StatsReporter
import com.cloud.step.walk.StatusBarHelper
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.ViewUtils
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityNewUserCashSelectBinding
import kotlin.math.abs

@BindStatusBar
class NewUserCashSelectActivity : BaseActivity() {
    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate, so every later
     * access shares this one binding.
     */
    private val mBinding by lazy { ActivityNewUserCashSelectBinding.inflate(layoutInflater) }

    private var pageFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        StatusBarHelper.setup(this, true, false)
 
        if (intent.hasExtra(StringDecoder.decode("")))
            pageFrom = intent.getStringExtra(StringDecoder.decode("")).toString()

        showSelect()

        // Deferred with post so it runs after the first layout pass. Moving the image one full
        // screen width to the left puts it off-screen, which is where the slide in
        // showLargeUserCashView starts.
        mBinding.ivLargeUseCash.post {
            mBinding.ivLargeUseCash.translationX =
                - ScreenUtils.screenWidth().toFloat()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun showSelect() {
        mBinding.tvTips1.text = StringDecoder.decode("")
        mBinding.tvTips2.text = StringDecoder.decode("")
        mBinding.btn.text = StringDecoder.decode("")
        mBinding.tip1.text = StringDecoder.decode("")
        mBinding.tip2.text = StringDecoder.decode("")
        mBinding.tip3.text = StringDecoder.decode("")
        mBinding.tip4.text = StringDecoder.decode("")

        
        ViewUtils.visible(mBinding.selectLayout)
        mBinding.notSelect.setOnClickListener {
            finish()
        }

        mBinding.close.setOnClickListener {
            finish()
        }

        // This button skips the card pick and goes straight to the days panel.
        mBinding.btn.setOnClickListener {
            ViewUtils.gone(mBinding.selectLayout)
            ViewUtils.gone(mBinding.card)
            showDays()
        }

        
        // This handler is reached from the large cash panel, so it hides that panel as well as the
        // pick views.
        mBinding.tvReceiveCash.setOnClickListener {
            ViewUtils.gone(mBinding.selectLayout)
            ViewUtils.gone(mBinding.card)
            ViewUtils.gone(mBinding.clReceiveLargeRedPacket)
            showDays()
        }

        // Each card starts at scale 0, then grows to full size to pop in.
        val views = arrayOf(mBinding.select0, mBinding.select1, mBinding.select2)
        for (i in 0 until 3) {
            val view = views[i];
            view.scaleX = 0f
            view.scaleY = 0f
            view.setOnClickListener {
                select(it)
            }
        }

        for (i in 0 until 3) {
            views[i].animate()
                .scaleX(1f)
                .scaleY(1f)
                .start()
        }

        // The staggered start delays keep the three pulses out of step with each other.
        breath(mBinding.select0, 300)
        breath(mBinding.select1, 400)
        breath(mBinding.select2, 500)

        // Time left in a 30-minute window counted from the stored start time. For example, with a
        // start 10 minutes ago, diff is 1,800,000 − 600,000 = 1,200,000 ms. abs() means a start
        // time in the future also uses up the window. Once 30 minutes or more have passed, diff ≤
        // 0 and no countdown is shown.
        val diff = CashStore.getStartTime().run {
            1000 * 60 * 30 - abs(System.currentTimeMillis() - this)
        }

        if (diff > 0) {
            ViewUtils.visible(mBinding.countDown)
            CountDownHelper.startCountDown(this, diff, 1000, { millisUntilFinished ->
                mBinding.countDown.text = StringDecoder.decode("") +
                        DurationFormat.format((millisUntilFinished / 1000).toInt())
            }, {
                ViewUtils.invisible(mBinding.countDown)
            })
        }
    }

    private fun select(target: View) {
        // The card shrinks to 0 here so it can grow back after the flip below.
        mBinding.card.scaleX = 0f
        mBinding.card.scaleY = 0f
        ViewUtils.invisible(mBinding.countDown)

        val views = arrayOf(mBinding.select0, mBinding.select1, mBinding.select2)
        // Cancelling the animator stored in each tag stops the infinite pulses, which would
        // otherwise keep rescaling the views.
        for (view in views) {
            val tag = view.tag
            if (tag is ValueAnimator)
                tag.cancel()

            if (target != view)
                ViewUtils.invisible(view)
        }

        // Turning the picked view 90° leaves it edge-on and out of sight before the card grows in
        // its place.
        target.animate()
            .rotationY(90f)
            .withEndAction {
                // 刷新
                CashRecordManager.getInstance().refresh()
                mBinding.card.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .start()

                // 进入大红包页面
                showLargeUserCashView()
            }
            .start()
    }

    private fun showLargeUserCashView() {
        ViewUtils.gone(mBinding.selectLayout)

        // Both views start transparent and fade in only after the image has finished sliding in.
        mBinding.clCenterCash.alpha = 0f
        mBinding.tvReceiveCash.alpha = 0f

        ViewUtils.visible(mBinding.clReceiveLargeRedPacket)
        mBinding.ivLargeUseCash.animate()
            .translationX(0F)
            .setDuration(600)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                mBinding.clCenterCash.animate()
                    .alpha(1F)
                    .setDuration(600)
                    .start()
                mBinding.tvReceiveCash.animate()
                    .alpha(1F)
                    .setDuration(600)
                    .start()
            }
            .start()
    }

    private fun showDays() {
        // Starting one panel height below its resting place makes the 300 ms animation a slide up
        // from the bottom.
        mBinding.daysLayout.translationY = mBinding.daysLayout.height.toFloat()
        ViewUtils.visible(mBinding.daysLayout)
        mBinding.daysLayout.animate()
            .translationY(0f)
            .setDuration(300)
            .start()

        // The panel slides back down before finish runs, so it closes with its own motion and no
        // window transition.
        mBinding.close2.setOnClickListener {
            mBinding.daysLayout.animate()
                .translationY(mBinding.daysLayout.height.toFloat())
                .withEndAction { finish() }
                .start()
        }

        
        // Colours the first highlightCount characters. SpannableString.setSpan throws if the text
        // is shorter than highlightCount.
        fun highlight(text: String, highlightCount: Int): SpannableString {
            val s = SpannableString(text)
            s.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.ach)),
                0,
                highlightCount,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return s
        }

        mBinding.day3.text = highlight(getString(R.string.lu), 2)
        mBinding.day7.text = highlight(getString(R.string.lg), 2)
        mBinding.day14.text = highlight(getString(R.string.lm), 3)

        
        // Saves the chosen day count, reports the click, opens NewUserCashActivity with the same
        // pageFrom value, then closes this screen.
        fun selectDays(days: Int) {
            CashStore.saveDays(days)
            StatsReporter.reportClick()
            val intent = Intent(this, NewUserCashActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), pageFrom)
            }
            startActivity(intent)

            finish()
        }

        mBinding.get3.setOnClickListener {
            selectDays(3)
        }
        mBinding.get7.setOnClickListener {
            selectDays(7)
        }
        mBinding.get14.setOnClickListener {
            selectDays(14)
        }
    }

    /**
     * Pulses the scale 1 → 1.05 → 1 every 800 ms, repeating forever after the delay. The animator
     * is stored in the view's tag, where select finds it to cancel it.
     */
    private fun breath(view: View, delay: Long = 0) {
        val animator = ValueAnimator.ofFloat(1f, 1.05f, 1f)
        animator.duration = 800
        animator.startDelay = delay
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            view.scaleX = value
            view.scaleY = value
        }
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        view.tag = animator
    }

    override fun onBackPressed() {
        // Back press is ignored on this screen.
    }

    /**
     * Setting both transition animations to 0 applies to every exit from this screen, including
     * the ones from buttons and animation end actions.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
