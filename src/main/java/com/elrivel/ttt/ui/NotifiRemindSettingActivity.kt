/*
 * A settings screen with an always-shown personalised-ad switch. A group of reminder switches
 * appears only when ConfigLoader reports notifications as enabled, and those switches are backed
 * by stored flags. The master switch writes four flags and then copies three stored values into
 * the child switches. Each child switch writes only its own flag. updateSwState loads the stored
 * flags into the switches in onCreate and onResume, and whenever SwitchStateReceiver gets a
 * broadcast matching the decoded action. That receiver is registered in onCreate and unregistered
 * in onDestroy.
 */
package com.elrivel.ttt.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.cloud.step.walk.ConfigLoader
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.getGoldEnable
import com.cloud.step.walk.getNotiRemindEnable
import com.cloud.step.walk.getTaskEnable
import com.cloud.step.walk.isPersonalAdAllowEnable
import com.cloud.step.walk.isRemindAllowEnable
import com.cloud.step.walk.punchRemindEnable
import com.cloud.step.walk.reportEvent
import com.cloud.step.walk.reportSwitch
import com.cloud.step.walk.setGoldEnable
import com.cloud.step.walk.setPersonalAdAllowEnable
import com.cloud.step.walk.setRemindAllowEnable
import com.cloud.step.walk.setTaskEnable
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityNotifiRemindSettingBinding
import java.lang.ref.WeakReference

open class NotifiRemindSettingActivity : BaseActivity() {
    private val binding: ActivityNotifiRemindSettingBinding by lazy { ActivityNotifiRemindSettingBinding.inflate(layoutInflater) }
    /**
     * This is set only when the reminder group was set up, so onDestroy unregisters only a
     * receiver that onCreate registered.
     */
    var receiver: SwitchStateReceiver ?= null

    /**
     * When notifications are disabled this does nothing, and the group is hidden anyway. Assigning
     * isChecked fires a switch's listener only when the value changes. So if the stored master
     * value changes, syncing swAd also writes all four flags through its listener.
     */
    private fun updateSwState() {
        val isNotifyEnable = ConfigLoader.getInstance(this).isNotifyEnabled()
        if (isNotifyEnable) {
            binding.swAd.isChecked = isRemindAllowEnable()
            binding.swWithdraw.isChecked = getNotiRemindEnable()
            binding.swRedpkgRemind.isChecked = getGoldEnable()
            binding.swTaskRemind.isChecked = getTaskEnable()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This replaces all system UI flags with the light status bar flag, so the status bar
        // icons show dark against the white bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE
        reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
        // The value is read once and decides both the group's visibility and whether listeners and
        // the receiver are attached. A later change does not add or remove them while this
        // activity lives.
        val isNotifyEnable = ConfigLoader.getInstance(this).isNotifyEnabled()
        binding.tvTitle.setText(StringDecoder.decode(""))
        binding.tvPrivacyRemind.setText(StringDecoder.decode(""))
        binding.tvAllowPersonAdRecommend.setText(StringDecoder.decode(""))
        binding.tvNotifiRemind.setText(StringDecoder.decode(""))
        binding.tvAllNotifi.setText(StringDecoder.decode(""))
        binding.tvAllNotifiTip.setText(StringDecoder.decode(""))
        binding.tvWithdraw.setText(StringDecoder.decode(""))
        binding.tvWithdrawTip.setText(StringDecoder.decode(""))
        binding.tvRedpkgRemind.setText(StringDecoder.decode(""))
        binding.tvRedpkgRemindTip.setText(StringDecoder.decode(""))
        binding.tvTaskRemind.setText(StringDecoder.decode(""))
        binding.tvTaskRemindTip.setText(StringDecoder.decode(""))
        binding.llNotify.visibility = if (isNotifyEnable) View.VISIBLE else View.GONE
        if(isNotifyEnable) {
            // The switches are synced before any listener is attached, so this first sync writes
            // no flags.
            updateSwState()
            // The master switch turns every single reminder on or off
            binding.swAd.setOnCheckedChangeListener { _, isChecked ->
                setRemindAllowEnable(isChecked)
                punchRemindEnable(isChecked)
                setGoldEnable(isChecked)
                setTaskEnable(isChecked)
                // The child switches are set from the stored values, not from isChecked. Each
                // child whose state changes fires its own listener, which writes the same flag
                // again, and the first two also report their switch.
                binding.swWithdraw.isChecked = getNotiRemindEnable()
                binding.swRedpkgRemind.isChecked = getGoldEnable()
                binding.swTaskRemind.isChecked = getTaskEnable()
            }
            binding.swWithdraw.setOnCheckedChangeListener { _, isChecked ->
                punchRemindEnable(isChecked)
                reportSwitch(StringDecoder.decode(""), isChecked)
            }
            binding.swRedpkgRemind.setOnCheckedChangeListener { _, isChecked ->
                setGoldEnable(isChecked)
                reportSwitch(StringDecoder.decode(""), isChecked)
            }
            binding.swTaskRemind.setOnCheckedChangeListener { _, isChecked ->
                setTaskEnable(isChecked)
            }
            // The receiver holds the activity only weakly and ignores broadcasts once the activity
            // is finishing or destroyed.
            var receiver = SwitchStateReceiver(this)
            this.receiver = receiver
            registerReceiver(receiver, IntentFilter(StringDecoder.decode("")))
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        // The stored value is loaded before the listener is attached, so showing it does not write
        // it back.
        binding.swUserAd.isChecked = isPersonalAdAllowEnable()
        binding.swUserAd.setOnCheckedChangeListener { _, isChecked ->
            setPersonalAdAllowEnable(isChecked)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let {
            unregisterReceiver(it)
        }
    }

    class SwitchStateReceiver(activity: NotifiRemindSettingActivity): BroadcastReceiver() {

        /**
         * A weak reference does not keep this activity from being garbage collected, so onReceive
         * must handle a null result.
         */
        var activityRef = WeakReference(activity)

        override fun onReceive(context: Context?, intent: Intent?) {
            val activity = activityRef.get()
            activity?.run {
                // Updates are skipped after finish() or destruction, since the views are no longer
                // in use.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.updateSwState()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The flags are read again on every return to the screen, which picks up changes made
        // while it was in the background.
        updateSwState()
    }
}
