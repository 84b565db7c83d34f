/*
 * When onComplete fires, a shake-opened packet raises the stored shake count and the shared bonus
 * progress, capped at 2, while any other packet resets progress to 0. The fragment then redraws
 * the bonus area.
 */
package com.pelvivel.superpower.ui.main.fragment

import com.cloud.step.walk.AdListenerAdapter
import com.cloud.step.walk.AppPrefs2

class RedPacketListener(private val isShakeOpen: Boolean, private val fragment: SharkFragment) :
    AdListenerAdapter() {
        override fun onComplete() {
            super.onComplete()
            if (isShakeOpen) {
                AppPrefs2.getInstance().setShakeCount(AppPrefs2.getInstance().getShakeCount() + 1)
                if (SharkFragment.morePrizeProgress != 2) {
                    SharkFragment.morePrizeProgress += 1
                }
            } else {
                SharkFragment.morePrizeProgress = 0
            }
            fragment.updateMorePrize()
        }
    }
