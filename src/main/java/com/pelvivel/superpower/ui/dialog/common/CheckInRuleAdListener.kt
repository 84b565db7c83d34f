/*
 * Native ad listener whose click and show callbacks just hand off to the base adapter.
 */
package com.pelvivel.superpower.ui.dialog.common

import com.cloud.step.walk.AdListenerAdapter2

class CheckInRuleAdListener : AdListenerAdapter2() {

    override fun onAdClick() {
        super.onAdClick()

    }

    override fun onAdShow() {
        super.onAdShow()

    }
}
