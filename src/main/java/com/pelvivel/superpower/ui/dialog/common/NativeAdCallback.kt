/*
 * Native ad listener whose click and show overrides only call the AdListenerAdapter2 versions.
 */
package com.pelvivel.superpower.ui.dialog.common

import com.cloud.step.walk.AdListenerAdapter2

class NativeAdCallback : AdListenerAdapter2() {

    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdShown() {
        super.onAdShown()
    }
}
