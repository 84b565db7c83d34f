/*
 * Builds analytics events and sends them through one lazily created instance. Most static report
 * methods put their arguments into a JSONObject and pass it, with an event name, to sendEvent.
 * When AppPrefs2 has reporting enabled, sendEvent turns the JSON into a string map for
 * EventTracker3, passes the original JSON to UserUtil, and refreshes the session once two hours
 * have passed. Pending counters kept in AppPrefs2 for the loading page and the privacy popups are
 * replayed as repeated events and then reset. onTimerTick adds up alive minutes for the day,
 * reports them at most once per 30 minutes, and reschedules itself on the main looper every five
 * minutes.
 */
package com.cloud.step.walk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.pelvivel.superpower.app.SuperPowerApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import dgb.io.UserUtil;

public class AnalyticsReporter2 {
    /**
     * Application context taken in the constructor, so the long-lived singleton does not keep
     * whatever context the first caller passed in; UserUtil calls receive this context.
     */
    public Context appContext;

    /**
     * Created once by getInstance and then shared by every static report method.
     */
    public static AnalyticsReporter2 instance;

    public AnalyticsReporter2(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * If put throws, the exception is ignored and the event is still sent, possibly without its
     * field; most report methods below follow this same pattern.
     */
    public static void reportRiskControl(String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("risk_control",jsonObject);
    }

    public static void reportPageShow(String page) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("show",jsonObject);
    }


    public static void reportPageEvent(String eventName, String page) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent(eventName,jsonObject);
    }

    /**
     * The pending flag is cleared before the replay, so a second call cannot replay the same count
     * twice. With a stored count of 3, three "loading_page" events with feature "loading_pv" and
     * action "show" are sent, and then the count is reset to 0. A count of 0 sends nothing, but
     * the flag and the count are still reset.
     */
    public static void reportLoadingPages() {


        if (AppPrefs2.getInstance().isLoadingPvPending()) {
            AppPrefs2.getInstance().setLoadingPvPending(false);
            int pageCount = AppPrefs2.getInstance().getLoadingPvCount();
            if (pageCount > 0) {
                for (int i = 0; i < pageCount; i++) {
                    reportFeatureAction("loading_page", "loading_pv", "show");
                }
            }
            AppPrefs2.getInstance().setLoadingPvCount(0);
        }
    }

    /**
     * The int is stored in the JSON as a number; sendEvent later reads it back with getString, so
     * EventTracker3 receives its text, for example 1 becomes "1".
     */
    public static void reportSuccess(int success) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("",jsonObject);
    }

    public static void reportAction(String eventName, String action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", action);
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent(eventName,jsonObject);
    }

    public static void reportFeatureAction(String eventName, String feature, String action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("feature", feature);
            jsonObject.put("action", action);
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent(eventName,jsonObject);
    }

    /**
     * The payload is built and sent on a ThreadPools parallel executor rather than on the calling
     * thread, so it may arrive after events that were reported later from other threads.
     */
    public static void reportFeatureFromAsync(final String eventName, final String feature, final String from, final String action) {
        ThreadPools.getParallelExecutor().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("feature", feature);
                    jsonObject.put("from", from);
                    jsonObject.put("action", action);
                }catch (JSONException e) {

                }
                AnalyticsReporter2.getInstance(SuperPowerApplication
                        .getInstance())
                        .sendEvent(eventName,jsonObject);
            }
        });
    }

    public static void reportResult(String eventName, String from, String result) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("from", from);
            jsonObject.put("result", result);
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent(eventName,jsonObject);
    }

    /**
     * Main-thread handler that drives the alive-time loop: message 0 runs onTimerTick, and
     * onTimerTick posts message 0 again with a five-minute delay, so a single first message keeps
     * the loop going. Returning false lets Handler's own handleMessage run as well.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                onTimerTick();
            }
            return false;
        }
    });

    /**
     * Locks on the class so only one instance is ever created; the context passed in later calls
     * is ignored, and the read after the lock returns the instance stored in the static field.
     */
    public static AnalyticsReporter2 getInstance(Context context) {
        synchronized (AnalyticsReporter2.class) {
            if (instance == null) {
                instance = new AnalyticsReporter2(context);
            }
        }
        return instance;
    }

    /**
     * index selects which popup and action to report and which AppPrefs2 counter to clear. 1 and 2
     * are the first popup's yes and no, 3 to 5 are the second popup's show, yes and no, and any
     * other index, such as 0, is the first popup's show. Example: index 4 with count 2 sends two
     * "loading_page" events with feature "privacy_popup_2" and action "click_yes", then resets
     * PrivacyPopup2YesCount to 0. A count of 0 or less sends nothing and leaves the counter as it
     * is.
     */
    public static void reportPrivacyPopup(int index, int count) {
        if (count > 0) {
            Pair<String, String> pair;
            switch (index) {
                case 1:
                    pair = new Pair<>("privacy_popup", "click_yes");
                    break;
                case 2:
                    pair = new Pair<>("privacy_popup", "click_no");
                    break;
                case 3:
                    pair = new Pair<>("privacy_popup_2", "show");
                    break;
                case 4:
                    pair = new Pair<>("privacy_popup_2", "click_yes");
                    break;
                case 5:
                    pair = new Pair<>("privacy_popup_2", "click_no");
                    break;
                default:
                    pair = new Pair<>("privacy_popup", "show");
                    break;
            }
            // One event per recorded occurrence, so the analytics backend sees the same total as
            // the stored counter.
            for (int i = 0; i < count; i++) {
                reportFeatureAction("loading_page", pair.first, pair.second);
            }
            // Only the counter that was just replayed is zeroed, so the other counters stay
            // pending for their own calls.
            switch (index) {
                case 1:
                    AppPrefs2.getInstance().setPrivacyPopupYesCount(0);
                    break;
                case 2:
                    AppPrefs2.getInstance().setPrivacyPopupNoCount(0);
                    break;
                case 3:
                    AppPrefs2.getInstance().setPrivacyPopup2ShowCount(0);
                    break;
                case 4:
                    AppPrefs2.getInstance().setPrivacyPopup2YesCount(0);
                    break;
                case 5:
                    AppPrefs2.getInstance().setPrivacyPopup2NoCount(0);
                    break;
                default:
                    AppPrefs2.getInstance().setPrivacyPopupShowCount(0);
                    break;
            }
        }
    }

    public static void reportLogOut(int success) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", success);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("log_out",jsonObject);
    }

    /**
     * Delegates to UserUtil with the application context; no event is built here.
     */
    public void syncUserInfo() {
        UserUtil.syncUserInfo(appContext);
    }

    /**
     * Builds the same payload as reportPlatformEvent and reportPlatformEventAlt: type, from, the
     * EventLabels lookup for type, and platform.
     */
    public static void reportSourcePlatform(String type, String from, String platform) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", type);
            jsonObject.put("from", from);
            jsonObject.put("", EventLabels.of(type));
            jsonObject.put("platform", platform);
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("",jsonObject);
    }

    public static void reportOptionalPlatform(String type, String from, String platform) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", type);
            jsonObject.put("from", from);
            jsonObject.put("", EventLabels.of(type));
            // platform is added only when it is not null; the other fields are always put.
            if (platform != null) {
                jsonObject.put("platform", platform);
            }
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("",jsonObject);
    }

    public static void reportEventWithExtra(String type, String from) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", type);
            jsonObject.put("from", from);
            jsonObject.put("", EventLabels.of(type));
            // Adds the DeviceInfo2.current() value on top of the fields that reportFromEvent
            // sends.
            jsonObject.put("", DeviceInfo2.current());
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("",jsonObject);
    }

    public static void reportTimedEvent(String type, String from, long timeInMills) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", type);
            jsonObject.put("from", from);
            jsonObject.put("", EventLabels.of(type));
            jsonObject.put("", timeInMills);
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("",jsonObject);
    }

    public static void reportDurationEvent(String type, String from, long durationMills) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", type);
            jsonObject.put("from", from);
            jsonObject.put("", EventLabels.of(type));
            jsonObject.put("", durationMills);
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("",jsonObject);
    }

    public static void reportPlatformEvent(String type, String from, String platform) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", type);
            jsonObject.put("from", from);
            jsonObject.put("", EventLabels.of(type));
            jsonObject.put("platform", platform);
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("",jsonObject);
    }

    public static void reportFromEvent(String type, String from) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", type);
            jsonObject.put("from", from);
            jsonObject.put("", EventLabels.of(type));
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("",jsonObject);
    }

    public static void reportPlatformEventAlt(String type, String from, String platform) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", type);
            jsonObject.put("from", from);
            jsonObject.put("", EventLabels.of(type));
            jsonObject.put("platform", platform);
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("",jsonObject);
    }

    /**
     * Sends launch count, active time and elapsed time together under "key_alive_report"; the
     * values are put as given, without unit conversion.
     */
    public static void reportAliveTime(int appCount, long activeTime, long totalTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key_app_launch_times", appCount);
            jsonObject.put("key_app_alive_time", activeTime);
            jsonObject.put("key_app_elapse_time", totalTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("key_alive_report",jsonObject);
    }

    /**
     * feature is always put, while action and result are put only when not null, so callers can
     * report any subset of the two.
     */
    public static void reportCheckIn(String feature, String action, String result) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("feature", feature);
            if (action != null) {
                jsonObject.put("action", action);
            }
            if (result != null) {
                jsonObject.put("result", result);
            }
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("checkIn",jsonObject);
    }

    public static void reportEvent(String eventName) {
        // An empty JSONObject means only the event name reaches EventTracker3 and UserUtil.
        getInstance(SuperPowerApplication.getInstance()).sendEvent(eventName, new JSONObject());
    }

    public static void reportClick(String action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", action);
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("click",jsonObject);
    }

    /**
     * Handles each popup separately: if its pending flag is set, the flag is cleared, its three
     * counters are read, and they are replayed through reportPrivacyPopup with indices 0 to 2 for
     * the first popup and 3 to 5 for the second. Example: show 2, yes 1, no 0 sends two show
     * events and one click_yes event; the no counter is already 0 and is left untouched.
     */
    public static void reportPendingStats() {

        if (AppPrefs2.getInstance().isPrivacyPopupStatsPending()) {
            AppPrefs2.getInstance().setPrivacyPopupStatsPending(false);
            int show = AppPrefs2.getInstance().getPrivacyPopupShowCount();
            int yesClick = AppPrefs2.getInstance().getPrivacyPopupYesCount();
            int noClick = AppPrefs2.getInstance().getPrivacyPopupNoCount();
            reportPrivacyPopup(0, show);
            reportPrivacyPopup(1, yesClick);
            reportPrivacyPopup(2, noClick);
        }
        if (AppPrefs2.getInstance().isPrivacyPopup2StatsPending()) {
            AppPrefs2.getInstance().setPrivacyPopup2StatsPending(false);
            int show = AppPrefs2.getInstance().getPrivacyPopup2ShowCount();
            int yesClick = AppPrefs2.getInstance().getPrivacyPopup2YesCount();
            int noClick = AppPrefs2.getInstance().getPrivacyPopup2NoCount();
            reportPrivacyPopup(3, show);
            reportPrivacyPopup(4, yesClick);
            reportPrivacyPopup(5, noClick);
        }
    }

    public static void reportClickWithFeature(long timeSeconds, String feature, String from) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The seconds value is stored as a JSON number alongside the fixed action "click";
            // sendEvent turns it into text when it builds the map.
            jsonObject.put("", timeSeconds);
            jsonObject.put("action", "click");
            jsonObject.put("feature", feature);
            jsonObject.put("from", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent("",jsonObject);
    }

    public static void reportResultOnly(String eventName, String result) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("result", result);
        }catch (JSONException e) {

        }
        AnalyticsReporter2.getInstance(SuperPowerApplication
                .getInstance())
                .sendEvent(eventName,jsonObject);
    }

    /**
     * Whole hours since the last refresh, rounded down by integer division: 7,199,999 ms gives 1
     * and does nothing, while 7,200,000 ms gives 2 and triggers a refresh. The refresh time is
     * marked before UserUtil.refreshSession runs, and this method runs after every enabled event,
     * so events sent later within the same two hours do not refresh again.
     */
    public void refreshSessionIfExpired() {
        long currentTime = System.currentTimeMillis();
        long lastSessionTime = AppPrefs2.getInstance().getLastSessionRefreshTime();
        long hours = (currentTime - lastSessionTime) / (60 * 60 * 1000);
        if (hours >= 2) {
            AppPrefs2.getInstance().markSessionRefreshed();
            UserUtil.refreshSession(appContext);
        }
    }

    /**
     * Counts minutes the app is alive per calendar day, using three AppPrefs2 values: the day's
     * alive minutes, the last report time and the last tick time. Must stay on the main looper
     * through mainHandler, because each call schedules the next one.
     */
    public void onTimerTick() {
        final long currentTime = System.currentTimeMillis();

        // A new day, detected by comparing with the last report time, goes to the else branch,
        // which resets the minute total and both timestamps instead of counting.
        if (DurationFormat.isSameDay(currentTime, AppPrefs2.getAliveReportTime())) {
            // Integer minutes since the previous tick. A gap over five minutes, for example when
            // the app was in the background, is not added, and the 30-minute report check is
            // skipped for that tick. Example: ticks 330,000 ms apart give 5 and are counted; ticks
            // 420,000 ms apart give 7 and are not.
            long min = (currentTime - AppPrefs2.getLastAliveTickTime()) / 60000;

            if (min <= 5) {

                AppPrefs2.setAliveMinutes(AppPrefs2.getAliveMinutes() + min);
                long diff = (currentTime - AppPrefs2.getAliveReportTime()) / 60000;

                // Reports once at least 30 minutes have passed since the last report; the report
                // time is then moved to now, so the next report comes no sooner than 30 minutes
                // later.
                if (currentTime - AppPrefs2.getAliveReportTime() >= 30 * 60 * 1000) {
                    // The register flag is set before the events are sent, so the "register" and
                    // "finish_payment" pairs go out at most once, even if sending fails.
                    if (!AppPrefs2.isRegisterReported()) {
                        AppPrefs2.markRegisterReported();


                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("userid", UserUtil.getUserId(SuperPowerApplication.getInstance()));
                        // Each milestone is sent twice: to MobclickAgent with a string map, and
                        // through sendEvent with a JSON copy, which only goes out when reporting
                        // is enabled.
                        MobclickAgent.onEvent(SuperPowerApplication.getInstance(), "__register", paramsMap);

                        try {

                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("userid", UserUtil.getUserId(SuperPowerApplication.getInstance()));
                            AnalyticsReporter2.getInstance(SuperPowerApplication
                                    .getInstance())
                                    .sendEvent("register",jsonObject);

                        }catch (JSONException e) {

                        }


                        Map<String, String> paramsMap2 = new HashMap<>();
                        paramsMap2.put("userid", UserUtil.getUserId(SuperPowerApplication.getInstance()));
                        MobclickAgent.onEvent(SuperPowerApplication.getInstance(), "__finish_payment", paramsMap2);

                        try {

                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("userid", UserUtil.getUserId(SuperPowerApplication.getInstance()));
                            AnalyticsReporter2.getInstance(SuperPowerApplication
                                    .getInstance())
                                    .sendEvent("finish_payment",jsonObject);

                        }catch (JSONException e) {

                        }

                    }


                    // The running minute total for the day is sent as text through trackEvent; it
                    // is not reset here, so each report carries the day's total so far.
                    AnalyticsReporter2.getInstance(SuperPowerApplication
                            .getInstance())
                            .trackEvent("alive_ac_sh_time", AppPrefs2.getAliveMinutes() + "");
                    AppPrefs2.setAliveReportTime(currentTime);
                }

            }

            // Updated on every tick on the same day, including ticks whose gap was too long to
            // count, so the next gap is measured from this tick.
            AppPrefs2.setLastAliveTickTime(currentTime);

        } else {

            AppPrefs2.setAliveMinutes(0L);
            AppPrefs2.setAliveReportTime(currentTime);
            AppPrefs2.setLastAliveTickTime(currentTime);
        }
        // Schedules the next tick in five minutes, whichever branch ran above.
        mainHandler.sendEmptyMessageDelayed(0, 5 * 60 * 1000);
    }

    public void trackPageView(String pageName) {
        if (AppPrefs2.getInstance().isReportEnabled()) {
            // The action passed is the four-letter text "null", not a null reference, so the
            // "content" entry is always a non-null string.
            trackEvent(pageName, "null");
            refreshSessionIfExpired();
        }
    }


    public void trackEvent(String eventName, String action) {
        if (AppPrefs2.getInstance().isReportEnabled()) {
            // The action is sent under the key "content", both to EventTracker3 and, as a plain
            // string, to UserUtil.
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("content", action);
            EventTracker3.getInstance().track(eventName, hashMap);
            UserUtil.trackEvent(appContext, eventName, action);
            refreshSessionIfExpired();
        }
    }

    /**
     * Does nothing unless reporting is enabled. Each JSON value is read with getString, so numbers
     * reach EventTracker3 as text. If reading a value throws, the error is logged and
     * EventTracker3 gets no event, but UserUtil still receives the full JSON and the session check
     * still runs, because both calls sit outside the try block.
     */
    public void sendEvent(String eventName, JSONObject jsonObject) {
        if (AppPrefs2.getInstance().isReportEnabled()) {
            try {
                Iterator<String> keys = jsonObject.keys();
                Map<String, Object> hashMap = new HashMap<>();

                while (keys.hasNext()) {
                    String key = keys.next();
                    hashMap.put(key, jsonObject.getString(key));
                }

                EventTracker3.getInstance().track(eventName, hashMap);
            } catch (JSONException e) {
                AppLogger.getInstance().logError(e);
            }
            UserUtil.trackJsonEvent(appContext, eventName, jsonObject);
            refreshSessionIfExpired();
        }
    }
}
