/*
 * Keeps per-day counts of ad watches in SharedPreferences as one JSON array of WatchRecord objects
 * and decides from them whether another watch of ad style 15 is allowed. getWatchRecords parses
 * the stored array and keeps only today's records. saveWatch updates or appends the matching
 * record and writes the whole list back. canWatch sums today's style-15 counts and checks them
 * against a count limit and a minimum interval, both stored by saveWatchLimit. Without an app
 * context, reads fall back to defaults or null and writes do nothing.
 */
package com.kwad.sdk.core.frequency;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.request.model.WatchRecord;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.utils.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdShowFrequency {
    private static volatile AdShowFrequency instance = null;

    /**
     * Lazily creates one shared instance with double-checked locking; the other members are static
     * and do not need it.
     */
    public static AdShowFrequency getInstance() {
        if (instance == null) {
            synchronized (AdShowFrequency.class) {
                if (instance == null) {
                    instance = new AdShowFrequency();
                }
            }
        }
        return instance;
    }

    /**
     * No records today allows a watch at once. Otherwise, with the default limit of 30, a sum of
     * 30 still passes and 31 fails. Then the newest watchTime plus the interval in ms must not be
     * later than now: with 1200 s, a watch at time t allows the next one from t + 1200000 ms.
     */
    public static boolean canWatch() {
        List<WatchRecord> records = getTodayRecords(15);
        int count = 0;
        long lastWatchTime = -1;
        if (records.size() == 0) {
            return true;
        } else {
            for (WatchRecord record : records) {
                count += record.count;
                if (record.watchTime > lastWatchTime) {
                    lastWatchTime = record.watchTime;
                }
            }
            AdLogger.d(StringDecoder.decode(""), StringDecoder.decode("") + count + StringDecoder.decode("") + lastWatchTime);
            if (count > getMaxWatchCount()) {
                return false;
            } else {
                long timeNow = System.currentTimeMillis();
                return (lastWatchTime + getWatchIntervalSeconds() * 1000L) <= timeNow;
            }
        }
    }

    /**
     * Returns null when there is no context and an empty list when nothing is stored. Records from
     * earlier days are dropped here, so saveWatch writing this list back also removes them from
     * storage.
     */
    public static List<WatchRecord> getWatchRecords() {
        if (ServiceProvider.get(AppContextService.class).getContext() == null) return null;

        String recordJsonString = getString(StringDecoder.decode(""));
        List<WatchRecord> watchRecords = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(recordJsonString);
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                WatchRecord record = new WatchRecord();
                record.parseJson(jsonObject);
                watchRecords.add(record);
            }
        } catch (Exception e) {
            // missing or malformed data keeps the records parsed so far
        }
        List<WatchRecord> todayRecords = new ArrayList<>();
        for (WatchRecord record : watchRecords) {
            if (isToday(record)) {
                todayRecords.add(record);
            }
        }
        return todayRecords;
    }

    /**
     * Returns the count stored by saveWatchLimit, or 30 when nothing is stored or no context
     * exists.
     */
    private static int getMaxWatchCount() {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return 30;
        }
        return context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
                .getInt(StringDecoder.decode(""), 30);
    }

    /**
     * The minimum gap in seconds between watches, 1200 by default; canWatch multiplies it by 1000.
     */
    private static long getWatchIntervalSeconds() {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return 1200;
        }
        return context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
                .getLong(StringDecoder.decode(""), 1200L);
    }

    private static void saveString(String key, String value) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Records without a positive watchTime never count as today. Otherwise two times count as the
     * same day when dateFormat renders them to the same string, in the device's default time zone.
     */
    private static boolean isToday(@NonNull WatchRecord record) {
        long watchTime = record.watchTime;
        if (watchTime <= 0) {
            return false;
        }
        Date watchDate = new Date(watchTime);
        Date nowDate = new Date();
        String watchDateString = dateFormat.format(watchDate);
        String nowDateString = dateFormat.format(nowDate);
        return watchDateString.equals(nowDateString);
    }

    /**
     * Skips templates that are already flagged, so one template is counted at most once; saveWatch
     * sets the flag after writing.
     */
    public static void markWatched(AdTemplate adTemplate) {
        if (adTemplate.watched) {
            //already recorded
            AdLogger.d(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        saveWatch(adTemplate);
    }

    /**
     * A record matches when both adStyle and taskType match. For example, with a stored (style 15,
     * type 2, count 3), another such watch makes the count 4, while a watch of type 5 appends (15,
     * 5, 1) with the current time. The full list is then written back as one string.
     */
    private static void saveWatch(AdTemplate adTemplate) {
        int adType = AdInfoHelper.getTaskType(adTemplate);
        int adStyle = AdInfoHelper.getAdStyle(adTemplate);
        List<WatchRecord> records = getWatchRecords();
        if (records == null || records.size() == 0) {
            records = new ArrayList<>();
            records.add(new WatchRecord(adStyle, adType, 1, System.currentTimeMillis()));
        } else {
            boolean newRecord = true;
            for (WatchRecord record : records) {
                if (record.adStyle == adStyle) {
                    if (record.taskType == adType) {
                        newRecord = false;
                        record.count++;
                        if (!isToday(record)) {
                            record.count = 1;
                            record.setWatchTime(System.currentTimeMillis());
                        }
                        break;
                    }
                }
            }
            if (newRecord) {
                records.add(new WatchRecord(adStyle, adType, 1, System.currentTimeMillis()));
            }
        }
        JSONArray jsonArray = JsonUtils.toJsonArray(records);
        String json = jsonArray.toString();
        saveString(StringDecoder.decode(""), json);
        adTemplate.watched = true;
    }

    /**
     * Never null: keeps only records whose adStyle is 15 and returns an empty list when there is
     * nothing to filter.
     */
    @NonNull
    private static List<WatchRecord> getTodayRecords(int adStyle) {
        List<WatchRecord> result = new ArrayList<>();
        List<WatchRecord> records = getWatchRecords();
        if (records == null || records.size() == 0) {
            return result;
        }
        for (WatchRecord record : records) {
            if (15 == record.adStyle) {
                result.add(record);
            }
        }
        return result;
    }

    /**
     * Writes both limits in one editor, which apply persists asynchronously; does nothing without
     * a context.
     */
    public static void saveWatchLimit(int count, long seconds) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
                .edit().putInt(StringDecoder.decode(""), count)
                .putLong(StringDecoder.decode(""), seconds).apply();
    }

    /**
     * Null when there is no context or the key is absent.
     */
    private static String getString(String key) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) return null;
        return context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).getString(key, null);
    }

    public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));

}
