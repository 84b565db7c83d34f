/*
 * Presents a bottom sheet where the user picks a withdrawal amount, watches ads to fill a
 * five-step progress bar, and opens the rule page. onViewCreated fills a two-column grid from
 * CASH_LIST, wires the click handlers and starts the pulse animation. refreshRaminNum redraws the
 * balance and progress from the stored retry count, and runs again after each completed ad and on
 * each AppCashUpdateEvent. Withdrawing checks the selected amount against the stored balance, then
 * against daily-count and interval limits, before opening CashWithdrawDialog2. A first-run guide
 * overlay appears until its button stores a flag.
 */
package com.pelvivel.superpower.ui.withdraw

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.cloud.step.walk.AdListenerAdapter
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppCashUpdateEvent
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.AppPrefs2
import com.cloud.step.walk.BarHelper
import com.cloud.step.walk.CashWithdrawDialog2
import com.cloud.step.walk.GuideOverlay
import com.cloud.step.walk.R
import com.cloud.step.walk.RandomUtil
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.ViewUtils
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.LayoutWithdrawCashBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class CashWithdrawDialog : BaseCommonDialog<LayoutWithdrawCashBinding>() {
    /**
     * Lazy, so the adapter and its click handler are built once per dialog, when onViewCreated
     * sets it on the grid.
     */
    private val mAdapter: CashAdapter by lazy {
        CashAdapter().apply {
            setOnItemClickListener { _, _, position -> updateSelectItem(position) }
        }
    }

    /**
     * MAIN mode lets this handler write to the views that refreshRaminNum updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppCashUpdateEvent(appCashUpdateEvent: AppCashUpdateEvent) {
        refreshRaminNum()
    }

    override fun getViewBinding(): (android.view.LayoutInflater, android.view.ViewGroup, Boolean) -> LayoutWithdrawCashBinding = LayoutWithdrawCashBinding::inflate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A BottomSheetDialog with the fragment's theme when a context exists; otherwise the base
        // dialog.
        val dialog = context?.let { BottomSheetDialog(it, theme) }
        return dialog ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        dialog?.run {
            val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Peek height is set only after layout, when measuredHeight is known, so a collapse
            // stops at the sheet's full height instead of partly hiding it.
            bottomSheet.post {
                behavior.peekHeight = bottomSheet.measuredHeight
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //不可以点击外部关闭
        dialog?.apply {
            // Back presses and outside taps cannot close the sheet; only the close button and the
            // guide button dismiss it.
            setCancelable(false)
            setOnCancelListener { }
        }

        AnalyticsReporter2.reportPageShow(StringDecoder.decode(""))
        binding.tvWithdrawNotice.text = StringDecoder.decode("")
        binding.tvWithdrawCash.text = StringDecoder.decode("")
        binding.tvWechatWithdraw.text = StringDecoder.decode("")
        
        binding.rvCash.adapter = mAdapter
        binding.rvCash.layoutManager = GridLayoutManager(context, 2)
        // The first item starts selected, so getSelectItem has a selection from the first click
        // on.
        mAdapter.addData(CASH_LIST.toMutableList())

        // 适配底部导航按钮的显示
        val navigationBarHeight = activity?.let { BarHelper.getNavigationBarHeight(it) } ?: 0
        // 增加一个和底部导航条一样高的边距
        binding.rlCashWithdrawMorePrize.updateLayoutParams<ConstraintLayout.LayoutParams> { bottomMargin = navigationBarHeight }

        showHeartBeatAnimator()
        refreshRaminNum()

        binding.llWithdraw.setOnClickListener {
            val cash = mAdapter.getSelectItem().second
            // Scales to hundredths and back with two-decimal FLOOR, so an integer amount keeps its
            // value: 300 becomes 30000, then 300.00, then 300.0f.
            val cashFloatValue = BigDecimal.valueOf(cash.toLong() * 100).divide(BigDecimal.valueOf(100), 2, RoundingMode.FLOOR).toFloat()
            val totalCash = AppPrefs2.getInstance().getBalance()
            // The stored balance is text and is parsed here to compare with the amount.
            if (totalCash.toFloat() >= cashFloatValue) {
                val pollIntervalSec = AppPrefs.getPollIntervalSec().toInt()
                val dailyCount = AppPrefs2.getInstance().getDailyCount()
                // An amount outside the four gives limits of 0, which a non-negative count or
                // interval never goes below, so the toast branch runs.
                val limitPast2Minutes = when (cash) {
                    300 -> 20
                    500 -> 30
                    1000 -> 40
                    2000 -> 50
                    else -> 0
                }
                val limitDailyCount = when (cash) {
                    300 -> 28
                    500 -> 35
                    1000 -> 42
                    2000 -> 49
                    else -> 0
                }
                when {
                    dailyCount < limitDailyCount ->
                        activity?.run { CashWithdrawDialog2(this, cash).show() }
                    pollIntervalSec < limitPast2Minutes ->
                        activity?.run { CashWithdrawDialog2(this, cash).show() }
                    else -> Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            } else {
                //提现额不足
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }

        binding.tvWatchAd.setOnClickListener {
            AnalyticsReporter2.reportClick(StringDecoder.decode(""))
            val defaultType = StringDecoder.decode("")
            // Once progress reaches five retries, a different ad type goes to the loading dialog.
            val type = if (AppPrefs.getRetryCount() == 5) StringDecoder.decode("") else defaultType
            activity?.run {
                CommonRedPacketLoadingDialog
                    .newInstance(RandomUtil.nextInt(1), RandomUtil.nextLong(0), type)
                    .apply {
                        setCommonRedPkgListener(object : AdListenerAdapter() {
                            override fun onComplete() {
                                super.onComplete()
                                // Counting stops at five, the full value used by the progress bar
                                // and its labels, and the redraw then shows the new step.
                                AppPrefs.setRetryCount((AppPrefs.getRetryCount() + 1).coerceAtMost(5))
                                refreshRaminNum()
                            }
                        })
                    }
                    .show(supportFragmentManager, "")
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.clWithdrawNotice.setOnClickListener {
            WebViewActivity.startWebViewActivity(context, WITHDRAW_RULE_PATH, StringDecoder.decode(""), "")
        }

        // Posted so the guide runs after layout, when fakeWithdraw has the height its offset and
        // padding need.
        binding.clWithdrawNotice.post {
            //新手引导
            if (!AppPrefs.isNotifyOnAlert()) {
                showNewUserGuideStep1()
            }
        }

    }

    private fun showHeartBeatAnimator() {
        // Passes the view lifecycle, which ends when the dialog's view is destroyed, not when the
        // fragment is.
        HeartBeatAnimatorUtils(this.viewLifecycleOwner.lifecycle).startHeartBeat(binding.llWithdraw)
    }

    /**
     * 新手引导
     */
    private fun showNewUserGuideStep1() {
        val context = context ?: return
        val inflate = layoutInflater.inflate(R.layout.rg, null, false)
        val fakeWithdraw = binding.fakeWithdraw
        // The overlay targets fakeWithdraw, shifted up by half its height with padding of the same
        // half, e.g. 20 and 20 for a 40 px view, and attaches to the dialog window's decor view.
        val guide = GuideOverlay.Builder.newInstance(context)
            .setTarget(fakeWithdraw)
            .setCustomView(inflate)
            .setGravity(GuideOverlay.Gravity.BOTTOM)
            .setShape(GuideOverlay.Shape.RECTANGULAR)
            .setOffset(0 , -fakeWithdraw.height / 2)
            .setPadding(fakeWithdraw.height / 2)
            .build().apply { dialog?.window?.decorView?.let { show(it as ViewGroup)  } }

        inflate.findViewById<TextView>(R.id.rb7)?.text = StringDecoder.decode("")
        // The guide button hides the overlay, stores the flag that keeps the guide from showing
        // again, and closes the whole dialog.
        inflate.findViewById<View>(R.id.yw)?.setOnClickListener {
            guide.hide()
            AppPrefs.setNotifyOnAlert(true)
            dismiss()
        }
    }

    fun refreshRaminNum() {
        binding.run {
            tvCashValue.text = AppPrefs2.getInstance().getBalance()
            // Maps retries 0 to 5 onto 0 to 100, e.g. 3 gives 300 / 5 = 60.
            pbSplashLoadAd.progress = AppPrefs.getRetryCount() * 100 / 5
            tvProgress.setText("${AppPrefs.getRetryCount()}${StringDecoder.decode("")}5")
            // At five retries, the guide animation, the red dot and the alternate tip and button
            // texts switch on together.
            ViewUtils.setVisible(lavGuideGotMorePrize, AppPrefs.getRetryCount() == 5)
            tvCashWithProgressTips.setText(if (AppPrefs.getRetryCount() == 5) R.string.h1 else R.string.hk)
            tvWatchAd.setText(if (AppPrefs.getRetryCount() == 5) R.string.q0 else R.string.qe)
            ViewUtils.setVisible(vCashWithdrawRedDot, AppPrefs.getRetryCount() == 5)
        }
    }

    companion object {
        private val WITHDRAW_RULE_PATH = StringDecoder.decode("")
        /**
         * Amounts offered in the grid, with the first preselected; they must differ from each
         * other because selection compares amounts.
         */
        private val CASH_LIST = listOf(300 to true, 500 to false, 1000 to false, 2000 to false)
    }
}
