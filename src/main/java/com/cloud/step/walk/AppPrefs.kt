/*
 * Holds the app's profile, counters, times and switches as properties delegated to Preference, so
 * every read and write passes through that delegate. Private backing values reach Java callers
 * through @JvmStatic get/set functions. Public properties whose default JVM accessor names would
 * clash with one of those functions are renamed with @JvmName. The user id, the token, the
 * first-run flag and the balance each have more than one accessor leading to one value. The
 * balance itself is not held here: elapsedMs forwards to CashBalance, so AppPrefs, AppPrefs2 and
 * CashBalance report one amount.
 */
package com.cloud.step.walk

import org.json.JSONArray

/**
 * The app's state kept across restarts: the user's profile and balance, the screens' counters and times and the
 * switches. Each value has its own entry in the app's preferences; values that callers reach under several
 * names (the balance, the user id, the login token, the new-user flag) are one entry.
 */
object AppPrefs {
    /** The signed-in user, as the screens read it. */
    class UserProfile(@JvmField val userId: String, @JvmField val token: String, @JvmField val isNewUser: Boolean)

    /**
     * Backing values reached only through the functions below; each default is what a read returns
     * before anything is written, e.g. getUserProfile on a fresh install gives an empty id and
     * token with isNewUser true.
     */
    private var userIdValue: String by Preference("", "")
    private var tokenValue: String by Preference("", "")
    private var firstRunValue: Boolean by Preference("", true)
    private var totalCashValue: Long by Preference("", 0L)
    private var rewardInfoValue: String by Preference("", "")
    /**
     * The JSON array text and its write time on the next line are set together by setRecentPages
     * and read together by getRecentPages, which discards the text when that time is not the same
     * day as now.
     */
    private var recentPagesValue: String by Preference("", "")
    private var recentPagesTimeValue: Long by Preference("", 0L)
    private var blockedDaysValue: String by Preference("", "")
    private var serverUrlValue: String by Preference("", "")
    private var colorSchemeValue: Int by Preference("", 0)
    private var logLevelValue: Int by Preference("", 0)
    private var maxCacheSizeValue: Int by Preference("", 0)
    private var pageCountValue: Int by Preference("", 0)
    private var pageIndexValue: Int by Preference("", 0)
    private var retryCountValue: Int by Preference("", 0)
    private var retryDelayValue: Int by Preference("", 0)
    private var retryLimitValue: Int by Preference("", 0)
    /**
     * Starts at -1, so getSelectedPage before any setSelectedPage returns -1, which differs from a
     * stored 0.
     */
    private var selectedPageValue: Int by Preference("", -1)
    private var batchSizeValue: Int by Preference("", 0)
    private var cacheSizeBytesValue: Long by Preference("", 0L)
    private var lastModifiedMsValue: Long by Preference("", 0L)
    private var sessionTimeoutValue: Long by Preference("", 0L)
    private var nextRetryMsValue: Long by Preference("", 0L)
    private var lastExtraTimeValue: Long by Preference("", 0L)
    private var lastRedPacketMsValue: Long by Preference("", 0L)
    private var darkModeValue: Boolean by Preference("", false)
    private var notifyOnAlertValue: Boolean by Preference("", true)
    private var pushEnabledValue: Boolean by Preference("", true)
    private var vibrateEnabledValue: Boolean by Preference("", true)
    private var autoSyncEnabledValue: Boolean by Preference("", true)
    private var riskFlaggedValue: Boolean by Preference("", false)
    private var pendingPageValue: Boolean by Preference("", false)
    private var cashOnlyModeValue: Boolean by Preference("", false)
    private var accountBoundValue: Boolean by Preference("", false)
    private var newWithdrawFinishedValue: Boolean by Preference("", false)
    private var permissionCheckSkippedValue: Boolean by Preference("", false)

    /**
     * Public properties with no same-named function here, so they keep the default static
     * getX/setX accessors for Java.
     */
    @JvmStatic var accumulatedProgress: Long by Preference("", 0L)
    @JvmStatic var bandwidthLimit: Long by Preference("", 0L)
    @JvmStatic var cacheTtl: Long by Preference("", 0L)
    @JvmStatic var lastBackupMs: Long by Preference("", 0L)
    @JvmStatic var lastPageId: Long by Preference("", 0L)
    @JvmStatic var sessionStart: Long by Preference("", 0L)
    @JvmStatic var startTimestamp: Long by Preference("", 0L)
    @JvmStatic var totalBytes: Long by Preference("", 0L)
    @JvmStatic var loadAttempts: Long by Preference("", 0L)
    @JvmStatic var launchCount: Int by Preference("", 0)
    @JvmStatic var loadDelay: Int by Preference("", 0)
    @JvmStatic var pageOffset: Int by Preference("", 0)
    @JvmStatic var pageSize: Int by Preference("", 0)
    @JvmStatic var prizeCount: Int by Preference("", 0)
    @JvmStatic var timeoutMs: Int by Preference("", 0)
    @JvmStatic var lastUrl: String by Preference("", "")
    @JvmStatic var showHints: Boolean by Preference("", false)
    @JvmStatic var offlineMode: Boolean by Preference("", false)

    /**
     * Accessors are renamed because the default static setCacheEnabled would have the same JVM
     * signature as the setCacheEnabled function below; a clash with an explicit function likewise
     * explains the renames on each of the next six properties.
     */
    @JvmStatic
    @get:JvmName("cacheEnabledValue") @set:JvmName("keepCacheEnabled")
    var cacheEnabled: Boolean by Preference("", false)

    @JvmStatic
    @get:JvmName("gpsEnabledValue") @set:JvmName("keepGpsEnabled")
    var gpsEnabled: Boolean by Preference("", false)

    @JvmStatic
    @get:JvmName("lowPowerModeValue") @set:JvmName("keepLowPowerMode")
    var lowPowerMode: Boolean by Preference("", false)

    @JvmStatic
    @get:JvmName("wifiOnlyValue") @set:JvmName("keepWifiOnly")
    var wifiOnly: Boolean by Preference("", false)

    @JvmStatic
    @get:JvmName("maxItemsValue") @set:JvmName("keepMaxItems")
    var maxItems: Int by Preference("", 0)

    /**
     * Starts at -1, so a read before any code is stored differs from a stored code 0.
     */
    @JvmStatic
    @get:JvmName("lastErrorCodeValue") @set:JvmName("keepLastErrorCode")
    var lastErrorCode: Int by Preference("", -1)

    @JvmStatic
    @get:JvmName("pollIntervalSecValue") @set:JvmName("keepPollIntervalSec")
    var pollIntervalSec: Int by Preference("", 0)

    /** The user's balance (in 1/10000 yuan); see [CashBalance]. */
    @JvmStatic
    @get:JvmName("elapsedMsValue") @set:JvmName("keepElapsedMs")
    var elapsedMs: Long
        get() = CashBalance.getBalance()
        set(value) = CashBalance.setBalance(value)

    /**
     * Writes the same entry as setFirstRun; the renamed accessors keep clear of the isFirstRun and
     * setFirstRun functions.
     */
    @JvmStatic
    @get:JvmName("firstRunFlag") @set:JvmName("keepFirstRun")
    var isFirstRun: Boolean
        get() = firstRunValue
        set(value) {
            firstRunValue = value
        }

    /**
     * Same entry as getLastToken and setSessionToken; AppSession.isActive and isGuestUser both
     * test whether it is empty, so storing an empty token makes both treat the user as signed out.
     */
    @JvmStatic
    @get:JvmName("sessionTokenValue") @set:JvmName("keepSessionToken")
    var sessionToken: String
        get() = tokenValue
        set(value) {
            tokenValue = value
        }

    /** Days (ISO dates) marked done. */
    @JvmStatic
    var blockedSet: MutableSet<String>
        get() = blockedDaysValue.split(',').filter { it.isNotEmpty() }.toMutableSet()
        set(value) {
            // Stored as one comma-joined string; the getter splits it again and drops empty
            // pieces, so an empty set stores an empty string and reads back empty, and a set of a
            // and b stores a,b. Each read builds a new set, so changing it has no effect until it
            // is assigned back.
            blockedDaysValue = value.joinToString(",")
        }

    /**
     * All three balance functions go through elapsedMs to CashBalance, so a write here is what
     * CashBalance.getBalance and AppPrefs2's balance text read next.
     */
    @JvmStatic fun getElapsedMs(): Long = elapsedMs
    @JvmStatic fun setElapsedMs(balance: Long) { elapsedMs = balance }
    @JvmStatic fun setBalance(balance: Long) { elapsedMs = balance }
    /**
     * The total is kept apart from the balance, and setBalance does not change it.
     */
    @JvmStatic fun setTotalCash(totalCash: Long) { totalCashValue = totalCash }
    @JvmStatic fun getTotalCash(): Long = totalCashValue
    @JvmStatic fun isFirstRun(): Boolean = firstRunValue
    @JvmStatic fun setFirstRun(firstRun: Boolean) { firstRunValue = firstRun }
    @JvmStatic fun setUserId(userId: String) { userIdValue = userId }
    @JvmStatic fun getLastUserId(): String = userIdValue
    @JvmStatic fun getDeviceName(): String = userIdValue
    @JvmStatic fun setSessionToken(token: String) { tokenValue = token }
    @JvmStatic fun getLastToken(): String = tokenValue
    /**
     * Builds a fresh UserProfile from the current values on each call; a profile already handed
     * out does not follow later writes.
     */
    @JvmStatic fun getUserProfile(): UserProfile = UserProfile(userIdValue, tokenValue, firstRunValue)
    @JvmStatic fun isGuestUser(): Boolean = tokenValue.isEmpty()
    @JvmStatic fun setGpsEnabled(enabled: Boolean) { gpsEnabled = enabled }
    @JvmStatic fun setLowPowerMode(enabled: Boolean) { lowPowerMode = enabled }
    @JvmStatic fun setWifiOnly(enabled: Boolean) { wifiOnly = enabled }
    @JvmStatic fun setCacheEnabled(enabled: Boolean) { cacheEnabled = enabled }
    @JvmStatic fun getMaxItems(): Int = maxItems
    @JvmStatic fun getLastErrorCode(): Int = lastErrorCode
    @JvmStatic fun setLastErrorCode(code: Int) { lastErrorCode = code }
    @JvmStatic fun getPollIntervalSec(): Int = pollIntervalSec
    /**
     * A null is stored as an empty string.
     */
    @JvmStatic fun saveRewardInfo(rewardInfo: String?) { rewardInfoValue = rewardInfo ?: "" }

    /** A day's list of texts kept as a JSON array; on another day it reads empty. */
    @JvmStatic
    fun getRecentPages(): ArrayList<String> = ArrayList<String>().apply {
        // Returns the stored list only while the text is non-empty and isSameDay holds for its
        // write time and now. A list written on an earlier day reads as empty but stays stored
        // until the next setRecentPages. optString turns each element into text.
        if (recentPagesValue.isNotEmpty() && recentPagesTimeValue.isSameDay(System.currentTimeMillis())) JSONArray(recentPagesValue).let { a -> for (i in 0 until a.length()) add(a.optString(i)) }
    }

    @JvmStatic fun setRecentPages(pages: List<String>) {
        // The write time has to be set alongside the text, since getRecentPages bases its day
        // check on it.
        recentPagesValue = JSONArray(pages).toString()
        recentPagesTimeValue = System.currentTimeMillis()
    }
    /**
     * Each pair below reads and writes its own backing value with no checks, so any number,
     * negatives included, is kept as given.
     */
    @JvmStatic fun getServerUrl(): String = serverUrlValue
    @JvmStatic fun setServerUrl(url: String) { serverUrlValue = url }
    @JvmStatic fun getColorScheme(): Int = colorSchemeValue
    @JvmStatic fun setColorScheme(value: Int) { colorSchemeValue = value }
    @JvmStatic fun getLogLevel(): Int = logLevelValue
    @JvmStatic fun setLogLevel(value: Int) { logLevelValue = value }
    @JvmStatic fun getMaxCacheSize(): Int = maxCacheSizeValue
    @JvmStatic fun setMaxCacheSize(value: Int) { maxCacheSizeValue = value }
    @JvmStatic fun getPageCount(): Int = pageCountValue
    @JvmStatic fun setPageCount(value: Int) { pageCountValue = value }
    @JvmStatic fun getPageIndex(): Int = pageIndexValue
    @JvmStatic fun setPageIndex(value: Int) { pageIndexValue = value }
    @JvmStatic fun getRetryCount(): Int = retryCountValue
    @JvmStatic fun setRetryCount(value: Int) { retryCountValue = value }
    @JvmStatic fun getRetryDelay(): Int = retryDelayValue
    @JvmStatic fun setRetryDelay(value: Int) { retryDelayValue = value }
    @JvmStatic fun getRetryLimit(): Int = retryLimitValue
    @JvmStatic fun setRetryLimit(value: Int) { retryLimitValue = value }
    @JvmStatic fun getSelectedPage(): Int = selectedPageValue
    @JvmStatic fun setSelectedPage(value: Int) { selectedPageValue = value }
    @JvmStatic fun setBatchSize(value: Int) { batchSizeValue = value }
    @JvmStatic fun getCacheSizeBytes(): Long = cacheSizeBytesValue
    @JvmStatic fun setCacheSizeBytes(value: Long) { cacheSizeBytesValue = value }
    @JvmStatic fun getLastModifiedMs(): Long = lastModifiedMsValue
    @JvmStatic fun setLastModifiedMs(value: Long) { lastModifiedMsValue = value }
    @JvmStatic fun getSessionTimeout(): Long = sessionTimeoutValue
    @JvmStatic fun setSessionTimeout(value: Long) { sessionTimeoutValue = value }
    @JvmStatic fun setNextRetryMs(value: Long) { nextRetryMsValue = value }
    @JvmStatic fun setLastExtraTime(value: Long) { lastExtraTimeValue = value }
    @JvmStatic fun setLastRedPacketMs(value: Long) { lastRedPacketMsValue = value }
    @JvmStatic fun isDarkMode(): Boolean = darkModeValue
    @JvmStatic fun setDarkMode(value: Boolean) { darkModeValue = value }
    @JvmStatic fun isNotifyOnAlert(): Boolean = notifyOnAlertValue
    @JvmStatic fun setNotifyOnAlert(value: Boolean) { notifyOnAlertValue = value }
    @JvmStatic fun isPushEnabled(): Boolean = pushEnabledValue
    @JvmStatic fun setPushEnabled(value: Boolean) { pushEnabledValue = value }
    @JvmStatic fun isVibrateEnabled(): Boolean = vibrateEnabledValue
    @JvmStatic fun setVibrateEnabled(value: Boolean) { vibrateEnabledValue = value }
    @JvmStatic fun setAutoSyncEnabled(value: Boolean) { autoSyncEnabledValue = value }
    /**
     * Read-only here: no function in this object writes these flags.
     */
    @JvmStatic fun isRiskFlagged(): Boolean = riskFlaggedValue
    @JvmStatic fun hasPendingPage(): Boolean = pendingPageValue
    @JvmStatic fun isCashOnlyMode(): Boolean = cashOnlyModeValue
    @JvmStatic fun isAccountBound(): Boolean = accountBoundValue
    @JvmStatic fun isNewWithdrawFinished(): Boolean = newWithdrawFinishedValue
    @JvmStatic fun isPermissionCheckSkipped(): Boolean = permissionCheckSkippedValue
}
