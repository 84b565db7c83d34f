/*
 * Converts a RangeRule.ParamItem to and from a JSONObject; the item holds class, text and
 * field-name strings, a list of element texts and a list of child ParamItems. parseFields fills
 * the strings as the other parsers here do and rebuilds both lists from JSON arrays. It hands each
 * child object to a new ParamItem's own parseJson, so nested items form a tree. toJsonFields
 * writes only non-empty strings and always passes both lists to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.rule.RangeRule;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerFieldJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((RangeRule.ParamItem) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((RangeRule.ParamItem) model, json);
    }

    private static void parseFields(RangeRule.ParamItem paramItem, JSONObject json) {
        if (json == null) {
            return;
        }
        paramItem.valueClass = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(paramItem.valueClass)) {
            paramItem.valueClass = "";
        }
        paramItem.valueText = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(paramItem.valueText)) {
            paramItem.valueText = "";
        }
        paramItem.elementClass = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(paramItem.elementClass)) {
            paramItem.elementClass = "";
        }
        // The list is replaced on every parse, even when the array key is missing, so old entries
        // never survive and the field is never null afterwards.
        paramItem.elementTexts = new ArrayList();
        JSONArray textArray = json.optJSONArray(StringDecoder.decode(""));
        if (textArray != null) {
            for (int i = 0; i < textArray.length(); i++) {
                // Elements are cast straight to String, so the array must hold only strings; a
                // number or a JSON null element makes the cast throw ClassCastException.
                paramItem.elementTexts.add((String) textArray.opt(i));
            }
        }
        paramItem.fieldName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(paramItem.fieldName)) {
            paramItem.fieldName = "";
        }
        paramItem.className = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(paramItem.className)) {
            paramItem.className = "";
        }
        // Children are rebuilt the same way: a new list each time, with one new ParamItem per
        // array slot.
        paramItem.children = new ArrayList();
        JSONArray childArray = json.optJSONArray(StringDecoder.decode(""));
        if (childArray != null) {
            for (int i = 0; i < childArray.length(); i++) {
                RangeRule.ParamItem child = new RangeRule.ParamItem();
                // optJSONObject gives null for a slot that is not an object, and that null goes to
                // the child's parseJson; the child is added to the list either way.
                child.parseJson(childArray.optJSONObject(i));
                paramItem.children.add(child);
            }
        }
    }

    private static JSONObject toJsonFields(RangeRule.ParamItem paramItem, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String valueClass = paramItem.valueClass;
        if (valueClass != null && !valueClass.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), paramItem.valueClass);
        }
        String valueText = paramItem.valueText;
        if (valueText != null && !valueText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), paramItem.valueText);
        }
        String elementClass = paramItem.elementClass;
        if (elementClass != null && !elementClass.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), paramItem.elementClass);
        }
        // Unlike the strings, elementTexts is passed without an emptiness check, and so are the
        // children below, so both keys are handed over even for empty lists.
        JsonUtils.putValue(json, StringDecoder.decode(""), paramItem.elementTexts);
        String fieldName = paramItem.fieldName;
        if (fieldName != null && !fieldName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), paramItem.fieldName);
        }
        String className = paramItem.className;
        if (className != null && !className.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), paramItem.className);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), paramItem.children);
        return json;
    }
}
