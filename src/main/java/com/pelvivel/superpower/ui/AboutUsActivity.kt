/*
 * Shows an about screen with a version line and two links that each open WebViewActivity. initView
 * wires the back button to finish the activity. It also picks each link's address once, from
 * SuperPowerApplication.refreshAdState(), when the screen is created.
 */
package com.pelvivel.superpower.ui

import android.os.Bundle
import com.cloud.step.walk.R
import com.cloud.step.walk.StatusBarHelper
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityAboutUsBinding

open class AboutUsActivity : BaseActivity() {
    private val binding by lazy{ ActivityAboutUsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, true)
        initView()
    }

    private fun initView(){
        // Inside binding.run, this refers to the binding, so the activity is kept here for the
        // WebViewActivity calls and resource lookups.
        val that = this
        binding.run {
            ivBtnBack.setOnClickListener { finish() }
            tvAboutVersionName.text = getString(R.string.rl, StringDecoder.decode(""))
            // The address is chosen once here and captured by the click listener, so a later
            // change in refreshAdState() has no effect until the activity is created again.
            val privacyPolicyUrl = if (SuperPowerApplication.refreshAdState()) {
                StringDecoder.decode("")
            } else {
                StringDecoder.decode("")
            }
            tvAboutPrivacyPolicy.setOnClickListener {
                WebViewActivity.startWebViewActivity(
                    that, privacyPolicyUrl,
                    that.resources.getString(R.string.w5), ""
                )
            }
            val serviceAgreementUrl = if (SuperPowerApplication.refreshAdState()) {
                StringDecoder.decode("")
            } else {
                StringDecoder.decode("")
            }
            tvAboutUserAgreement.setOnClickListener {
                WebViewActivity.startWebViewActivity(
                    that, serviceAgreementUrl,
                    that.resources.getString(R.string.rq), ""
                )
            }
        }
    }
}
