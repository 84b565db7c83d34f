/*
 * Stores one cached ad as a database row: a single template's response JSON, its scene JSON, its
 * ecpm, its position id, a creation time in milliseconds and an expiry time in seconds. buildList
 * splits a network result into one entry per template, each wrapped in its own single-template
 * AdResultData. listFromCursor reads rows back, and mergeToAdResult turns a list of entries into
 * one AdResultData whose templates are all flagged fromCache. compareTo orders entries by ecpm
 * from high to low, then by creation time from new to old, so a sorted list starts with the
 * highest-paying, newest ad.
 */
package com.kwad.components.core.cache;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Comparable is used without a type argument, so compareTo casts its argument; passing any object
 * that is not a CachedAdResult throws ClassCastException.
 */
public final class CachedAdResult implements CacheEntity, Comparable {
    private final String templateId;
    private final String posId;
    private final String responseJson;
    private final int ecpm;
    private final String sceneJson;
    private final long expireTime; //过期时间(秒)
    private final long createTime; //创建时间(毫秒)，列表中靠前的模板略大

    private CachedAdResult(String templateId, String posId, String responseJson, int ecpm, String sceneJson, long createTime, long expireTime) {
        this.templateId = templateId;
        this.posId = posId;
        this.responseJson = responseJson;
        this.ecpm = ecpm;
        this.sceneJson = sceneJson;
        this.createTime = createTime;
        this.expireTime = expireTime;
    }

    public static List<CachedAdResult> buildList(CacheConfig cacheConfig, AdResultData result) {
        List<AdTemplate> templateList = result.getProceedTemplateList();
        int size = templateList.size();
        // Every entry in one batch shares this base time and the expiry below; the expiry converts
        // milliseconds to seconds before adding the configured lifetime.
        final long createTime = System.currentTimeMillis();
        // Worked example: a createTime of 5,000 ms with a cacheSecond of 1800 gives 5 + 1800 =
        // 1805 seconds.
        final long expireTime = createTime / 1000 + cacheConfig.getCacheSecond();
        List<CachedAdResult> list = new ArrayList<>();
        SceneImpl scene = result.getDefaultAdScene();
        for (AdTemplate template : templateList) {
            long templateId = AdInfoHelper.getTemplateId(template);
            long posId = result.getPosId();
            int ecpm = AdInfoHelper.getEcpm(template);
            final String sceneJson = result.getDefaultAdScene().toJson().toString();
            // Wrapping only this template means each row's response JSON holds a single ad, so
            // rows can be stored and removed one at a time.
            final AdResultData adResultData = new AdResultData(result, scene, Collections.singletonList(template));
            CachedAdResult entry = new CachedAdResult(String.valueOf(templateId),
                    String.valueOf(posId), adResultData.getResponseJson(), ecpm, sceneJson, createTime + size, expireTime);
            list.add(entry);
            size--;
        }
        return list;
    }

    @SuppressLint("Range")
    private static synchronized CachedAdResult fromCursor(@NonNull final Cursor cursor) {
        String templateId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        String posId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        String responseJson = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        int ecpm = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        String sceneJson = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        long createTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
        long expiredTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
        return new CachedAdResult(templateId, posId, responseJson, ecpm, sceneJson, createTime, expiredTime);
    }

    private int compareWith(CachedAdResult t1) {
        if (t1.getEcpm() == getEcpm()) {//如果价格一样，则取投放时间最新的。
            // The difference is cast to int. A newer t1 gives a positive value, which places this
            // entry after it.
            return (int) (t1.getCreateTime() - getCreateTime());
            //创建时间更大的排列靠前。ecpm也是降序排列。
        } else {
            // Descending order: if this entry has ecpm 50 and t1 has 80, the result is 30, so this
            // entry sorts after t1.
            return t1.getEcpm() - getEcpm();
        }
    }

    /**
     * Returns null for a null or empty list. Entries whose JSON is missing or does not parse are
     * skipped. The scene comes from the first entry that converts, while the base result passed on
     * is whatever the last entry's conversion returned.
     */
    public static AdResultData mergeToAdResult(List<CachedAdResult> list) {
        AdResultData result = null;
        List<AdTemplate> templateList = new ArrayList<>();
        SceneImpl scene = null;
        if (list == null || list.size() == 0) {
            return null;
        }
        for (CachedAdResult entry : list) {
            result = toAdResult(entry);
            if (result != null) {
                if (scene == null) {
                    scene = result.getDefaultAdScene();
                }
                templateList.addAll(result.getProceedTemplateList());
            }
        }
        return new AdResultData(result, scene, templateList);
    }

    private long getCreateTime() {
        return createTime;
    }

    private String getSceneJson() {
        return sceneJson;
    }

    private String getResponseJson() {
        return responseJson;
    }

    private int getEcpm() {
        return ecpm;
    }

    @Override
    public final int compareTo(Object o) {
        return compareWith((CachedAdResult) o);
    }

    public final long getExpireTime() {
        return expireTime;
    }

    public final String getTemplateId() {
        return templateId;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), templateId);
        values.put(StringDecoder.decode(""), posId);
        values.put(StringDecoder.decode(""), responseJson);
        values.put(StringDecoder.decode(""), ecpm);
        values.put(StringDecoder.decode(""), sceneJson);
        values.put(StringDecoder.decode(""), createTime);
        values.put(StringDecoder.decode(""), expireTime);
        // An eighth column is written as an explicit null; fromCursor never reads it.
        values.put(StringDecoder.decode(""), (String) null);
        return values;
    }

    public final String getPosId() {
        return posId;
    }

    @Nullable
    private static AdResultData toAdResult(CachedAdResult entry) {
        if (entry == null) {
            return null;
        }
        if (entry.getResponseJson() == null || entry.getSceneJson() == null) {
            AdLogger.w(StringDecoder.decode(""), StringDecoder.decode(""));
            return null;
        }
        try {
            String jsonString = entry.getSceneJson();
            SceneImpl scene = new SceneImpl();
            scene.parseJson(new JSONObject(jsonString));
            AdResultData result = AdResultData.createFromResponseJson(entry.getResponseJson(), scene);
            for (AdTemplate template : result.getProceedTemplateList()) {
                template.fromCache = true;
            }
            return result;
        } catch (JSONException e) {
            AdLogger.printStackTraceOnly(e);
            return null;
        }
    }

    /**
     * Works like CacheConfig.listFromCursor: null for a null cursor, and rows that throw are
     * logged and left out.
     */
    public static List<CachedAdResult> listFromCursor(Cursor cursor) {

        if (cursor == null) {
            return null;
        }

        List<CachedAdResult> entries = new ArrayList<>();

        while (cursor.moveToNext()) {
            try {
                entries.add(fromCursor(cursor));
            } catch (Exception e) {
                AdLogger.printStackTrace(e);
            }
        }
        return entries;
    }
}
