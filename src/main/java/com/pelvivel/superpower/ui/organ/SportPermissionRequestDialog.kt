/*
 * Shows a sport permission dialog with a refuse button and a confirm button. Refuse only dismisses
 * the dialog, while confirm calls PermissionUtils2.requestPermissions and then dismisses it. Both
 * handlers ignore repeat taps that come within 300 ms, using each view's lastClickTime.
 */
package com.pelvivel.superpower.ui.organ

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import com.cloud.step.walk.PermissionUtils2
import com.cloud.step.walk.lastClickTime
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogSportPermissionRequestBinding

class SportPermissionRequestDialog : BaseCommonDialog<DialogSportPermissionRequestBinding>() {
    companion object {
        fun create(): SportPermissionRequestDialog {
            return SportPermissionRequestDialog()
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogSportPermissionRequestBinding {
        return DialogSportPermissionRequestBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvRefused = binding.tvRefused
        tvRefused.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 300ms 内的重复点击被忽略，Checkable 控件除外
            if (currentTimeMillis - tvRefused.lastClickTime > 300L || tvRefused is Checkable) {
                tvRefused.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        val tvConfirm = binding.tvConfirm
        tvConfirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvConfirm.lastClickTime > 300L || tvConfirm is Checkable) {
                tvConfirm.lastClickTime = currentTimeMillis
                // Permissions are requested before dismiss, while the dialog is still showing.
                PermissionUtils2.requestPermissions()
                dismiss()
            }
        }
    }
}
