package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.MutableLiveData

/** A request's answer (the value) beside the request's progress ([state]), as [BaseViewModel] reports them. */
class StateLiveData<T> : MutableLiveData<T>() {
    enum class State { START, ERROR, NET_ERROR, COMPLETE }

    val state = MutableLiveData<State>()
    var errorCode = 0
        private set
    var errorMsg: String? = null
        private set

    fun postStart() = state.postValue(State.START)

    fun postError(code: Int, msg: String) {
        errorCode = code
        errorMsg = msg
        state.postValue(State.ERROR)
    }

    fun postNetError() = state.postValue(State.NET_ERROR)

    fun postComplete() = state.postValue(State.COMPLETE)
}
