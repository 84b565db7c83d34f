/*
 * Shows a scrollable guide screen with a back button, a back-to-top control and a button that
 * opens a red-packet loading dialog. onCreate reads the caller's origin from the intent, logs an
 * analytics event with it, applies status-bar setup, sets the lazily inflated layout, sizes the
 * status-bar spacer and then wires the views. On Vivo devices only, an extra section is shown. It
 * has a Lottie animation whose images come from a custom delegate, plus guide texts and pictures
 * set in code.
 */
package com.pelvivel.superpower.widget

import android.graphics.Bitmap
import android.os.Bundle

import androidx.core.graphics.drawable.toBitmap

import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset

import com.cloud.step.walk.Analytics
import com.cloud.step.walk.BitmapUtils
import com.cloud.step.walk.DeviceUtils
import com.cloud.step.walk.DisplayUtils
import com.cloud.step.walk.R
import com.cloud.step.walk.ResUtils
import com.cloud.step.walk.RandomUtil
import com.cloud.step.walk.StatusBarUtils
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.StringUtils
import com.cloud.step.walk.show
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityWidgetGuideBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

class WidgetGuideActivity : BaseActivity() {

    /**
     * Inflated on first access, and onCreate touches it first in setContentView. Every later use
     * shares that same instance.
     */
    private val binding: ActivityWidgetGuideBinding by lazy { ActivityWidgetGuideBinding.inflate(layoutInflater) }
    /**
     * Null when the launching intent carries no such extra. It is only forwarded to the analytics
     * event.
     */
    private var from: String? = null

    companion object {

        @JvmField
        val INTENT_FROM = StringDecoder.decode("")
    }

    private fun initView() {
        // Only Vivo devices get the animated guide section. On other devices that part stays as
        // the layout declares it.
        if (DeviceUtils.isVivo()) {
            showVivoView()
        }

        binding.llGoToTop.setOnClickListener {
            binding.scrollWidget.smoothScrollTo(0, 0)
        }

        binding.tvGetCoin.setOnClickListener {
            // Using the current time as the tag gives each tap's dialog its own fragment tag.
            CommonRedPacketLoadingDialog.newInstance(RandomUtil.randomType(), RandomUtil.randomLong(0), StringDecoder.decode(""))
                .show(
                supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun setStatusHeight() {
        binding.viewStatusBar.let {
            val layoutParams = it.layoutParams
            layoutParams.height = DisplayUtils.getStatusBarHeight(this)
            // Assigning the params back requests a new layout. Changing only the height field
            // would not be applied until some other layout pass.
            it.layoutParams = layoutParams
        }
    }

    private fun showVivoView() {

        binding.llAnim.apply {
            show()
        }

        binding.lavGuide.apply {
            // One image of the animation is replaced by a scaled mipmap, the rest are loaded by their file path
            setImageAssetDelegate(object : ImageAssetDelegate {
                // Lottie calls this for each image asset. The one asset whose name matches gets a
                // mipmap scaled to 78 by 78 pixels with filtering. Every other asset is loaded
                // through BitmapUtils, from a path built around the part of its file name that
                // starts at the index StringUtils.startIndex returns.
                override fun fetchBitmap(asset: LottieImageAsset?): Bitmap? {
                    if (StringDecoder.decode("") == asset?.fileName) {
                        val d = this@WidgetGuideActivity.resources.getDrawable(R.mipmap.k)
                        val k = Bitmap.createScaledBitmap(
                            d.toBitmap(), 78, 78, true
                        )
                        return k

                    } else {
                        val k = BitmapUtils.load(
                            StringDecoder.decode("") + asset?.fileName?.substring(
                                StringUtils.startIndex(asset.fileName)
                            ) + StringDecoder.decode(""), this@WidgetGuideActivity
                        )
                        return k
                    }
                }

            })
        }

        binding.tvGuide1.text = ResUtils.getString(R.string.iv)
        binding.tvGuide2.text = ResUtils.getString(2131821130)
        binding.tvGuide3.text = ResUtils.getString(R.string.i0)
        binding.ivGuide1.setBackgroundResource(R.drawable.ql)
        binding.ivGuide2.setBackgroundResource(R.drawable.qj)
        binding.ivGuide3.setBackgroundResource(R.drawable.qo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        from = intent.getStringExtra(INTENT_FROM)
        // from is read just before this, so the event carries the caller's origin, which may be
        // null.
        Analytics.onEvent(StringDecoder.decode(""), StringDecoder.decode(""), from)
        StatusBarUtils.setup(this, true)
        setContentView(binding.root)
        setStatusHeight()
        initView()
    }
}
