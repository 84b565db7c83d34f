/*
 * Shows a static contact screen whose only interaction is the back button, which finishes the
 * activity; the status bar is set through StatusBarHelper after the layout is set.
 */
package com.pelvivel.superpower.ui

import android.os.Bundle
import com.cloud.step.walk.StatusBarHelper
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityContactUsBinding

@BindStatusBar
open class ContactUsActivity : BaseActivity() {

    private val binding by lazy{ ActivityContactUsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, true)
        binding.run {
            ivBtnBack.setOnClickListener { finish() }
        }
    }
}
