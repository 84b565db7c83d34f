package com.cloud.step.walk

/** The user's cash and prizes at the app's server. */
object PrizeRepository {

    @JvmStatic
    fun requestUserCash(callback: DataCallback<UserCashInfo>) {
        ApiClient.call("user/cash", ApiClient.params(), UserCashInfo::class.java, callback)
    }

    /** Tells the server a rewarded video paid (its eCPM in cents); the answer holds the user's cash after it. */
    fun reportReward(ecpm: Int, callback: DataCallback<UserCashInfo>) {
        ApiClient.call("reward", ApiClient.params("ecpm", ecpm), UserCashInfo::class.java, callback)
    }

    /** Claims the new-user prize once; the server credits it. */
    @JvmStatic
    fun requestNewUserPrize(callback: DataCallback<PrizeData>) {
        ApiClient.call("prize/new-user", ApiClient.params(), PrizeData::class.java, callback)
    }

    @JvmStatic
    fun queryPrize(callback: DataCallback<PrizeData>) {
        ApiClient.call("prize/query", ApiClient.params(), PrizeData::class.java, callback)
    }

    @JvmStatic
    fun queryTaskList(callback: DataCallback<TaskListResponse>) {
        ApiClient.call("tasks", ApiClient.params(), TaskListResponse.Data::class.java, object : DataCallback<TaskListResponse.Data> {
            override fun onSuccess(data: TaskListResponse.Data) = callback.onSuccess(TaskListResponse().also { it.data = data })
            override fun onError(error: ErrorInfo) = callback.onError(error)
        })
    }

    /** Draws the raffle: the server credits the amount won (1/10000 yuan) and hands it back. */
    @JvmStatic
    fun requestAd(callback: DataCallback<Any?>) {
        ApiClient.post("prize/raffle", ApiClient.params(), object : ResponseCallback {
            override fun onSuccess(response: Any) = callback.onSuccess((response as org.json.JSONObject).optLong("amount"))
            override fun onFailure(errorInfo: ErrorInfo) = callback.onError(errorInfo)
        })
    }

    @JvmStatic
    fun requestLogin(callback: DataCallback<Any?>) {
        ApiClient.post("login", ApiClient.params(), object : ResponseCallback {
            override fun onSuccess(response: Any) {
                val loggedIn = (response as org.json.JSONObject).optBoolean("loggedIn")
                EventTracker3.getInstance().setLoginState(if (loggedIn) LoginState.LOGGED_IN else LoginState.LOGGED_OUT)
                callback.onSuccess(loggedIn)
            }

            override fun onFailure(errorInfo: ErrorInfo) = callback.onError(errorInfo)
        })
    }
}
