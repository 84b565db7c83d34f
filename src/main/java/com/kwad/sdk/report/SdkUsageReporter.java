/*
 * Counts SDK usage events in a persistent key-value store and later reports the counts as one
 * event. Each record call builds a key from a prefix, type, name, version and the host SDK
 * version. Before the first flush that key is queued in memory; after it, the key's stored counter
 * is incremented. report schedules flushAll a second later, which turns each prefixed stored key
 * into a record with a delta against a paired key, sends the records, deletes both keys, then sets
 * the flag and replays the queue into stored counters.
 */
package com.kwad.sdk.report;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.KsAdSDKImpl;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.params.CommercialEvent;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.model.BaseJsonModel;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AsyncTask;
import com.kwad.sdk.utils.SdkConfigReader;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class SdkUsageReporter {
    /**
     * Set to true at the end of each flush and never cleared in this class; once it is true,
     * saveOrSend writes counts directly instead of queueing them.
     */
    private static volatile boolean flushed = false;
    /**
     * Created on the first queued key; it holds one entry per call made before the first flush, so
     * a repeated key is counted once per copy.
     */
    private static List<String> pendingKeys = null;

    public static void flushAll() {
        reportRecords();
    }

    private static void reportRecords() {
        List<UsageRecord> usageRecords = collectRecords();
        // An empty collection sends nothing, but the flag is still set and the queue still
        // drained.
        if (!usageRecords.isEmpty()) {
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + usageRecords);
            KCLogReporter.reportEvent(new UsageReport(usageRecords));
        }
        // The flag is set before draining, so calls that arrive during the drain go straight to
        // incrementCount instead of into the queue.
        flushed = true;
        drainPending();
    }

    private static void drainPending() {
        if (pendingKeys == null) {
            return;
        }
        // Each queued copy adds one, so a key queued three times raises its stored count by three.
        for (String savedKey : pendingKeys) {
            incrementCount(savedKey);
        }
        pendingKeys.clear();
    }

    private static List<UsageRecord> collectRecords() {
        List<UsageRecord> usageRecords = new ArrayList<>();
        Map<String, Object> values = SdkConfigReader.getAll(ServiceProvider.getContext(), StringDecoder.decode(""));
        if (null == values) {
            return usageRecords;
        }
        for (String keyRaw : values.keySet()) {
            // Only keys carrying the counter prefix become records; any other stored entry is
            // ignored.
            if (!keyRaw.startsWith(StringDecoder.decode(""))) continue;
            long total = 0;
            Object raw = values.get(keyRaw);
            // A value that is missing or is not a Long counts as zero, for both the total and the
            // paired old total.
            if (raw instanceof Long) {
                total = ((Long) raw);
            }
            // Each counted key has a paired key whose value is subtracted to get the delta.
            UsageKey usageKey = UsageKey.fromKey(keyRaw);
            String lastKey = UsageKey.keyOf(usageKey);
            raw = values.get(lastKey);
            long oldTotal = 0;
            if (raw instanceof Long) {
                oldTotal = ((Long) raw);
            }
            // Example: a total of 7 against an old total of 4 gives delta 3 and positive delta 3.
            // A total of 2 against 5 gives delta -3, and the positive delta is clamped to 0.
            long delta = total - oldTotal;
            long positive = (delta > 0) ? delta : 0;
            UsageRecord record = new UsageRecord();
            {
                record.total = total;
                record.positiveDelta = positive;
                record.delta = delta;
                record.sdkName = UsageKey.getSdkName(usageKey);
                record.sdkType = UsageKey.getSdkType(usageKey);
                record.sdkFlavor = UsageKey.getSdkFlavor(usageKey);
                record.sdkVersion = UsageKey.getSdkVersion(usageKey);
            }
            usageRecords.add(record);
            // Both keys are removed once read, so the next flush counts only the events recorded
            // after this one.
            SdkConfigReader.remove(StringDecoder.decode(""), keyRaw);
            SdkConfigReader.remove(StringDecoder.decode(""), lastKey);
        }
        return usageRecords;
    }

    public static void recordStart(String type, String name) {
        recordInstall(type, name, StringDecoder.decode(""));
    }

    public static void recordEnd(String type, String name) {
        recordUninstall(type, name, StringDecoder.decode(""));
    }

    /**
     * Any Throwable, including a failure while building the key, goes to the error reporter, so
     * recording never throws to its caller.
     */
    private static void saveOrSend(String prefix, String type, String flavor, String version) {
        try {
            String keyRaw = UsageKey.makeKey(prefix, type, flavor, version);
            // Until the stored counts have been reported, keys are queued instead of counted.
            if (flushed) {
                incrementCount(keyRaw);
            } else {
                queueKey(keyRaw);
            }
        } catch (Throwable throwable) {
            com.kwad.components.core.exception.ErrorReporter.report(throwable);
        }
    }

    public static void recordInstall(String type, String name, String version) {
        saveOrSend(StringDecoder.decode(""), type, name, version);
    }

    /**
     * Synchronized so that two concurrent increments of one key cannot both read the same old
     * count and each write count plus one.
     */
    private static synchronized void incrementCount(String key) {
        long count = SdkConfigReader.getLong(StringDecoder.decode(""), key, 0L);
        AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + key + StringDecoder.decode("") + count);
        SdkConfigReader.putLong(StringDecoder.decode(""), key, count + 1);
    }

    private static void queueKey(String key) {
        if (pendingKeys == null) {
            pendingKeys = new CopyOnWriteArrayList<String>();
        }
        AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + key);
        pendingKeys.add(key);
    }

    public static void recordUninstall(String type, String name, String version) {
        saveOrSend(StringDecoder.decode(""), type, name, version);
    }

    public static void report() {
        // The flush runs on the executor after a one-second delay rather than on the calling
        // thread.
        TaskExecutor.schedule(new AsyncTask() {
            @Override
            public final void doTask() {
                flushAll();
            }
        }, 1L, TimeUnit.SECONDS);
    }

    @KsJson
    public static class UsageReport extends CommercialEvent {
        public List<UsageRecord> records;

        public UsageReport(List<UsageRecord> records) {
            this.records = records;
        }
    }

    @KsJson
    public static class UsageRecord extends BaseJsonModel {
        public String sdkName;
        public String sdkType;
        public String sdkFlavor;
        public String sdkVersion;
        /**
         * total minus the paired key's value, which may be negative; positiveDelta is the same
         * value clamped at zero.
         */
        public long delta;
        public long positiveDelta;
        public long total;
    }

    public static final class UsageKey {
        private String sdkName;
        private String sdkType;
        private String sdkFlavor;
        private String sdkVersion;

        private UsageKey() {
        }

        /**
         * Builds the paired key read next to each counter, from a leading constant followed by the
         * four parsed parts in order.
         */
        private static String joinKey(UsageKey key) {
            return StringDecoder.decode("") + key.sdkName + StringDecoder.decode("") + key.sdkType + StringDecoder.decode("") + key.sdkFlavor + StringDecoder.decode("") + key.sdkVersion;
        }

        public static String keyOf(UsageKey key) {
            return joinKey(key);
        }

        public static String getSdkName(UsageKey key) {
            return key.sdkName;
        }

        public static String getSdkType(UsageKey key) {
            return key.sdkType;
        }

        public static String getSdkFlavor(UsageKey key) {
            return key.sdkFlavor;
        }

        public static String getSdkVersion(UsageKey key) {
            return key.sdkVersion;
        }

        private static UsageKey parseKey(String rawKey) {
            // Part 0 is the prefix and is dropped. Parts 1 to 4 take, in order, the type, name,
            // version and host SDK version that makeKey wrote, so a key that splits into fewer
            // than five parts throws ArrayIndexOutOfBoundsException.
            String[] parts = rawKey.split(StringDecoder.decode(""));
            UsageKey key = new UsageKey();
            {
                key.sdkName = parts[1];
                key.sdkType = parts[2];
                key.sdkFlavor = parts[3];
                key.sdkVersion = parts[4];
            }
            return key;
        }

        public static UsageKey fromKey(String rawKey) {
            return parseKey(rawKey);
        }

        private static String buildKey(String prefix, String type, String flavor, String version) {
            // The last part is the host SDK version, so the same event under a new host version
            // gets a separate counter.
            return prefix + StringDecoder.decode("") + type + StringDecoder.decode("") + flavor + StringDecoder.decode("") + version + StringDecoder.decode("") + KsAdSDKImpl.get().getSDKVersion();
        }

        public static String makeKey(String prefix, String type, String flavor, String version) {
            return buildKey(prefix, type, flavor, version);
        }
    }
}
