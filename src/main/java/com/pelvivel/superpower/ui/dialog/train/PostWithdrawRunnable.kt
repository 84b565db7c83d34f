package com.pelvivel.superpower.ui.dialog.train

import com.cloud.step.walk.AdListenerAdapter2
import java.lang.ref.WeakReference

/** Withdraws in the dialog once the Alipay authorisation is back. */
class PostWithdrawRunnable(dialog: CongratulateObtainDialog) : Runnable {
    private val dialogRef = WeakReference(dialog)

    override fun run() {
        dialogRef.get()?.withdraw()
    }
}

/** The ad watched on giving up the prize. */
class AdCallback : AdListenerAdapter2()
