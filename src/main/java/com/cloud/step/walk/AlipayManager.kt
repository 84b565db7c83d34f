package com.cloud.step.walk

import android.content.Context
import org.json.JSONObject

/** Alipay withdrawals at the app's server; the authorization itself is [AlipayAuth]'s. */
object AlipayManager {

    fun isAuthorized(context: Context): Boolean = AlipayAuth.isInstalled(context)

    /** Asks Alipay for the user's authorization; a cancel reaches [errorAuth] with Alipay's cancel status. */
    fun auth(startAuth: () -> Unit, successAuth: () -> Unit, errorAuth: (String?, String?) -> Unit) {
        startAuth()
        AlipayAuth.auth(onSuccess = successAuth, onCancel = { errorAuth("6001", null) }, onFail = errorAuth)
    }

    /** What the user may do now: 1 the day's first withdrawal (after an ad), 2 a further one, other values none. */
    fun query(state: (Int) -> Unit, error: (String?) -> Unit) {
        ApiClient.post("alipay/query", ApiClient.params(), object : ResponseCallback {
            override fun onSuccess(response: Any) = state((response as JSONObject).optInt("state"))
            override fun onFailure(errorInfo: ErrorInfo) = error(errorInfo.message)
        })
    }

    /** Withdraws one Alipay amount; success gets the amount in yuan and whether another is possible today. */
    fun withdraw(success: (Double, Boolean) -> Unit, failed: (Int, String?) -> Unit) {
        ApiClient.post("alipay/withdraw", ApiClient.params(), object : ResponseCallback {
            override fun onSuccess(response: Any) {
                val data = response as JSONObject
                success(data.optDouble("amount"), data.optBoolean("hasNext"))
            }

            override fun onFailure(errorInfo: ErrorInfo) = failed(errorInfo.code, errorInfo.message)
        })
    }
}
