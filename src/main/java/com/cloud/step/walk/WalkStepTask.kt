/*
 * Gives a BaseStepTask its decoded identifiers, decides readiness from a session lookup and
 * records each run in AppSettings.
 */
package com.cloud.step.walk

class WalkStepTask : BaseStepTask() {
    override fun getTaskId(): String {
        return StringDecoder.a("")
    }

    override fun getTaskName(): String {
        return StringDecoder.a("")
    }

    override fun isTaskReady(): Boolean {
        // The cast throws if SessionStore.b returns anything but a Session; readiness needs all
        // three checks, and && stops at the first false.
        val session = SessionStore.b(StringDecoder.a("")) as Session
        return SessionValidator.c(session, StringDecoder.a("")) && SessionChecks.b(session) && SessionChecks.c(session)
    }

    override fun getTaskTag(): String {
        return StringDecoder.a("")
    }

    override fun getPrefKey(): String {
        return StringDecoder.a("")
    }

    override fun getDescription(): String {
        return StringDecoder.a("")
    }

    override fun onTaskRun() {
        super.onTaskRun()
        // Each run adds one to intSettingBValue and stores the run time in longSettingBValue.
        AppSettings.intSettingBValue++
        AppSettings.longSettingBValue = System.currentTimeMillis()
    }
}
