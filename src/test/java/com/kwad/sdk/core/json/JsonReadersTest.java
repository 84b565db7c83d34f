/*
 * Round-trips ad models through their JSON readers and writers: AdInfo with a nested track list,
 * AdTemplate through AdTemplateParser, and CutRuleInfo with its defaults. Input objects come from
 * holding. Output is captured by Recorder, which logs every put, so the nested array can still be
 * found after later puts replace it under the same key. Two further checks: null input leaves a
 * model untouched, and fields at their defaults are not written.
 */
package com.kwad.sdk.core.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.core.b.a.v;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Models read from and written to JSON through their readers. Every key is hidden and so is "": one JSON object holds
 * one value, every reader reads its fields from it and the last write of a writer wins.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonReadersTest {

    /** A JSON object that keeps every value a writer puts, in order. */
    private static final class Recorder extends JSONObject {
        /**
         * Every value passed to put, in call order, including values that a later put replaces.
         */
        final List<Object> values = new ArrayList<>();

        @Override
        public JSONObject put(String name, Object value) throws JSONException {
            values.add(value);
            return super.put(name, value);
        }
    }

    private static JSONObject holding(Object value) throws JSONException {
        return new JSONObject().put("", value);
    }

    /**
     * Returns the first JSONArray a writer put, or null when it put none.
     */
    private static JSONArray firstArray(List<Object> values) {
        for (Object value : values) {
            if (value instanceof JSONArray) {
                return (JSONArray) value;
            }
        }
        return null;
    }

    @Test
    public void adInfoWithItsTrackListIsReadAndWrittenBackThroughItsReaders() throws JSONException {
        // One track whose urls field reads this two-string array; wrapped in a one-element array
        // below, it becomes adInfo's track list.
        JSONObject track = holding(new JSONArray(Arrays.asList("u1", "u2")));
        AdInfo adInfo = new AdInfo();
        adInfo.parseJson(holding(new JSONArray().put(track)));

        assertEquals(1, adInfo.adTrackInfoList.size());
        assertEquals(Arrays.asList("u1", "u2"), adInfo.adTrackInfoList.get(0).urls);
        assertNotNull(adInfo.adBaseInfo);
        // adBaseInfo exists after parsing even though none of its fields received a string, so
        // appName stays null.
        assertNull(adInfo.adBaseInfo.appName);

        Recorder out = new Recorder();
        new v().b(adInfo, out);
        // The writer puts the track list back as an array whose first element serializes to the
        // same text as the input track.
        assertEquals(track.toString(), firstArray(out.values).get(0).toString());

        AdTemplate template = new AdTemplate();
        template.adInfoList = Arrays.asList(adInfo);
        Recorder templateOut = new Recorder();
        new AdTemplateParser().toJson(template, templateOut);
        JSONArray adInfos = firstArray(templateOut.values);
        assertEquals(1, adInfos.length());
        // The template writer emits each AdInfo exactly as AdInfo.toJson renders it.
        assertEquals(adInfo.toJson().toString(), adInfos.get(0).toString());
    }

    @Test
    public void nullJsonLeavesTheModelAsItIs() {
        AdTemplate template = new AdTemplate();
        template.parseJson(null);
        new AdTemplateParser().parseJson(template, null);
        assertNull(template.adInfoList);
        // Writing into a null target still returns an object rather than null.
        assertNotNull(new AdTemplateParser().toJson(template, null));
    }

    @Test
    public void defaultsAreLeftOutOnWrite() throws JSONException {
        AdInfo.CutRuleInfo cutRule = new AdInfo.CutRuleInfo();
        // A fresh model, with every field at its default, writes no entries at all.
        assertEquals(0, cutRule.toJson().length());
        AdInfo.AdTrackInfo track = new AdInfo.AdTrackInfo();
        assertEquals(0, track.toJson().length());

        cutRule.parseJson(holding(7));
        assertEquals(7, cutRule.picHeight);
        // Both fields read the same single value, 7.
        assertEquals(7, cutRule.safeAreaHeight);
        // Writing back gives the same one-entry object, because every non-default field puts 7
        // under that one key.
        assertEquals(holding(7).toString(), cutRule.toJson().toString());
    }
}
