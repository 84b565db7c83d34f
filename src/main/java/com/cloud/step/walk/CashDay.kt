package com.cloud.step.walk

/** One day of the new-user cash plan with its tasks, as the server's new-user cash calls hand it. */
data class CashDay(val day: Int = 0, val tasks: List<CashTask> = emptyList())

/** A task of a plan day: [state] 0 locked (a later day), 1 open, 2 finished, 3 claimed; [reward] in fen. */
data class CashTask(
    val title: String = "",
    val target: Int = 0,
    val progress: Int = 0,
    val reward: Int = 0,
    var state: Int = 0
)
