/*
 * A full-screen prompt that fills its labels with decoded text, reports a show event, stores the
 * time it was shown and increments a stored display count, then slides its content panel down into
 * place once layout is measured. Tapping the close icon reports a click and finishes the activity.
 * Tapping the panel reports a click and calls goToApp. The back key is ignored. The animator
 * started in onCreate is kept in a field so onDestroy can cancel it if it is still running.
 */
package com.elrivel.ttt.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import com.cloud.step.walk.ImmersionBar
import com.cloud.step.walk.Logger2
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.getEmergencyWithdrawalCount
import com.cloud.step.walk.reportClick
import com.cloud.step.walk.reportShow
import com.cloud.step.walk.setEmergencyWithdrawalCount
import com.cloud.step.walk.setEmergencyWithdrawalLastTime
import com.cloud.step.walk.setupDarkText
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityEmergencyWithdrawalBinding
import androidx.constraintlayout.widget.ConstraintLayout

open class EmergencyWithdrawalActivity : BaseActivity() {
    /**
     * The binding is lazy so it is inflated on first use in onCreate, when layoutInflater is
     * available. setContentView and every later access share this one instance.
     */
    private val binding: ActivityEmergencyWithdrawalBinding by lazy { ActivityEmergencyWithdrawalBinding.inflate(layoutInflater) }
    /**
     * This is assigned only inside the pre-draw callback, so it stays null if the activity is
     * destroyed before its first draw.
     */
    var translateAnimation : Animator?= null

    private fun initEvent() {
        binding.ivClose.setOnClickListener {
            reportClick(StringDecoder.decode(""), StringDecoder.decode(""))
            finish()
        }
        binding.contentView.setOnClickListener {
            reportClick(StringDecoder.decode(""), StringDecoder.decode(""))
            goToApp(StringDecoder.decode(""))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check covers destruction before the pre-draw callback ran. Only an animator
        // that is still running is cancelled.
        if (translateAnimation != null && translateAnimation!!.isRunning) {
            translateAnimation?.cancel()
        }
    }

    /**
     * Leaving out the call to super keeps the default handler from finishing the activity, so
     * pressing back has no effect on this screen.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvTitle.setText(StringDecoder.decode(""))
        binding.tvDesc.setText(StringDecoder.decode(""))
        binding.btnAlipay.setText(StringDecoder.decode(""))
        binding.tvTxtWechatCash.setText(StringDecoder.decode(""))
        setupDarkText(this)
        // The status bar height is added to the margin with += so the margin from the layout is
        // kept. For example, a 16px margin with a 72px bar becomes 88px.
        val barHeight = ImmersionBar.getStatusBarHeight(this)
        binding.contentView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin += barHeight
        }
        // Log line prefixed with the thread name and the screen's class name
        val simpleName = javaClass.simpleName
        Logger2.tag(StringDecoder.decode(""))
        val threadName = Thread.currentThread().name.toString()
        val message = StringDecoder.decode("")
        Logger2.log("[$threadName]" + "[" + simpleName + StringDecoder.decode("") + message)
        reportShow(StringDecoder.decode(""))
        initEvent()
        // These values are written every time onCreate runs, including re-creation after a
        // configuration change. The count is read and written back one higher, so 3 becomes 4.
        setEmergencyWithdrawalLastTime(System.currentTimeMillis())
        setEmergencyWithdrawalCount(getEmergencyWithdrawalCount() + 1)
        // Turning off clipping on the content root lets its children draw outside its bounds while
        // the panel is moving.
        findViewById<View>(android.R.id.content).also {
            if (it is ViewGroup) {
                it.clipChildren = false
            }
        }
        // Slide the content in from above once its height is known
        binding.root.doOnPreDraw {
            // The height is only known after layout, which is why this code runs in doOnPreDraw.
            // Starting at minus the height places the panel one full height above its resting
            // spot. A 600px panel animates from -600 to 0 over 500 ms on the decoded property.
            val height = binding.contentView.height
            val animator = ObjectAnimator.ofFloat(
                binding.contentView, StringDecoder.decode(""), -1.0f * height, 0f
            )
            animator.duration = 500
            animator.interpolator =
                AccelerateDecelerateInterpolator()
            animator.start()
            // The animator is stored after it starts so onDestroy can find and cancel it.
            translateAnimation = animator
        }
    }
}
