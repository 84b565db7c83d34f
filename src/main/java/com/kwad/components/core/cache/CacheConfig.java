/*
 * Holds one ad position's cache settings: a strategy number, how many ads to keep, how many
 * seconds they live, and an on/off switch. A config is built from an ad template's base info, read
 * back from database cursor rows, or taken from one shared default. getByPosId asks the
 * CacheDbHelper singleton for a stored row and falls back to the shared default when there is no
 * helper or no row. isDefault lets callers tell which case they got. toContentValues writes the
 * same five keys that fromCursor reads, so the two must stay in step.
 */
package com.kwad.components.core.cache;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

public class CacheConfig implements CacheEntity {

    /**
     * Created on first use and returned for every lookup miss; volatile so the double-checked lock
     * in getDefault hands other threads a fully built object.
     */
    private static volatile CacheConfig instance;
    /**
     * Stays null on the shared default, which is built with the no-argument constructor.
     */
    @Nullable
    private String posId;
    private int cacheStrategy = 0;
    private int cacheSize = 1;  //缓存广告数量
    private long cacheSecond = 30 * 60;//缓存广告时长s
    private boolean cacheSwitch = false;//缓存开关

    private CacheConfig() {
    }

    private CacheConfig(long posId) {
        this.posId = String.valueOf(posId);
    }

    /**
     * Returns null, not an empty list, for a null cursor. A row that throws while being read is
     * logged and skipped, so the list can hold fewer entries than the cursor has rows.
     */
    public static synchronized List<CacheConfig> listFromCursor(Cursor cursor) {

        if (cursor == null) {
            return null;
        }

        List<CacheConfig> configs = new ArrayList<>();

        while (cursor.moveToNext()) {
            try {
                configs.add(fromCursor(cursor));
            } catch (Exception e) {
                AdLogger.printStackTrace(e);
            }
        }
        return configs;
    }

    /**
     * Returns null for a null template; otherwise all four cache fields come from the template's
     * ad base info.
     */
    public static CacheConfig fromTemplate(AdTemplate template) {
        if (template == null) {
            return null;
        }

        long posId = template.posId;
        AdInfo adInfo = AdInfoHelper.getAdInfo(template);
        CacheConfig cacheConfig = new CacheConfig(posId);
        cacheConfig.cacheStrategy = adInfo.adBaseInfo.adCacheStrategy;
        cacheConfig.cacheSecond = adInfo.adBaseInfo.adCacheSecond;
        cacheConfig.cacheSize = adInfo.adBaseInfo.adCacheSize;
        // Caching is on only when the switch value is exactly 1; 0 or any other number turns it
        // off.
        cacheConfig.cacheSwitch = adInfo.adBaseInfo.adCacheSwitch == 1;
        return cacheConfig;
    }

    private static synchronized CacheConfig fromCursor(Cursor cursor) {
        String posId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        int cacheStrategy = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        int cacheSize = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        long cacheSecond = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
        // The switch is stored as an integer, so only a stored 1 reads back as true, matching what
        // toContentValues writes.
        boolean cacheSwitch = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(""))) == 1;
        final CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.posId = posId;
        cacheConfig.cacheStrategy = cacheStrategy;
        cacheConfig.cacheSize = cacheSize;
        cacheConfig.cacheSecond = cacheSecond;
        cacheConfig.cacheSwitch = cacheSwitch;
        return cacheConfig;
    }

    @NonNull
    private static CacheConfig getDefault() {
        // The outer check avoids taking the lock once the default exists; the inner check stops
        // two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (CacheConfig.class) {
                if (instance == null) {
                    instance = new CacheConfig();
                }
            }
        }
        return instance;
    }

    @WorkerThread
    @NonNull
    public static CacheConfig getByPosId(long posId) {
        // The helper is fetched again for the query; if it is null, or the query finds no row, the
        // shared default is returned, so the result is never null.
        if (CacheDbHelper.getInstance() != null) {
            CacheConfig cacheConfig = CacheDbHelper.getInstance().queryCacheConfig(String.valueOf(posId));
            if (cacheConfig != null) {
                return cacheConfig;
            }
        }
        return getDefault();
    }

    public final boolean isDefault() {
        // This class does not override equals, so this is an identity check. It is true only for
        // the shared fallback object, never for a stored config, even one with the same values.
        return this.equals(getDefault());
    }

    public final boolean isEnable() {
        return cacheSwitch;
    }

    public final int getCacheStrategy() {
        return cacheStrategy;
    }

    public final int getCacheSize() {
        return cacheSize;
    }

    public final long getCacheSecond() {
        return cacheSecond;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), posId);
        values.put(StringDecoder.decode(""), cacheStrategy);
        values.put(StringDecoder.decode(""), cacheSize);
        values.put(StringDecoder.decode(""), cacheSecond);
        // Written as 1 or 0 so that fromCursor's comparison with 1 restores the boolean.
        values.put(StringDecoder.decode(""), cacheSwitch ? 1 : 0);
        return values;
    }
}
