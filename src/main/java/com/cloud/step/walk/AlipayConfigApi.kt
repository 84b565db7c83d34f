package com.cloud.step.walk

import org.json.JSONObject

/** The Alipay withdrawal settings from the app's server (amount per withdrawal, daily limit). */
object AlipayConfigApi {
    fun fetchConfig(onSuccess: (JSONObject) -> Unit, onFail: (String) -> Unit) {
        ApiClient.post("alipay/config", ApiClient.params(), object : ResponseCallback {
            override fun onSuccess(response: Any) = onSuccess(response as JSONObject)
            override fun onFailure(errorInfo: ErrorInfo) = onFail(errorInfo.message ?: "")
        })
    }
}
