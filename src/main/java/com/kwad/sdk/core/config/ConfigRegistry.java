/*
 * Keeps a static registry of configuration items grouped by key, and moves their values between a
 * JSON payload, the item objects and a SharedPreferences store that is opened on first use. Items
 * join through register. loadFromJson hands a payload to the items whose key it contains. commit
 * has every item write into one editor and persists it synchronously, while apply and loadItem
 * read stored values back into all items or a single item. The key map is concurrent and its sets
 * are copy-on-write.
 */
package com.kwad.sdk.core.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.utils.SharedPrefsUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class ConfigRegistry {
    /**
     * Each key maps to a set, so several items may share one key, and adding the same item twice
     * keeps one copy by its equals.
     */
    public static final Map<String, Set<ConfigItem>> listenersByKey = new ConcurrentHashMap<>();
    /**
     * Filled by getPreferences on first use and reused afterwards; if the lookup yields null, the
     * next call tries again.
     */
    private static SharedPreferences preferences = null;

    public static <T> void register(@NonNull ConfigItem<T> configItem) {
        String key = configItem.getKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Empty keys were rejected above, so a null here only means no set exists yet for this
        // key.
        Set<ConfigItem> itemSet = getItems(key);
        if (itemSet == null) {
            itemSet = new CopyOnWriteArraySet<>();
            listenersByKey.put(key, itemSet);
        }
        itemSet.add(configItem);
    }

    @WorkerThread
    public static synchronized boolean commit(Context context) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            writeAllTo(edit);
            return edit.commit();
        }
        return false;
    }

    @WorkerThread
    public static synchronized void apply(Context context) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            readAll(preferences);
        }
    }

    @Nullable
    private static Set<ConfigItem> getItems(String str) {
        if (!TextUtils.isEmpty(str)) {
            return listenersByKey.get(str);
        }
        return null;
    }

    public static void loadFromJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each matching item receives the whole object and parses what it needs; keys absent from
        // the object leave their items untouched.
        for (String next : listenersByKey.keySet()) {
            Set<ConfigItem> itemSet = listenersByKey.get(next);
            if (itemSet != null && !itemSet.isEmpty() && jSONObject.has(next)) {
                for (ConfigItem configItem : itemSet) {
                    if (configItem != null) {
                        configItem.parseJson(jSONObject);
                    }
                }
            }
        }
    }

    private static SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = SharedPrefsUtils.getSharedPreferences(StringDecoder.a(""));
        }
        return preferences;
    }

    private static void writeAllTo(SharedPreferences.Editor edit) {
        if (edit != null) {
            for (String next : listenersByKey.keySet()) {
                Set<ConfigItem> itemSet = listenersByKey.get(next);
                if (itemSet != null && !itemSet.isEmpty()) {
                    for (ConfigItem configItem : itemSet) {
                        if (configItem != null) {
                            configItem.saveTo(edit);
                        }
                    }
                }
            }
        }
    }

    private static void readAll(SharedPreferences sharedPreferences) {
        if (sharedPreferences != null) {
            for (String next : listenersByKey.keySet()) {
                Set<ConfigItem> itemSet = listenersByKey.get(next);
                if (itemSet != null && !itemSet.isEmpty()) {
                    for (ConfigItem configItem : itemSet) {
                        if (configItem != null) {
                            // A failure in one item is logged and the loop carries on, so the
                            // remaining items still load.
                            try {
                                configItem.loadFrom(sharedPreferences);
                            } catch (Exception exception) {
                                AdLogger.printStackTraceOnly(exception);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads just one item from the shared store, logging failures as readAll does; a null item or
     * an unavailable store does nothing.
     */
    public static void loadItem(Context context, ConfigItem<?> configItem) {
        if (configItem != null) {
            SharedPreferences preferences = getPreferences();
            if (preferences != null) {
                try {
                    configItem.loadFrom(preferences);
                } catch (Exception exception) {
                    AdLogger.printStackTraceOnly(exception);
                }
            }
        }
    }
}
