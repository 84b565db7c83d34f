/*
 * Gates a task behind three checks. Each returns its boolean and, when false, calls
 * ErrorReporter.report. Two of them pass the task and a ConfigKeys2 limit to PermissionChecker,
 * then log the thread name, the task's class name, the outcome and the limit.
 */
package com.cloud.step.walk

object ResultChecker {

    /**
     * The task argument is unused; the result depends only on ConfigLoader's bound state.
     */
    fun checkAndReport(task: Task): Boolean {
        val isBound = ConfigLoader.getInstance(AppContext.get()).isBound()
        if (!isBound) {
            ErrorReporter.report(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        return isBound
    }

    fun checkLongWithLog(task: Task): Boolean {
        val hasPermission = PermissionChecker.checkPrimary(task, ConfigKeys2.primaryLimit())
        val tag = task.javaClass.simpleName
        Logger2.tag(StringDecoder.decode(""))
        val threadName = Thread.currentThread().name
        // primaryLimit() is read a second time here, so the logged limit comes from a separate
        // read.
        val message = StringDecoder.decode("") + hasPermission +
            StringDecoder.decode("") + ConfigKeys2.primaryLimit()
        Logger2.log("$threadName" + tag + StringDecoder.decode("") + message)
        if (!hasPermission) {
            ErrorReporter.report(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        return hasPermission
    }

    fun checkKeyWithLog(task: Task): Boolean {
        // Same flow as checkLongWithLog, using the secondary check and limit.
        val hasPermission = PermissionChecker.checkSecondary(task, ConfigKeys2.secondaryLimit())
        val tag = task.javaClass.simpleName
        Logger2.tag(StringDecoder.decode(""))
        val threadName = Thread.currentThread().name
        val message = StringDecoder.decode("") + hasPermission +
            StringDecoder.decode("") + ConfigKeys2.secondaryLimit()
        Logger2.log("$threadName" + tag + StringDecoder.decode("") + message)
        if (!hasPermission) {
            ErrorReporter.report(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        return hasPermission
    }
}
