/*
 * Shows a guide animation in a full-width window pinned to the bottom of the screen. It closes
 * itself when the animation ends or when the activity loses the foreground, whichever comes first.
 */
package com.pelvivel.superpower.ui.notify

import android.animation.Animator
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.cloud.step.walk.R
import com.pelvivel.superpower.databinding.ActivityNotificationSetBinding

class HWNotificationOpenActivity : Activity() {
    val binding by lazy { ActivityNotificationSetBinding.inflate(layoutInflater) }

    /**
     * Every close path, including onPause and the animation end, leaves with no enter animation
     * for the next screen and R.anim.ta as this activity's exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.ta)
    }

    /**
     * Finishing on pause keeps the guide from staying in the back stack once the user leaves it.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.decorView.setBackgroundColor(resources.getColor(R.color.c5))
        window.attributes.gravity = Gravity.BOTTOM
        window.attributes.width = WindowManager.LayoutParams.MATCH_PARENT

        // A repeat count of 1 plays the animation once more after its first run, so
        // onAnimationEnd, and with it finish, comes after the second run.
        binding.lavGuide.repeatCount = 1
        // Close the guide once the animation has finished
        binding.lavGuide.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                finish()
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }
}
