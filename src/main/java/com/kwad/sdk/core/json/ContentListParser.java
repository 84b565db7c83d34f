/*
 * Fills a ContentHolder from JSON and writes it back. The public parseJson and toJson cast the
 * JsonModel to ContentHolder and hand off to private static versions, which read or write two
 * arrays: a string list and a list of AdItemParser entries. The same encoded argument to
 * StringDecoder.decode names each array in both directions, which keeps the reader and the writer
 * paired.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.context.content.ContentHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContentListParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((ContentHolder) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((ContentHolder) jsonModel, json);
    }

    private static void parseJson(ContentHolder contentHolder, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced before anything is read, so earlier contents are dropped and a
        // missing array leaves an empty list rather than null.
        contentHolder.stringList = new ArrayList<>();
        JSONArray stringArray = json.optJSONArray(StringDecoder.decode("ADAOQBA="));
        if (stringArray != null) {
            for (int i = 0; i < stringArray.length(); i++) {
                contentHolder.stringList.add((String) stringArray.opt(i));
            }
        }
        contentHolder.adItems = new ArrayList<>();
        JSONArray itemArray = json.optJSONArray(StringDecoder.decode("EDAOQBA="));
        if (itemArray != null) {
            for (int i = 0; i < itemArray.length(); i++) {
                // Each array element gets its own AdItemParser, which parses that element's object
                // and is then stored in adItems.
                ContentHolder.AdItemParser adItemParser = new ContentHolder.AdItemParser();
                adItemParser.parseJson(itemArray.optJSONObject(i));
                contentHolder.adItems.add(adItemParser);
            }
        }
    }

    private static JSONObject toJson(ContentHolder contentHolder, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both lists are written with no empty check, unlike the sibling parsers that leave out
        // default values.
        JsonUtils.putValue(json, StringDecoder.decode("ADAOQBA="), contentHolder.stringList);
        JsonUtils.putValue(json, StringDecoder.decode("EDAOQBA="), contentHolder.adItems);
        return json;
    }
}
