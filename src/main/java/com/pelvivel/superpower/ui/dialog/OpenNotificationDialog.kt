/*
 * Shows a prompt asking the user to turn on notifications, opens a system settings screen chosen
 * by RomDetector checks, and reports analytics events along the way. onViewCreated sets the title
 * from the current notification state and wires three controls. When notifications are off, the
 * start button opens notification settings. When they are on, it opens a screen that depends on
 * the vendor, then starts HWNotificationOpenActivity 500 ms later. onResume re-checks the state
 * each time the user comes back, using hasExeResume to tell the first resume from later ones.
 * dismissAllowingStateLoss reports the final enabled state.
 */
package com.pelvivel.superpower.ui.dialog

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.cloud.step.walk.ActivityState
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.LogUtils
import com.cloud.step.walk.NotificationHelper
import com.cloud.step.walk.RomDetector
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.TriFunction
import com.cloud.step.walk.ViewUtils
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogNotificationSettingBinding
import com.pelvivel.superpower.ui.notify.HWNotificationOpenActivity

class OpenNotificationDialog : BaseCommonDialog<DialogNotificationSettingBinding>() {

    companion object {
        fun create() = OpenNotificationDialog()
    }

    /**
     * Runs the dismissal first, then reports the enabled flag as a string along with
     * NotificationHelper.channelImportance().
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        val isEnabled =
            NotificationManagerCompat.from(SuperPowerApplication.getInstance())
                .areNotificationsEnabled()
        AnalyticsReporter2.reportFeatureAction(
            StringDecoder.decode(""),
            isEnabled.toString(),
            NotificationHelper.channelImportance()
        )
    }

    override fun getViewBinding(): TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogNotificationSettingBinding> {
        return DialogNotificationSettingBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isEnabled =
            NotificationManagerCompat.from(SuperPowerApplication.getInstance())
                .areNotificationsEnabled()
        // The title shows one of two texts, depending on whether notifications were already on
        // when the view was built.
        binding.tvTitle.text = if (isEnabled) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
        // Assigning the flags, rather than OR-ing them in, leaves underline as the only paint flag
        // set on this text.
        binding.tvFinishOpen.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        EventReporter.instance.report(StringDecoder.decode(""))
        binding.tvGoStart.setOnClickListener {
            EventReporter.instance.report(StringDecoder.decode(""), extra = StringDecoder.decode(""))
            // Reads the state again at click time instead of reusing the value from view creation,
            // because the user may have changed it in the meantime.
            if (!NotificationManagerCompat.from(SuperPowerApplication.getInstance())
                    .areNotificationsEnabled()
            ) {
                goToNotificationSettings()
            } else {
                // The checks run in order: isVendorK or isVendorLBelow30 go to channel settings,
                // isVendorLAbove29 goes to app settings, and any other ROM falls back to
                // notification settings.
                if (RomDetector.isVendorK() || RomDetector.isVendorLBelow30()) {
                    goToNotificationChannelSettings()
                } else if (RomDetector.isVendorLAbove29()) {
                    goToApplicationSettings()
                } else {
                    goToNotificationSettings()
                }
                // Runs only on the already-enabled branch. The activity is started from the
                // application context, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                it.postDelayed({
                    SuperPowerApplication.getInstance().startActivity(
                        Intent(
                            SuperPowerApplication.getInstance(),
                            HWNotificationOpenActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }, 500)
            }
        }
        binding.ivCancel.setOnClickListener {
            EventReporter.instance.report(StringDecoder.decode(""), extra = StringDecoder.decode(""))
            dismiss()
        }
        binding.tvFinishOpen.setOnClickListener {
            EventReporter.instance.report(StringDecoder.decode(""), extra = StringDecoder.decode(""))
            // The finish link turns on LogUtils logging before closing the dialog.
            LogUtils.instance.setLoggingEnabled(true)
            dismiss()
        }
    }

    /**
     * NO_HISTORY drops the settings screen from the back stack once the user leaves it, and
     * NEW_TASK starts it in its own task.
     */
    fun goToNotificationSettings() {
        val intent = Intent(StringDecoder.decode(""))
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Builds the same kind of intent as goToNotificationSettings, with a second extra added.
     */
    fun goToNotificationChannelSettings() {
        val intent =
            Intent(StringDecoder.decode(""))
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        intent.putExtra(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * The Uri is built from a scheme and a scheme-specific part with no fragment, and is set as
     * the intent's data.
     */
    fun goToApplicationSettings() {
        val localIntent = Intent(StringDecoder.decode(""))
        val uri = Uri.fromParts(
            StringDecoder.decode(""),
            StringDecoder.decode(""), null
        )
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        localIntent.data = uri
        startActivity(localIntent)
    }


    /**
     * Stays false until the first onResume finishes, so a true value means the dialog has resumed
     * at least once before, for example on returning from settings.
     */
    var hasExeResume = false
    override fun onResume() {
        super.onResume()
        //检测ROM，来判断通知是否开启成功
        if (RomDetector.isVendorMSdk33() || RomDetector.isVendorK() || RomDetector.isVendorLBelow30()) {
            val isEnabled =
                ActivityState.NotificationPermissionHolder.isGranted()
            if (isEnabled) {
                dismiss()
            } else {
                val notify =
                    NotificationManagerCompat.from(SuperPowerApplication.getInstance())
                        .areNotificationsEnabled()
                if (notify) {
                    binding.tvTitle.text = StringDecoder.decode("")
                }
            }
        } else {
            // On other ROMs the finish link is hidden on every resume after the first one.
            if (hasExeResume) {
                ViewUtils.gone(binding.tvFinishOpen)
            }
        }
        hasExeResume = true
    }

}
