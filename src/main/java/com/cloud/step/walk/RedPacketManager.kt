package com.cloud.step.walk

import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.http.checkin.bean.CheckInInfoBean
import com.pelvivel.superpower.ui.dialog.common.CheckInGetRedPacketDialog
import com.google.gson.Gson
import org.json.JSONObject

/** The daily check-in at the app's server: its info (days, amounts) and whether today's red packet is taken. */
object RedPacketManager {
    @JvmStatic
    var checkInInfo: CheckInInfoBean? = null
        private set
    private val waiting = mutableListOf<() -> Unit>()

    /** True once today's check-in is done. */
    @JvmStatic
    fun isReady(): Boolean = checkInInfo?.isCheckIn == true

    /** Loads the check-in info from the server, then runs the callback (also when the server fails). */
    @JvmStatic
    fun waitForReady(callback: () -> Unit) {
        waiting.add(callback)
        if (waiting.size > 1) return
        ApiClient.post("checkin/info", ApiClient.params(), object : ResponseCallback {
            override fun onSuccess(response: Any) {
                checkInInfo = Gson().fromJson(response.toString(), CheckInInfoBean::class.java)
                // the days of the round as the dialogs count them: the check-in's days and the guides' level
                UserManager.getInstance().checkInDay = checkInInfo!!.totalCheckIn
                AppPrefs2.setCheckInStatus(checkInInfo!!.totalCheckIn)
                finish()
            }

            override fun onFailure(errorInfo: ErrorInfo) = finish()
        })
    }

    private fun finish() {
        val callbacks = waiting.toList()
        waiting.clear()
        callbacks.forEach { it() }
    }

    /** Checks in for today: the server credits the day's amount (1/10000 yuan), and the info is read again. */
    @JvmStatic
    fun checkIn(callback: DataCallback<Long>) {
        ApiClient.post("checkin/do", ApiClient.params(), object : ResponseCallback {
            override fun onSuccess(response: Any) {
                val amount = (response as JSONObject).optLong("amount")
                AppPrefs.setBalance(response.optLong("balance"))
                waitForReady { callback.onSuccess(amount) }
            }

            override fun onFailure(errorInfo: ErrorInfo) = callback.onError(errorInfo)
        })
    }

    /** Today's check-in from the check-in dialog: the server credits the day's red packet, whose dialog then shows. */
    @JvmStatic
    fun openRedPacket(activity: FragmentActivity?, listener: AdListener3?) {
        checkIn(object : DataCallback<Long> {
            override fun onSuccess(data: Long) {
                val dialog = CheckInGetRedPacketDialog.newInstance(data)
                listener?.let { dialog.setCommonRedPkgListener(it) }
                activity?.let { dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString()) }
            }

            override fun onError(error: ErrorInfo) {
                listener?.onFinished()
            }
        })
    }
}
