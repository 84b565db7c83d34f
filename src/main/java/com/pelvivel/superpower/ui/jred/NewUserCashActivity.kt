/*
 * Shows a cash-reward screen with an animated balance, a task list and a switch for calendar
 * reminders. onCreate refreshes CashTaskRepository and then collects its two flows in
 * lifecycleScope. Each list emission goes to the adapter. Each balance emission animates the
 * displayed number from the previous value to the new one. Toggling the switch saves the setting
 * and then adds or deletes reminder events at 8, 13 and 19 o'clock.
 */
package com.pelvivel.superpower.ui.jred

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Outline
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewOutlineProvider
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.CalendarEventHelper
import com.cloud.step.walk.CalendarReminderConfig
import com.cloud.step.walk.CashTaskRepository
import com.cloud.step.walk.CashDay
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.ScreenUtils
import com.cloud.step.walk.StatusBarHelper
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityNewUserCashBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Calendar

@BindStatusBar
class NewUserCashActivity : BaseActivity() {
    private val mBinding by lazy {
        ActivityNewUserCashBinding.inflate(layoutInflater)
    }
    private val mAdapter by lazy {
        NewUserCashAdapter()
    }
    /**
     * Start point of the next balance animation. It is 0 until the first emission, so the first
     * value counts up from 0.
     */
    private var mLastValue = 0
    /**
     * ProgressCollector resets the start and end values before each run. Every frame writes the
     * current integer into the value view over 1000 ms.
     */
    private var mValueAnimator =
        ValueAnimator.ofInt(0, 0).apply {
            addUpdateListener {
                mBinding.value.text = (it.animatedValue as Int).toString()
            }
            duration = 1000
        }
    /**
     * Registered while the activity is being constructed, because AndroidX requires registration
     * before the activity reaches STARTED.
     */
    private val mPermissionLauncher : ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {

        }


    private fun checkCalendarEvent(){
        // Add and delete use the same title, so deleting finds the events that were added.
        val title = getString(com.cloud.step.walk.R.string.l1 , getString(com.qq.e.R.string.app_name))
        // Each hour becomes an event on today's date, even if that hour has passed. For example,
        // 13 becomes today at 13:00:00 local time.
        arrayOf(8 , 13 , 19).forEach {
            if (CalendarReminderConfig.isReminderEnabled()) {
                val cal = Calendar.getInstance()
                cal[Calendar.HOUR_OF_DAY] = it
                cal[Calendar.MINUTE] = 0
                cal[Calendar.SECOND] = 0
                CalendarEventHelper.addCalendarEvent(
                        this,
                        title,
                        cal.timeInMillis,
                        CalendarReminderConfig.reminderRule(),
                )
            } else {
                CalendarEventHelper.deleteCalendarEvent(this, title)
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        StatusBarHelper.setStatusBar(this, isTitleWHITE = true)
        mBinding.tip1.text = StringDecoder.decode("")
        mBinding.tvTitle.text = HtmlCompat.fromHtml(
                NumberFormatUtil.resString(com.cloud.step.walk.R.string.ya),
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        mBinding.back.setOnClickListener {
            onBackPressed()
        }
        mBinding.tip2.text = SpannableString(
                StringDecoder.decode("")
        ).apply {
            // setSpan colours characters 1 to 4, so the decoded text must be at least 5 characters
            // long or setSpan throws IndexOutOfBoundsException.
            setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(
                                    this@NewUserCashActivity, com.cloud.step.walk.R.color.acq
                            )
                    ), 1, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The event is only reported when the extra is present. A null source page is appended as
        // the text "null".
        if (intent.hasExtra(StringDecoder.decode(""))){
            val sourcePage = intent.getStringExtra(StringDecoder.decode(""))
            AnalyticsReporter2.reportPageEvent(StringDecoder.decode(""), StringDecoder.decode("") + sourcePage)
        }

        mBinding.recyclerView.clipToOutline = true
        // The outline is computed from the view's current size, so the 15 dp rounded clip follows
        // any resize.
        mBinding.recyclerView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                        0, 0, view.width, view.height,
                        ScreenUtils.dp2px(this@NewUserCashActivity, 15).toFloat()
                )
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // The switch is set before its listener is attached, so this initial state does not
        // trigger checkCalendarEvent.
        mBinding.calenderSwitch.isChecked = CalendarReminderConfig.isReminderEnabled()
        // Without calendar permission the touch is consumed and the permission is requested instead
        mBinding.calenderSwitch.setOnTouchListener { v, event ->
            if (ContextCompat.checkSelfPermission(this@NewUserCashActivity , StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
                mPermissionLauncher.launch(
                        arrayOf(
                                StringDecoder.decode(""),
                                StringDecoder.decode("")
                        )
                )
                // Returning false lets the switch toggle normally, which fires the checked-change
                // listener.
                true
            } else {
                false
            }

        }
        mBinding.calenderSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            CalendarReminderConfig.setReminderEnabled(isChecked)
            // Runs after the setting is saved, because checkCalendarEvent reads it back through
            // isReminderEnabled.
            checkCalendarEvent()
        }
        CashTaskRepository.refresh()
        // collect suspends until its flow completes, so each flow needs its own coroutine. Both
        // are cancelled when the activity's lifecycle ends.
        lifecycleScope.launch {
            CashTaskRepository.taskListFlow().collect(AdapterDataCollector(this@NewUserCashActivity))
        }
        lifecycleScope.launch {
            CashTaskRepository.cashValueFlow().collect(ProgressCollector(this@NewUserCashActivity))
        }

    }

    /**
     * For example, if mLastValue is 0 and 250 arrives, the text counts 0→250 and mLastValue
     * becomes 250. A following 300 then animates 250→300. Non-integer values are truncated by
     * toInt.
     */
    class ProgressCollector(private val activity: NewUserCashActivity) : FlowCollector<Number> {
        override suspend fun emit(value: Number) {
            activity.mValueAnimator.setIntValues(activity.mLastValue , value.toInt())
            activity.mValueAnimator.start()
            activity.mLastValue = value.toInt()
        }

    }

    class AdapterDataCollector(private val activity: NewUserCashActivity) :
        FlowCollector<MutableList<CashDay>> {
        override suspend fun emit(value: MutableList<CashDay>) {
            // The whole emitted list replaces the adapter's data on each emission.
            activity.mAdapter.setData(value)
        }

    }

}
