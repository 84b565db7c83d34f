/*
 * Builds analytics payloads as JSONObject and sends each through AnalyticsReporter2 under an event
 * name. Most public Async methods post a lambda to ThreadPools.getParallelExecutor() that calls a
 * private builder, so building and sending happen on an executor thread after the call returns.
 * reportWithdrawPage, reportCallBack and reportLotteryResult run on the caller's thread instead.
 * Builders put only non-null arguments, so an absent field means it was null. The aliases at the
 * end map other callers' parameter names onto these methods.
 */
package com.cloud.step.walk

import com.pelvivel.superpower.app.SuperPowerApplication
import org.json.JSONException
import org.json.JSONObject

object EventReporter {
    /**
     * Exposes the singleton as a static field, so Java code can write EventReporter.instance in
     * place of EventReporter.INSTANCE.
     */
    @JvmField val instance = this

    fun reportGameQuestionAsync(
        from: String? = null,
        page: String? = null,
        action: String? = null,
        clickId: String? = null,
        result: String? = null,
        rightCount: Int? = null,
        wrongCount: Int? = null
    ) {
        // This only posts the work. The lambda captures the arguments, and the event is built and
        // sent later on an executor thread.
        ThreadPools.getParallelExecutor().execute {
            reportGameQuestion(from, page, action, clickId, result, rightCount, wrongCount)
        }
    }

    fun reportClickAsync(
        action: String? = null,
        page: String? = null,
        clickId: String? = null
    ) {
        ThreadPools.getParallelExecutor().execute {
            // reportClick takes action, clickId, then the page value, so this call passes page
            // third rather than in this method's own parameter order.
            reportClick(
                action,
                clickId,
                page
            )
        }
    }

    fun reportLotteryResultAsync(value: String?) {
        ThreadPools.getParallelExecutor().execute { reportLotteryResult(value) }
    }

    fun reportPageAsync(page: String? = null, action: String? = null) {
        ThreadPools.getParallelExecutor().execute(Runnable { reportPage(page, action) })
    }

    fun reportBkScanAsync(
        page: String? = null,
        from: String? = null,
        action: String? = null,
        clickId: String? = null,
        result: String? = null
    ) {
        ThreadPools.getParallelExecutor()
            .execute(Runnable { reportBkScan(page, from, action, clickId, result) })
    }

    fun reportSplashShownAsync(from: String?) {
        ThreadPools.getParallelExecutor().execute(Runnable { reportSplashShown(from) })
    }

    fun reportWallpaperAsync(action: String?, clickId: String?, x: Float?, y: Float?, from: String?) {
        ThreadPools.getParallelExecutor().execute(Runnable { reportWallpaper(action, clickId, x, y, from) })
    }

    /** A tap on the live wallpaper, at [x], [y]. */
    fun report(action: String?, clickId: String?, x: Float, y: Float, from: String?) = reportWallpaperAsync(action, clickId, x, y, from)

    fun reportWallpaperShownAsync() {
        ThreadPools.getParallelExecutor().execute(Runnable { reportWallpaperShown() })
    }

    fun reportWallpaperShowingAsync() {
        ThreadPools.getParallelExecutor().execute(Runnable { reportWallpaperShowing() }
        )
    }

    /**
     * Runs on the caller's thread. The from argument is stored under "reason", and an empty
     * payload is still sent when all three arguments are null.
     */
    fun reportWithdrawPage(
        feature: String? = null, action: String? = null, from: String? = null
    ) {
        val data = JSONObject()
        try {
            if (feature != null) {
                data.put("feature", feature)
            }
            if (action != null) {
                data.put("action", action)
            }
            if (from != null) {
                data.put("reason", from)
            }
        } catch (e: JSONException) {
        }
        // The send is outside the try. If a put throws JSONException, the event still goes out
        // with the fields added before the failure.
        AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
            .sendEvent("withdraw_page", data)
    }

    fun reportWithdrawalPageAsync(
        action: String? = null,
        page: String? = null,
        from: String? = null,
        clickId: String? = null,
        result: String? = null,
        extra: String? = null
    ) {
        // The lambda forwards in reportWithdrawalPage's order (action, from, page, result,
        // clickId, extra), so each value still lands under the key that matches its name.
        ThreadPools.getParallelExecutor().execute(
            Runnable { reportWithdrawalPage(action, from, page, result, clickId, extra) })
    }

    fun reportAlipaySuccessAsync(
        feature: String? = null, action: String? = null, tixian: String? = null, from: String? = null
    ) {
        ThreadPools.getParallelExecutor()
            .execute(Runnable { reportAlipaySuccess(feature, action, tixian, from) })
    }

    /**
     * Runs on the caller's thread. str is stored under "action" and the action argument under
     * "reason". The payload also carries whatever NotificationHelper.channelImportance() returns
     * at call time.
     */
    fun reportCallBack(str: String?, action: String?) {
        val data = JSONObject()
        try {
            if (str != null) {
                data.put("action", str)
            }
            if (action != null) {
                data.put("reason", action)
            }
            data.put("", NotificationHelper.channelImportance())
        } catch (e: JSONException) {
        }
        AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
            .sendEvent("call_back", data)
    }

    fun reportFlagAsync(value: String?, flag: Boolean) {
        ThreadPools.getParallelExecutor().execute(Runnable { reportFlag(value, flag) })
    }

    fun reportFakeGuideAsync(action: String? = null, clickId: String? = null) {
        ThreadPools.getParallelExecutor()
            .execute { reportFakeGuide(action, clickId) }
    }

    /**
     * Gives the same result as scanTypeName for every input.
     */
    fun convertToEnglish(type: Int): String = scanTypeName(type)

    /**
     * Pairs each value with its key for reportFields. For example, report("x", action = "a") sends
     * event "x" with payload {"action":"a"}, because the null page, click name and extra are
     * dropped.
     */
    fun report(event: String, action: String? = null, page: String? = null, clickName: String? = null, extra: String? = null) =
        reportFields(event, "action" to action, "page" to page, "click_name" to clickName, "extra" to extra)

    /**
     * Same as report with no click name. extra is passed by name because it comes after clickName
     * in report's parameters.
     */
    fun reportEvent(event: String, action: String? = null, page: String? = null, extra: String? = null) =
        report(event, action, page, extra = extra)

    fun reportPageEvent(event: String, page: String?, result: String? = null) = reportFields(event, "page" to page, "result" to result)

    fun reportWithdrawResult(event: String, result: String?, error: String? = null) =
        reportFields(event, "result" to result, "error" to error)

    /**
     * Pairs are put in the order given, and null values are skipped. Both building and sending
     * happen on the executor thread.
     */
    private fun reportFields(event: String, vararg fields: Pair<String, String?>) {
        ThreadPools.getParallelExecutor().execute {
            val data = JSONObject()
            fields.forEach { (key, value) -> if (value != null) data.put(key, value) }
            AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance()).sendEvent(event, data)
        }
    }

    /**
     * Maps a scan type code to its label. For example, 1 gives "scan_plant" and 3 gives
     * "scan_text", while any value outside 0 to 5, such as -1 or 6, gives "scan_type_error".
     */
    fun scanTypeName(type: Int): String {
        return when (type) {
            0 -> "scan_animal"
            1 -> "scan_plant"
            2 -> "scan_count"
            3 -> "scan_text"
            4 -> "scan_fruits"
            5 -> ""
            else -> "scan_type_error"
        }
    }

    @JvmStatic
    fun reportBkWidgetAsync(action: String? = null, page: String? = null, from: String? = null, clickId: String? = null) {
        ThreadPools.getParallelExecutor().execute(
            Runnable { reportBkWidget(action, from, page, clickId) })
    }

    @JvmStatic
    fun reportWidgetActionAsync(action: String?, type: String?) {
        ThreadPools.getParallelExecutor()
            .execute { reportWidgetAction(action, type) }
    }

    /**
     * In the payload, status ends up under "feature" and code under "from".
     */
    @JvmStatic
    fun reportAlipayAuthAsync(status: String?, code: String?) {
        ThreadPools.getParallelExecutor()
            .execute(Runnable { reportAlipayAuth(status, code) })
    }

    private fun reportGameQuestion(
        from: String?, page: String?, action: String?, clickId: String?, result: String?, rightCount: Int?, wrongCount: Int?
    ) {
        // The send is inside this try, so a JSONException from any put skips the event entirely
        // rather than sending it partly filled.
        try {
            val data = JSONObject()
            if (from != null) data.put("from", from)
            if (page != null) data.put("page", page)
            if (action != null) data.put("action", action)
            if (clickId != null) data.put("click_id", clickId)
            if (result != null) data.put("result", result)
            // The total comes from the stored wrong count. With rightCount 3 and
            // GamePrefs.getWrongCount() returning 2, the payload holds right 3 and total 5.
            if (rightCount != null) {
                data.put("g_q_right_count", rightCount!!.toInt())
                data.put("g_q_total_count", GamePrefs.getWrongCount() + rightCount!!.toInt())
            }
            // When both counts are passed, this put replaces the total above with the stored right
            // count plus wrongCount, since put overwrites an existing key.
            if (wrongCount != null) {
                data.put("g_q_wrong_count", wrongCount!!.toInt())
                data.put("g_q_total_count", GamePrefs.getRightCount() + wrongCount!!.toInt())
            }
            AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
                .sendEvent("game_question", data)
        } catch (e: JSONException) {
        }

    }

    /**
     * The send is outside the try, as in reportWithdrawPage, so a failed put still sends the
     * fields added before it.
     */
    private fun reportAlipayAuth(feature: String?, from: String?) {
        val data = JSONObject()
        try {
            if (feature != null) {
                data.put("feature", feature)
            }
            if (from != null) {
                data.put("from", from)
            }
        } catch (e: JSONException) {
        }
        AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
            .sendEvent("alipay_authorization_page", data)
    }

    private fun reportFakeGuide(action: String?, clickId: String?) {
        val data = JSONObject()
        try {
            if (action != null) {
                data.put("action", action)
            }
            if (clickId != null) {
                data.put("click_id", clickId)
            }
        } catch (e: JSONException) {
        }
        AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
            .sendEvent("fake_03_guide", data)
    }

    /**
     * Public and synchronous, so calling it directly sends on the caller's thread.
     * reportLotteryResultAsync is the path that runs on the executor.
     */
    fun reportLotteryResult(value: String?) {
        val data = JSONObject()
        try {
            if (value != null) {
                data.put("", value)
            }
        } catch (e: JSONException) {
        }
        AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
            .sendEvent("lottery_result", data)
    }

    /**
     * The third parameter is named from but stored under "page". reportClickAsync passes its page
     * argument into it.
     */
    private fun reportClick(action: String?, clickId: String?, from: String?) {
        val data = JSONObject()
        try {
            if (action != null) {
                data.put("action", action)
            }
            if (clickId != null) {
                data.put("click_id", clickId)
            }
            if (from != null) {
                data.put("page", from)
            }
        } catch (e: JSONException) {
        }
        AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
            .sendEvent("", data)
    }

    private fun reportPage(page: String?, action: String?) {
        val data = JSONObject()
        try {
            if (page != null) {
                data.put("page", page)
            }
            if (action != null) {
                data.put("action", action)
            }
        } catch (e: JSONException) {
        }
        AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
            .sendEvent("", data)
    }

    private fun reportBkScan(
        page: String?, from: String?, action: String?, clickId: String?, result: String?
    ) {
        try {
            val data = JSONObject()
            if (page != null) {
                data.put("page", page)
            }
            if (from != null) {
                data.put("from", from)
            }
            if (action != null) {
                data.put("action", action)
            }
            if (clickId != null) {
                data.put("click_id", clickId)
            }
            if (result != null) {
                data.put("result", result)
            }
            // The send is inside the try, so a failed put suppresses the bk_scan event.
            AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
                .sendEvent("bk_scan", data)
        } catch (e: JSONException) {
        }

    }

    private fun reportSplashShown(from: String?) {
        val data = JSONObject()
        try {
            // The action is always "show"; only the from field varies between calls.
            data.put("action", "show")
            if (from != null) {
                data.put("from", from)
            }
        } catch (e: JSONException) {
        }
        AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
            .sendEvent("splash", data)
    }

    /**
     * The caller's from value arrives here as reason. x and y are nullable, but report always
     * passes non-null floats.
     */
    private fun reportWallpaper(action: String?, clickId: String?, x: Float?, y: Float?, reason: String?) {
        val data = JSONObject()
        try {
            if (action != null) {
                data.put("action", action)
            }
            if (clickId != null) {
                data.put("click_id", clickId)
            }
            // TimeProvider.now() is read when this builder runs on the executor, not when the
            // Async method was called, so it can trail the tap.
            data.put("", TimeProvider.now())
            if (x != null) {
                data.put("", x.toFloat())
            }
            if (y != null) {
                data.put("", y.toFloat())
            }
            if (reason != null) {
                data.put("reason", reason)
            }
        } catch (e: JSONException) {
        }
        AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
            .sendEvent("wallpaper", data)
    }

    private fun reportWallpaperShown() {
        try {
            val data = JSONObject()
            data.put("action", "show")
            AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
                .sendEvent("wallpaper", data)
        } catch (e: JSONException) {
        }
    }

    private fun reportWallpaperShowing() {
        try {
            val data = JSONObject()
            // The live-wallpaper state is read when this runs on the executor thread. It reflects
            // that moment, not the moment of the Async call.
            data.put(
                "showing",
                WallpaperStatusHelper.isLiveWallpaperActive()
            )
            AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
                .sendEvent("wallpaper", data)
        } catch (e: JSONException) {
        }
    }

    private fun reportBkWidget(
        action: String?, from: String?, page: String?, clickId: String?
    ) {
        try {
            val data = JSONObject()
            if (action != null) {
                data.put("action", action)
            }
            if (from != null) {
                data.put("from", from)
            }
            if (page != null) {
                data.put("page", page)
            }
            if (clickId != null) {
                data.put("click_id", clickId)
            }
            AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
                .sendEvent("bk_widget", data)
        } catch (e: JSONException) {
        }

    }

    /**
     * Shares the "bk_widget" event name with reportBkWidget. This payload carries "type" and has
     * no page, from or click id.
     */
    private fun reportWidgetAction(action: String?, type: String?) {
        val data = JSONObject()
        try {
            if (action != null) {
                data.put("action", action)
            }
            if (type != null) {
                data.put("type", type)
            }
            AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
                .sendEvent("bk_widget", data)
        } catch (e: JSONException) {
        }

    }

    /**
     * The send is outside the try, so a failed put still sends the fields added before it under
     * withdrawal_page.
     */
    private fun reportWithdrawalPage(
        action: String?, from: String?, page: String?, result: String?, clickId: String?, extra: String?
    ) {
        val data = JSONObject()
        try {
            if (action != null) {
                data.put("action", action)
            }
            if (from != null) {
                data.put("from", from)
            }
            if (page != null) {
                data.put("page", page)
            }
            if (result != null) {
                data.put("result", result)
            }
            if (clickId != null) {
                data.put("click_id", clickId)
            }
            if (extra != null) {
                data.put("", extra)
            }
        } catch (e: JSONException) {
        }
        AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
            .sendEvent("withdrawal_page", data)
    }

    private fun reportAlipaySuccess(
        feature: String?,
        action: String?,
        tixian: String?,
        from: String?
    ) {
        val data = JSONObject()
        try {
            if (feature != null) {
                data.put("feature", feature)
            }
            if (action != null) {
                data.put("action", action)
            }
            // The tixian argument is stored under "result"; reportAlipayAmount uses this to send
            // an amount.
            if (tixian != null) {
                data.put("result", tixian)
            }
            if (from != null) {
                data.put("from", from)
            }
        } catch (e: JSONException) {
        }

        AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
            .sendEvent("alipay_success_popup", data)
    }

    private fun reportFlag(value: String?, flag: Boolean) {
        try {
            val data = JSONObject()
            if (value != null) {
                data.put("", value)
            }
            data.put("", flag)
            AnalyticsReporter2.getInstance(SuperPowerApplication.getInstance())
                .sendEvent("", data)
        } catch (e: JSONException) {
            // Unlike the other builders, this one prints the caught JSONException instead of
            // discarding it.
            e.printStackTrace()
        }

    }

    /** The withdraw dialog's reports, under the names and parameters it calls them by. */
    fun reportFeatureAction(componentName: String, featureName: String, actionName: String) =
        AnalyticsReporter2.reportFeatureAction(componentName, featureName, actionName)

    /**
     * Maps page to the feature field and isPrior to action, leaves reason unset, and runs
     * synchronously through reportWithdrawPage.
     */
    fun reportWithdrawClick(page: String?, isPrior: String?) = reportWithdrawPage(feature = page, action = isPrior)

    /**
     * The named arguments select the six-parameter overload. modifiedBalance becomes action,
     * eventLocation becomes page, eventLocation1 becomes from, modifiedBalance1 becomes clickId
     * and eventLocation2 becomes result, while extra stays null.
     */
    fun reportWithdrawalPageAsync(
        modifiedBalance: String?, eventLocation: String?, eventLocation1: String?, modifiedBalance1: String?, eventLocation2: String?
    ) = reportWithdrawalPageAsync(action = modifiedBalance, page = eventLocation, from = eventLocation1, clickId = modifiedBalance1, result = eventLocation2)

    /**
     * Sends only result and from. feature and action stay null, so they are left out of the
     * payload.
     */
    fun reportAlipayAmount(amount: String?, location: String?) = reportAlipaySuccessAsync(tixian = amount, from = location)
}
