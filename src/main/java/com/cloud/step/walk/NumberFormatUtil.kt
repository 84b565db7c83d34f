package com.cloud.step.walk

import android.widget.Toast
import androidx.annotation.StringRes
import java.math.BigDecimal
import java.math.RoundingMode

/** Texts from the app's strings, amounts kept in fractions of a yuan as text, and short toasts. */
object NumberFormatUtil {
    @JvmStatic
    fun getString(@StringRes resId: Int, vararg args: Any?): String =
        if (args.isEmpty()) AppContext.get().getString(resId) else AppContext.get().getString(resId, *args)

    @JvmStatic fun a(@StringRes resId: Int): String = getString(resId)
    @JvmStatic fun getStringRes(@StringRes resId: Int): String = getString(resId)
    @JvmStatic fun resString(@StringRes resId: Int): String = getString(resId)
    @JvmStatic fun formatString(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)
    @JvmStatic fun formatRes(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)
    @JvmStatic fun format(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

    /** [amount] units of 1/[divisor] as text with up to two decimals, e.g. 12345 / 10000 -> "1.23". */
    @JvmStatic
    fun format(amount: Long, divisor: Long): String =
        BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(divisor), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

    @JvmStatic fun formatAmount(amount: Long, divisor: Long): String = format(amount, divisor)
    @JvmStatic fun formatCash(amount: Long, divisor: Long): String = format(amount, divisor)
    @JvmStatic fun formatMoney(amount: Long, divisor: Long): String = format(amount, divisor)
    @JvmStatic fun divideToString(amount: Long, divisor: Long): String = format(amount, divisor)

    @JvmStatic
    fun showToastText(text: String) = Toast.makeText(AppContext.get(), text, Toast.LENGTH_SHORT).show()

    @JvmStatic fun showToast(text: String) = showToastText(text)
    @JvmStatic fun showToast(@StringRes resId: Int) = showToastText(getString(resId))
    @JvmStatic fun showToastRes(@StringRes resId: Int) = showToastText(getString(resId))
    @JvmStatic fun toast(format: String) = showToastText(format)
}

/** What a feature asks before it starts: the permissions it needs and the texts that ask for them. */
open class BasePageConfig(
    @JvmField val permissions: Array<String>,
    @JvmField val messagePrefix: String,
    @JvmField val messageSuffix: String,
    @JvmField val title: String,
    @JvmField val icon: Any?
)

/** The quiz's counters and flags. */
object GamePrefs {
    private var rightCountValue: Int by Preference("", 0)
    private var wrongCountValue: Int by Preference("", 0)
    private var defeatPercentValue: Int by Preference("", 0)
    private var cycleCountValue: Int by Preference("", 0)
    private var totalCountValue: Int by Preference("", 0)
    private var sinceRewardCountValue: Int by Preference("", 0)
    private var withdrawGuideShownCountValue: Int by Preference("", 0)
    private var redPacketCancelledValue: Boolean by Preference("", false)
    private var staticClaimedValue: Boolean by Preference("", false)

    @JvmStatic fun getRightCount(): Int = rightCountValue
    @JvmStatic fun setRightCount(count: Int) { rightCountValue = count }
    @JvmStatic fun getWrongCount(): Int = wrongCountValue
    @JvmStatic fun setWrongCount(count: Int) { wrongCountValue = count }
    @JvmStatic fun getDefeatPercent(): Int = defeatPercentValue
    @JvmStatic fun setDefeatPercent(percent: Int) { defeatPercentValue = percent }
    @JvmStatic fun getCycleCount(): Int = cycleCountValue
    @JvmStatic fun setCycleCount(count: Int) { cycleCountValue = count }
    @JvmStatic fun getTotalCount(): Int = totalCountValue
    @JvmStatic fun setTotalCount(count: Int) { totalCountValue = count }

    /** Right answers since the last wrong one (the quiz resets it on a wrong answer). */
    @JvmStatic fun getSinceRewardCount(): Int = sinceRewardCountValue
    @JvmStatic fun setSinceRewardCount(count: Int) { sinceRewardCountValue = count }
    @JvmStatic fun getContinuousRight(): Int = sinceRewardCountValue

    @JvmStatic fun getWithdrawGuideShownCount(): Int = withdrawGuideShownCountValue
    @JvmStatic fun setWithdrawGuideShownCount(count: Int) { withdrawGuideShownCountValue = count }

    /** A red packet the user put off waits to be opened from the quiz's progress bar. */
    @JvmStatic fun setRedPacketCancelled(cancelled: Boolean) { redPacketCancelledValue = cancelled }
    @JvmStatic fun isRedPacketReady(): Boolean = redPacketCancelledValue
    @JvmStatic fun setStaticClaimed(claimed: Boolean) { staticClaimedValue = claimed }
}
