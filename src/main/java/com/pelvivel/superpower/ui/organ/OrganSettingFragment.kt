/*
 * Builds the settings screen: onCreateView inflates the binding, then onViewCreated applies the
 * status bar style and calls initView, which wires a click handler for each row. The privacy and
 * user-agreement rows open WebViewActivity, the about-us and feedback rows open their own screen
 * or dialog, and the ad switch and Ibu status read and write AppSettings. Because binding is
 * lateinit, initView must run only after onCreateView has assigned it.
 */
package com.pelvivel.superpower.ui.organ

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cloud.step.walk.AppSettings
import com.cloud.step.walk.FeedbackDialog
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.R
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.initStatusBar
import com.cloud.step.walk.setVisible
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityOrganSettingBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.AboutUsActivity

@BindStatusBar
class OrganSettingFragment : BaseFragment() {

    companion object {
        fun create(): OrganSettingFragment {
            return OrganSettingFragment()
        }
    }

    private lateinit var binding: ActivityOrganSettingBinding


    override fun initView() {
        super.initView()
        //设置 - 隐私政策、用户协议
        var privacyUrl = StringDecoder.decode("")
        // The URL is chosen once, when the view is built, and the listener captures that value, so
        // a later change in refreshAdState has no effect until initView runs again.
        if (!SuperPowerApplication.refreshAdState()) {
            privacyUrl = StringDecoder.decode("")
        }
        binding.rfPrivacy.setOnClickListener {
            WebViewActivity.startWebViewActivity(
                context,
                privacyUrl,
                resources.getString(R.string.w5),
                ""
            )
        }
        var userAgreeUrl = StringDecoder.decode("")
        if (!SuperPowerApplication.refreshAdState()) {
            userAgreeUrl = StringDecoder.decode("")
        }
        binding.rfUserAgree.setOnClickListener {
            WebViewActivity.startWebViewActivity(
                context,
                userAgreeUrl,
                resources.getString(R.string.rq),
                ""
            )
        }

        //设置 - 关于我们
        binding.rfAboutUs.setOnClickListener {
            startActivity(Intent(context, AboutUsActivity::class.java))
        }

        binding.rfFeedBack.setOnClickListener {
            // 显示反馈弹窗
            val context = context ?: return@setOnClickListener
            // The null check above makes the click do nothing when the fragment has no context,
            // such as after it is detached.
            FeedbackDialog(context).show()
        }

        //广告开关
        binding.swAd.isChecked = AppSettings.isAdSwitchOn()
        // This flips the stored setting rather than the switch's own state, so the two stay in
        // step: a stored true turns the switch off and saves false.
        binding.rlAdSw.setOnClickListener {
            val swOn = AppSettings.isAdSwitchOn()
            binding.swAd.isChecked = !swOn
            AppSettings.setAdSwitchOn(!swOn)
        }

        val llBlockDay = binding.rlIbu
        llBlockDay.setVisible(false)
        // A status of 0 shows string ko and any other value shows k_, which matches the text the
        // button below sets.
        binding.tvIbuStatus.text =
            if (AppSettings.getIbuStatus() == 0)
                NumberFormatUtil.getString(R.string.ko)
            else
                NumberFormatUtil.getString(R.string.k_)

        binding.tvOpenIbu.setOnClickListener {
            AppSettings.setIbuStatus(0)
            binding.tvIbuStatus.text = NumberFormatUtil.getString(R.string.ko)
            // The deferred initialization starts only after the stored status has become 0.
            SuperPowerApplication.getInstance().startDeferredInit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mBinding = ActivityOrganSettingBinding.inflate(inflater, container, false)
        binding = mBinding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The style is applied again on every resume, as well as in onViewCreated, so it is
        // restored when the user returns to this screen.
        initStatusBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatusBar(true)
        initView()
    }
}
