/*
 * Shows a prompt screen whose card slides down into place, with a close button and a tappable card
 * that each report an event. The close button finishes the activity, and the card calls goToApp.
 * onCreate sets the content view first, pushes the card below the status bar, fills texts and
 * listeners through initView, then stores the show time, increments a show counter in ConfigKeys2,
 * logs, and calls reportShow.
 */
package com.elrivel.ttt.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.doOnPreDraw

import com.cloud.step.walk.BuildConfig2
import com.cloud.step.walk.ErrorReporter
import com.cloud.step.walk.SystemBarHelper
import com.cloud.step.walk.ConfigKeys2
import com.cloud.step.walk.Logger2
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.reportShow
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityWifiNetBinding

class WifiNetActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so every later binding
     * call works on those same attached views.
     */
    private val binding: ActivityWifiNetBinding by lazy { ActivityWifiNetBinding.inflate(layoutInflater) }
    /**
     * Holds the slide-in animator once the pre-draw callback runs, and stays null before that.
     */
    private var translateAnimation: Animator? = null

    private fun initView() {
        binding.apply {
            tvWifiTitle.text = buildSpannedString {
                append(StringDecoder.decode(""))
                color(Color.parseColor(StringDecoder.decode(""))) {
                    append(StringDecoder.decode(""))
                }
            }
            ivClose.setOnClickListener {
                ErrorReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                finish()
            }
            contentView.setOnClickListener {
                goToApp(StringDecoder.decode(""))
                ErrorReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        SystemBarHelper.setupSystemBars(this)
        binding.tvWifiNetDesc.text = StringDecoder.decode("")
        binding.tvSpeedTest.text = StringDecoder.decode("")
        val statusBarHeight = BuildConfig2.getStatusBarHeight(this)
        // Adds the status bar height to the margin already set in the layout, so a 16px margin
        // with a 24px bar becomes 40px.
        binding.contentView.apply { layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply { topMargin += statusBarHeight } }
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.let { it.clipChildren = false }
        // Slide the content in from above once its height is known
        binding.root.doOnPreDraw {
            // Read inside doOnPreDraw because the height is only measured by then; starting at -h
            // moves the card from -300 to 0 when h is 300.
            val h = binding.contentView.height
            translateAnimation = ObjectAnimator.ofFloat(binding.contentView, StringDecoder.decode(""), -h * 1f, 0f).apply {
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        }

        initView()
        ConfigKeys2.setLastShowTime(System.currentTimeMillis())
        // Reads the stored count and writes it back plus one, so a first show turns 0 into 1.
        ConfigKeys2.setShowCount(ConfigKeys2.getShowCount() + 1)
        val className: String = javaClass.simpleName
        Logger2.tag(StringDecoder.decode(""))
        Logger2.debug("[" + Thread.currentThread().name + "]" + "[" + className + StringDecoder.decode("") + StringDecoder.decode(""))
        reportShow(StringDecoder.decode(""))
    }

    /**
     * The empty override does not call super, so the back key does not close this activity.
     */
    override fun onBackPressed() {}
}
