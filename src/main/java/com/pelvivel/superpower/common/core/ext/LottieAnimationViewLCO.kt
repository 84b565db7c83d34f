/*
 * Keeps a Lottie animation in step with its owner's lifecycle by resuming and pausing it with the
 * owner, then cancelling it on destroy.
 */
package com.pelvivel.superpower.common.core.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView

class LottieAnimationViewLCO(val va: LottieAnimationView) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        va.resumeAnimation()
    }

    override fun onPause(owner: LifecycleOwner) {
        va.pauseAnimation()
        super.onPause(owner)
    }


    override fun onDestroy(owner: LifecycleOwner) {
        va.cancelAnimation()
        // Unregisters itself so the destroyed owner no longer references this observer or its
        // view.
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

}
