package com.cloud.step.walk

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

/**
 * The new-user cash plan at the app's server: its days with their tasks, and the cash claimed so far (fen).
 * Each call's answer is handed to the flows that the plan page collects.
 */
object CashTaskRepository {
    private class Plan(val cash: Long = 0, val days: List<CashDay> = emptyList())

    private val gson = Gson()
    private val taskList = MutableSharedFlow<MutableList<CashDay>>(replay = 1, extraBufferCapacity = 1)
    private val cashValue = MutableSharedFlow<Number>(replay = 1, extraBufferCapacity = 1)

    fun taskListFlow(): Flow<MutableList<CashDay>> = taskList

    fun cashValueFlow(): Flow<Number> = cashValue

    /** Reads the plan; the server starts it with the days chosen on the select page. */
    fun refresh() = send("cash/tasks", ApiClient.params("days", CashStore.getDays()))

    /** Counts a watched video for the day (0-based). */
    fun reportVideoWatched(dayIndex: Int) = send("cash/progress", ApiClient.params("days", CashStore.getDays(), "day", dayIndex))

    /** Claims a finished task; the server credits its reward to the balance. */
    fun claim(dayIndex: Int, taskIndex: Int) =
        send("cash/claim", ApiClient.params("days", CashStore.getDays(), "day", dayIndex, "task", taskIndex))

    /** Shows the cash raised by [amount] at once, before the server's answer. */
    fun addCash(amount: Int) {
        cashValue.tryEmit((cashValue.replayCache.lastOrNull()?.toInt() ?: 0) + amount)
    }

    private fun send(name: String, params: JSONObject) {
        ApiClient.post(name, params, object : ResponseCallback {
            override fun onSuccess(response: Any) {
                val plan = gson.fromJson(response.toString(), Plan::class.java)
                taskList.tryEmit(plan.days.toMutableList())
                cashValue.tryEmit(plan.cash)
                if (name == "cash/claim") ProfileRefresher.refresh()
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                NumberFormatUtil.showToastText(errorInfo.message ?: "")
                // a refused progress or claim leaves the page showing the server's state
                if (name != "cash/tasks") refresh()
            }
        })
    }
}
