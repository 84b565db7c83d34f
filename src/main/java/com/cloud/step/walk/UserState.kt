package com.cloud.step.walk

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.pelvivel.superpower.ui.dialog.common.CommonTaskProgressDialog
import org.greenrobot.eventbus.EventBus

/**
 * The user's withdrawal tasks: the videos watched toward a withdrawal (AppPrefs.maxItems, counted per day from
 * AppPrefs.sessionStart) against the number needed (AppPrefs.lastErrorCode), and the way to the withdraw panel.
 */
object UserState {
    @JvmStatic
    val instance: UserState get() = this

    /** Whether today's withdrawal tasks are all done. */
    fun isActivated(): Boolean = AppPrefs.lastErrorCode > 0 &&
        DurationFormat.isSameDay(AppPrefs.sessionStart, System.currentTimeMillis()) &&
        AppPrefs.maxItems >= AppPrefs.lastErrorCode

    /** Opens the withdraw panel (AdBoxWithdrawDialog, through the home screen). */
    fun openWithdraw(activity: Activity?) {
        EventBus.getDefault().post(AdBoxWithdrawEvent())
    }

    fun startWithdraw(activity: Activity?) = openWithdraw(activity)

    /** Plays a task video; once it pays, the task counts and [onDone] runs. */
    fun startTask(activity: FragmentActivity, position: String, onDone: () -> Unit) {
        RewardAdManager.showRewardAd(activity, position, object : AdListener2 {
            override fun onReward(adErrorCode: AdErrorCode?) {
                countTask()
                onDone()
            }

            override fun onRewardFail() {
                DeviceUtils3.showToast(activity, R.string.wd)
            }
        }, false)
    }

    /** After a task video ([reward]): counts the task and shows the progress toward the withdrawal. */
    fun openPage(activity: FragmentActivity, reward: Boolean, position: String) {
        if (reward) countTask()
        CommonTaskProgressDialog.newInstance().show(activity.supportFragmentManager, position)
    }

    /** Shows the task progress; [callback] runs once it closes with every task done. */
    fun showWithdrawHint(activity: FragmentActivity, message: String, callback: () -> Unit) {
        val dialog = CommonTaskProgressDialog.newInstance()
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && isActivated()) callback()
        })
        dialog.show(activity.supportFragmentManager, message)
    }

    private fun countTask() {
        if (!DurationFormat.isSameDay(AppPrefs.sessionStart, System.currentTimeMillis())) AppPrefs.maxItems = 0
        AppPrefs.sessionStart = System.currentTimeMillis()
        AppPrefs.maxItems = AppPrefs.maxItems + 1
    }
}
