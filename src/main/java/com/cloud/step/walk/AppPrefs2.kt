/*
 * Holds a second set of Preference-delegated values: privacy-dialog counts and report flags,
 * alive-time and register reporting, sign-in and check-in state, daily counters, permission and
 * popup times, and reward switches. Many functions share one backing value, as the privacy
 * counters, the shown flag, the step count and the balance texts do. The balance is read live from
 * CashBalance in 1/10000 yuan and turned into yuan or text on each call. clear() empties the whole
 * preferences object behind Preference, and getInstance hands Java callers the object itself.
 */
package com.cloud.step.walk

/**
 * The app's second store: privacy-dialog answers and their report, sign-in and check-in state, daily counters,
 * analytics bookkeeping and the balance as text. Callers reach it statically or through [getInstance].
 */
object AppPrefs2 {
    private var agreeCountValue: Int by Preference("", 0)
    private var refuseCountValue: Int by Preference("", 0)
    private var showCountValue: Int by Preference("", 0)
    private var popup2ShowCountValue: Int by Preference("", 0)
    private var popup2YesCountValue: Int by Preference("", 0)
    private var popup2NoCountValue: Int by Preference("", 0)
    /**
     * The report flags start true, so each set of dialog or loading stats counts as due until its
     * setter stores false.
     */
    private var popupStatsPendingValue: Boolean by Preference("", true)
    private var popup2StatsPendingValue: Boolean by Preference("", true)
    private var loadingPvCountValue: Int by Preference("", 0)
    private var loadingPvPendingValue: Boolean by Preference("", true)
    private var aliveMinutesValue: Long by Preference("", 0L)
    private var aliveReportTimeValue: Long by Preference("", 0L)
    private var lastAliveTickTimeValue: Long by Preference("", 0L)
    private var registerReportedValue: Boolean by Preference("", false)
    private var lastSessionRefreshTimeValue: Long by Preference("", 0L)
    private var reportEnabledValue: Boolean by Preference("", true)
    private var privacyAgreedValue: Boolean by Preference("", false)
    private var privacyDialogShownValue: Boolean by Preference("", false)
    private var autoLoginValue: Boolean by Preference("", false)
    private var loginCountValue: Int by Preference("", 0)
    private var splashPageCountValue: Int by Preference("", 0)
    private var countValue: Long by Preference("", 0L)
    private var lastUpdateTimeValue: Long by Preference("", 0L)
    private var calendarStateValue: Int by Preference("", 0)
    private var checkInStatusValue: Int by Preference("", 0)
    private var signInDaysValue: Int by Preference("", 0)
    private var lastSignInTimeValue: Long by Preference("", 0L)
    private var dailyResetTimeValue: Long by Preference("", 0L)
    private var dailyCountValue: Int by Preference("", 0)
    private var dailyBubbleCountValue: Int by Preference("", 0)
    private var dailyChargeCountValue: Int by Preference("", 0)
    private var dailyOpenCountValue: Int by Preference("", 0)
    private var dailyRewardCountValue: Int by Preference("", 0)
    private var dailyWatchCountValue: Int by Preference("", 0)
    private var lastPopupTimeValue: Long by Preference("", 0L)
    private var permissionRequestTimeValue: Long by Preference("", 0L)
    private var appPermissionTimeValue: Long by Preference("", 0L)
    private var sensorPermissionTimeValue: Long by Preference("", 0L)
    private var morePrizeProgressValue: Int by Preference("", 0)
    private var shakeCountValue: Int by Preference("", 0)
    private var soundEnabledValue: Boolean by Preference("", true)
    private var redPacketCountValue: Int by Preference("", 0)
    private var todayStepsValue: Long by Preference("", 0L)
    private var rewardAmountValue: Long by Preference("", 0L)
    private var rewardEnabledValue: Boolean by Preference("", false)
    private var withdrawEnabledValue: Boolean by Preference("", false)
    private var withdrawTimeValue: Long by Preference("", 0L)
    /**
     * Starts at 3; userState and getDefaultTaskCount both read this value.
     */
    private var defaultTaskCountValue: Int by Preference("", 3)

    /** The user's standing for the task screens. */
    class UserState(@JvmField val errorCode: Int)

    /**
     * Returns the singleton itself, so instance calls from Java reach the same state as the static
     * ones.
     */
    @JvmStatic fun getInstance(): AppPrefs2 = this

    @JvmStatic
    val userState: UserState get() = UserState(defaultTaskCountValue)

    @JvmStatic fun getDefaultTaskCount(): Int = defaultTaskCountValue

    /** Privacy dialog: shown, agreed and refused counts. */
    @JvmStatic var showCount: Int
        get() = showCountValue
        set(value) { showCountValue = value }
    @JvmStatic var agreeCount: Int
        get() = agreeCountValue
        set(value) { agreeCountValue = value }
    @JvmStatic
    @get:JvmName("refuseCountValue") @set:JvmName("keepRefuseCount")
    var refuseCount: Int
        get() = refuseCountValue
        set(value) { refuseCountValue = value }
    /**
     * refuseCount, the disagree functions and the privacy-popup no count all read and write this
     * one value, so a change through any name shows through the others.
     */
    @JvmStatic fun getDisagreeCount(): Int = refuseCountValue
    @JvmStatic fun setDisagreeCount(count: Int) { refuseCountValue = count }

    /** The first privacy dialog's counts as reported: the same counters. */
    @JvmStatic fun getPrivacyPopupShowCount(): Int = showCountValue
    @JvmStatic fun setPrivacyPopupShowCount(count: Int) { showCountValue = count }
    @JvmStatic fun getPrivacyPopupYesCount(): Int = agreeCountValue
    @JvmStatic fun setPrivacyPopupYesCount(count: Int) { agreeCountValue = count }
    @JvmStatic fun getPrivacyPopupNoCount(): Int = refuseCountValue
    @JvmStatic fun setPrivacyPopupNoCount(count: Int) { refuseCountValue = count }
    /**
     * Starts true; the first dialog's report stays due until this is set to false, while its
     * counts live in the shared counters above.
     */
    @JvmStatic fun isPrivacyPopupStatsPending(): Boolean = popupStatsPendingValue
    @JvmStatic fun setPrivacyPopupStatsPending(pending: Boolean) { popupStatsPendingValue = pending }
    /**
     * The second dialog keeps its own three counts and pending flag, apart from the first
     * dialog's.
     */
    @JvmStatic fun getPrivacyPopup2ShowCount(): Int = popup2ShowCountValue
    @JvmStatic fun setPrivacyPopup2ShowCount(count: Int) { popup2ShowCountValue = count }
    @JvmStatic fun getPrivacyPopup2YesCount(): Int = popup2YesCountValue
    @JvmStatic fun setPrivacyPopup2YesCount(count: Int) { popup2YesCountValue = count }
    @JvmStatic fun getPrivacyPopup2NoCount(): Int = popup2NoCountValue
    @JvmStatic fun setPrivacyPopup2NoCount(count: Int) { popup2NoCountValue = count }
    @JvmStatic fun isPrivacyPopup2StatsPending(): Boolean = popup2StatsPendingValue
    @JvmStatic fun setPrivacyPopup2StatsPending(pending: Boolean) { popup2StatsPendingValue = pending }
    @JvmStatic fun setPrivacyAgreed(agreed: Boolean) { privacyAgreedValue = agreed }
    /**
     * setPrivacyDialogShown and setPrivacyShown write the same flag.
     */
    @JvmStatic fun setPrivacyDialogShown(shown: Boolean) { privacyDialogShownValue = shown }
    @JvmStatic fun setPrivacyShown(shown: Boolean) { privacyDialogShownValue = shown }

    /**
     * The loading-page view count and whether its report is still due, which starts true.
     */
    @JvmStatic fun getLoadingPvCount(): Int = loadingPvCountValue
    @JvmStatic fun setLoadingPvCount(count: Int) { loadingPvCountValue = count }
    @JvmStatic fun isLoadingPvPending(): Boolean = loadingPvPendingValue
    @JvmStatic fun setLoadingPvPending(pending: Boolean) { loadingPvPendingValue = pending }

    /**
     * Stored as given; the caller works out the minutes and the report and tick times.
     */
    @JvmStatic fun getAliveMinutes(): Long = aliveMinutesValue
    @JvmStatic fun setAliveMinutes(minutes: Long) { aliveMinutesValue = minutes }
    @JvmStatic fun getAliveReportTime(): Long = aliveReportTimeValue
    @JvmStatic fun setAliveReportTime(time: Long) { aliveReportTimeValue = time }
    @JvmStatic fun getLastAliveTickTime(): Long = lastAliveTickTimeValue
    @JvmStatic fun setLastAliveTickTime(time: Long) { lastAliveTickTimeValue = time }
    @JvmStatic fun isRegisterReported(): Boolean = registerReportedValue
    /**
     * Only ever sets true; nothing here sets it back to false.
     */
    @JvmStatic fun markRegisterReported() { registerReportedValue = true }
    @JvmStatic fun getLastSessionRefreshTime(): Long = lastSessionRefreshTimeValue
    /**
     * Stamps the wall-clock time of the call; getLastSessionRefreshTime returns it, or 0 before
     * the first call.
     */
    @JvmStatic fun markSessionRefreshed() { lastSessionRefreshTimeValue = System.currentTimeMillis() }
    @JvmStatic fun isReportEnabled(): Boolean = reportEnabledValue

    /** The user agreed to the privacy terms (the splash asks until then). */
    @JvmStatic fun isLoggedIn(): Boolean = privacyAgreedValue
    /**
     * Reads AppPrefs's first-run flag rather than a value of its own, so it follows
     * AppPrefs.setFirstRun.
     */
    @JvmStatic fun isNewUser(): Boolean = AppPrefs.isFirstRun()
    @JvmStatic fun setAutoLogin(auto: Boolean) { autoLoginValue = auto }
    @JvmStatic fun getLoginCount(): Int = loginCountValue
    @JvmStatic fun setLoginCount(count: Int) { loginCountValue = count }
    /**
     * The splash page count, kept apart from AppPrefs.getPageCount.
     */
    @JvmStatic fun getPageCount(): Int = splashPageCountValue
    @JvmStatic fun setPageCount(count: Int) { splashPageCountValue = count }
    @JvmStatic fun getCount(): Long = countValue
    @JvmStatic fun setCount(count: Long) { countValue = count }
    @JvmStatic fun getLastUpdateTime(): Long = lastUpdateTimeValue
    @JvmStatic fun setLastUpdateTime(time: Long) { lastUpdateTimeValue = time }

    /** Check-in: the calendar reminder's and the check-in's state, days signed in a row. */
    @JvmStatic fun getCalendarState(): Int = calendarStateValue
    @JvmStatic fun setCalendarState(state: Int) { calendarStateValue = state }
    @JvmStatic fun getCheckInStatus(): Int = checkInStatusValue
    @JvmStatic fun setCheckInStatus(status: Int) { checkInStatusValue = status }
    /**
     * level reads the same value as getCheckInStatus, so setCheckInStatus changes both.
     */
    @JvmStatic
    @get:JvmName("levelValue")
    val level: Int get() = checkInStatusValue
    /**
     * Sign-in days are only written here; no getter in this object reads them.
     */
    @JvmStatic fun setSignInDays(days: Int) { signInDaysValue = days }
    @JvmStatic fun getLastSignInTime(): Long = lastSignInTimeValue

    /** Daily counters, reset by the home screen on a new day. */
    @JvmStatic fun getDailyResetTime(): Long = dailyResetTimeValue
    /**
     * Stored as given; each daily setter below just stores its count, and the reset itself is the
     * caller's work.
     */
    @JvmStatic fun setDailyResetTime(time: Long) { dailyResetTimeValue = time }
    @JvmStatic fun getDailyCount(): Int = dailyCountValue
    @JvmStatic fun setDailyCount(count: Int) { dailyCountValue = count }
    @JvmStatic fun setDailyBubbleCount(count: Int) { dailyBubbleCountValue = count }
    @JvmStatic fun setDailyChargeCount(count: Int) { dailyChargeCountValue = count }
    @JvmStatic fun setDailyOpenCount(count: Int) { dailyOpenCountValue = count }
    @JvmStatic fun setDailyRewardCount(count: Int) { dailyRewardCountValue = count }
    @JvmStatic fun setDailyWatchCount(count: Int) { dailyWatchCountValue = count }

    @JvmStatic fun getLastPopupTime(): Long = lastPopupTimeValue
    /**
     * Each update or save function stamps System.currentTimeMillis(), so callers cannot pass a
     * time of their own; the getters return 0 until the first stamp.
     */
    @JvmStatic fun updatePopupTime() { lastPopupTimeValue = System.currentTimeMillis() }
    @JvmStatic fun getPermissionRequestTime(): Long = permissionRequestTimeValue
    @JvmStatic fun updatePermissionRequestTime() { permissionRequestTimeValue = System.currentTimeMillis() }
    @JvmStatic fun getAppPermissionTime(): Long = appPermissionTimeValue
    @JvmStatic fun saveAppPermissionTime() { appPermissionTimeValue = System.currentTimeMillis() }
    @JvmStatic fun getSensorPermissionTime(): Long = sensorPermissionTimeValue
    @JvmStatic fun saveSensorPermissionTime() { sensorPermissionTimeValue = System.currentTimeMillis() }

    @JvmStatic fun getMorePrizeProgress(): Int = morePrizeProgressValue
    @JvmStatic fun setMorePrizeProgress(progress: Int) { morePrizeProgressValue = progress }
    @JvmStatic fun getShakeCount(): Int = shakeCountValue
    @JvmStatic fun setShakeCount(count: Int) { shakeCountValue = count }
    @JvmStatic fun isSoundEnabled(): Boolean = soundEnabledValue
    @JvmStatic fun setSoundEnabled(enabled: Boolean) { soundEnabledValue = enabled }
    @JvmStatic fun getRedPacketCount(): Int = redPacketCountValue
    /**
     * getStepCount and getTodaySteps read the same value that setTodaySteps writes.
     */
    @JvmStatic fun getStepCount(): Long = todayStepsValue
    @JvmStatic fun getTodaySteps(): Long = todayStepsValue
    @JvmStatic fun setTodaySteps(steps: Long) { todayStepsValue = steps }
    /**
     * Reward amount and withdraw time are only written here; the reward and withdraw switches
     * start false.
     */
    @JvmStatic fun setRewardAmount(amount: Long) { rewardAmountValue = amount }
    @JvmStatic fun setRewardEnabled(enabled: Boolean) { rewardEnabledValue = enabled }
    @JvmStatic fun isRewardEnabled(): Boolean = rewardEnabledValue
    @JvmStatic fun setWithdrawEnabled(enabled: Boolean) { withdrawEnabledValue = enabled }
    @JvmStatic fun isWithdrawEnabled(): Boolean = withdrawEnabledValue
    @JvmStatic fun setWithdrawTime(time: Long) { withdrawTimeValue = time }

    /** The balance in yuan, as a number and as text. */
    @JvmStatic
    @get:JvmName("balanceInYuan")
    val balance: Float get() = CashBalance.getBalance() / 10000f
    /**
     * Passes the raw 1/10000-yuan amount and 10000L to NumberFormatUtil.format and returns its
     * text.
     */
    @JvmStatic fun getBalance(): String = NumberFormatUtil.format(CashBalance.getBalance(), 10000L)
    /**
     * cash, getCashText and getRiskCashText all return getBalance's text, computed afresh on each
     * call.
     */
    @JvmStatic
    @get:JvmName("cashValue")
    val cash: String get() = getBalance()
    @JvmStatic fun getCashText(): String = getBalance()
    @JvmStatic fun getRiskCashText(): String = getBalance()

    /** Forgets everything kept here (sign-out). */
    @JvmStatic
    fun clear() {
        // Empties every entry of the object Preference.prefs() returns in one edit, not only the
        // values declared here; apply() returns without waiting for the write to finish.
        Preference.prefs().edit().clear().apply()
    }
}
