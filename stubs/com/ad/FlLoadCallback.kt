// Stand-in for the ad loader SDK's com.ad.FlLoadCallback (not served by any registry): what a rewarded
// video shown by FLAdLoader.loadAndShow(activity, slot, callback) reports.
package com.ad

interface FlLoadCallback {
    fun onReward()
    fun onFinish()
    fun onFailed(errCode: Int, errMsg: String?)
}
