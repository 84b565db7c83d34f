/*
 * Shows a withdrawal screen. onCreate fills the labels with decoded text, logs the opening and an
 * analytics event, and wires the two click handlers. It then records the click time and a raised
 * cash-out count, and shows the ConfigLoader code in tvMoney. Back presses are ignored, so ivClose
 * is the shown way to finish the screen.
 */
package com.elrivel.ttt.ui

import android.os.Bundle
import com.cloud.step.walk.ConfigKeys
import com.cloud.step.walk.ConfigLoader
import com.cloud.step.walk.ErrorReporter
import com.cloud.step.walk.Logger2
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.enableEdgeToEdge
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityRealCoinWithdrawalBinding

open class RealCoinWithdrawalActivity : BaseActivity() {

    private val binding by lazy { ActivityRealCoinWithdrawalBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge(binding.root)
        binding.tvTxtWechatNotify.text = StringDecoder.decode(
            ""
        )
        binding.tvTitle.text = StringDecoder.decode("")
        binding.tvTip1.text = StringDecoder.decode(
            ""
        )
        binding.tvTip2.text = StringDecoder.decode(
            ""
        )
        binding.tvTip3.text = StringDecoder.decode(
            ""
        )
        binding.tvGet.text = StringDecoder.decode("")
        // Logs the opened screen together with the current thread name.
        val simpleName = javaClass.simpleName
        Logger2.tag(StringDecoder.decode(""))
        val threadName = Thread.currentThread().name.toString()
        val message = StringDecoder.decode("")
        Logger2.debug("[$threadName][$simpleName${StringDecoder.decode("")}$message")
        ErrorReporter.logEvent(
            StringDecoder.decode("")
        )
        initEvent()
        // Overwritten with the current time on every creation of this screen, not only the first.
        ConfigKeys.updateFirstClickGetTime(System.currentTimeMillis())
        // Read-then-write: stores getCashOutTimes() plus one each time this screen is created,
        // e.g. 2 becomes 3.
        ConfigKeys.updateCashOutClickTimes(ConfigKeys.getCashOutTimes() + 1)
        binding.apply {
            tvMoney.text = ConfigLoader.getInstance(this@RealCoinWithdrawalActivity).code
        }
    }

    /**
     * Both handlers log an event with a parameter before acting. ivClose then finishes the
     * activity, while a tap on contentView passes a decoded string to goToApp from BaseActivity.
     */
    private fun initEvent() {
        binding.apply {
            ivClose.setOnClickListener {
                ErrorReporter.logEventWithParam(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                finish()
            }
            contentView.setOnClickListener {
                ErrorReporter.logEventWithParam(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                goToApp(StringDecoder.decode(""))
            }
        }
    }

    /**
     * Only delegates to the superclass; no extra cleanup is done here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
