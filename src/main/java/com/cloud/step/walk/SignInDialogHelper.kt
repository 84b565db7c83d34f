package com.cloud.step.walk

import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.ui.dialog.checkin.CheckInDialog

/** The daily check-in dialog, shown from the home screen and between the red packets while today's check-in is due. */
object SignInDialogHelper {

    /** True while today's check-in is not done. */
    @JvmStatic
    fun needShow(): Boolean = !RedPacketManager.isReady()

    /** Shows the check-in dialog; [callback] runs when the check-in's dialogs are done. */
    @JvmStatic
    fun show(activity: FragmentActivity?, callback: (() -> Unit)?) {
        val dialog = CheckInDialog.getInstance()
        dialog.setCommonRedPkgListener(object : AdListener3 {
            override fun onComplete() {
                callback?.invoke()
            }
        })
        activity?.let { dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString()) }
    }
}
