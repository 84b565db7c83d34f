/*
 * Converts a com.kwad.sdk.core.report.q report model to and from a JSONObject, field by field, as
 * an implementation of d_2. The public a reads a JSON object into an existing model, and the
 * public b writes the model into a JSON object and returns it. Each casts its b_2 argument and
 * forwards to a private static overload. Every JSON key comes from a StringDecoder.decode call
 * made at the moment of use, so each field round-trips only if its read and write calls yield the
 * same key. Writing skips most zero, false, null or empty values, and reading restores them
 * through the defaults of the opt methods; fields read with a non-zero fallback are always written
 * instead.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.scene.URLPackage;

import org.json.JSONObject;

/**
 * Holds no state, so one instance can be shared freely. Passing any b_2 that is not a
 * com.kwad.sdk.core.report.q to either public method throws ClassCastException at the cast.
 */
public final class hr
        implements d_2
{
    /**
     * Fills the given model from jsonObject. A null jsonObject leaves the model untouched, because
     * the private overload returns before any assignment.
     */
    @Override
    public final void a(b_2 model, JSONObject jsonObject)
    {
        // The model may be null only when jsonObject is also null. Otherwise the first field
        // assignment in the reader throws NullPointerException.
        a((com.kwad.sdk.core.report.q) model, jsonObject);
    }

    /**
     * Returns the JSON form of the model. When jsonObject is non-null, the fields are added into
     * that same object and it is returned; otherwise a new object is created.
     */
    @Override
    public final JSONObject b(b_2 model, JSONObject jsonObject)
    {
        // The writer reads the model before anything else, so a null model throws
        // NullPointerException even when jsonObject is null.
        return b((com.kwad.sdk.core.report.q) model, jsonObject);
    }

    /**
     * Overwrites every listed field of actionReport rather than merging. Absent keys reset most
     * fields to the opt defaults: 0 for numbers, false for the boolean, null for objects and
     * arrays, and the empty string for strings. For example, parsing an empty JSON object sets
     * timestamp to 0 and sessionId to the empty string, whatever they held before.
     */
    private static void a(com.kwad.sdk.core.report.q actionReport, JSONObject jsonObject)
    {
        // Only a null object short-circuits. An empty one still runs every assignment below and so
        // resets the model.
        if (jsonObject == null)
        {
            return;
        }
        // optLong yields 0 both for a missing key and for a value that cannot be read as a number,
        // so a stored 0 and an absent key look the same. The writer matches this by omitting zero
        // values.
        actionReport.timestamp = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.sessionId = jsonObject.optString(StringDecoder.decode(""));
        // JSONObject.NULL.toString() is the text null, which optString can return for an explicit
        // JSON null. This maps it to the empty string. A genuine string value of null is also
        // turned into the empty string. The same check follows each optString call below.
        if (JSONObject.NULL.toString().equals(actionReport.sessionId))
        {
            actionReport.sessionId = "";
        }
        actionReport.IA = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.auN = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.actionType = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.WA = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.WA))
        {
            actionReport.WA = "";
        }
        actionReport.llsid = jsonObject.optLong(StringDecoder.decode(""));
        // optJSONObject gives null when the key is missing or holds a non-object, so auO and auP
        // may be null after parsing. The writer passes them to putValue without any check.
        actionReport.auO = jsonObject.optJSONObject(StringDecoder.decode(""));
        actionReport.auP = jsonObject.optJSONObject(StringDecoder.decode(""));
        actionReport.posId = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.contentType = jsonObject.optInt(StringDecoder.decode(""));
        actionReport.realShowType = jsonObject.optInt(StringDecoder.decode(""));
        actionReport.photoId = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.position = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.auQ = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.auR = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.auS = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.ZB = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.blockDuration = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.auT = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.auU = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.auV = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.auW = jsonObject.optLong(StringDecoder.decode(""));
        // Unlike the plain optInt calls, a missing or non-numeric value here falls back to an
        // integer parsed from a decoded string, not 0. The Integer constructor throws
        // NumberFormatException if that string is not a valid integer. The parse runs on every
        // call, even when the key is present, because the argument is evaluated before optInt.
        actionReport.contentSourceType = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        actionReport.auX = jsonObject.optInt(StringDecoder.decode(""));
        actionReport.entryPageSource = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.entryPageSource))
        {
            actionReport.entryPageSource = "";
        }
        // A fresh URLPackage replaces the previous one on every call, whether or not the key
        // exists, so an earlier instance is never reused. What happens when optJSONObject returns
        // null is decided by parseJson.
        actionReport.urlPackage = new URLPackage();
        actionReport.urlPackage.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        actionReport.auY = new URLPackage();
        actionReport.auY.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        actionReport.Ru = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.auZ = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.auZ))
        {
            actionReport.auZ = "";
        }
        // optJSONArray returns null for a missing key or a non-array value. Like the nested
        // objects, these arrays are written back without a null check.
        actionReport.ava = jsonObject.optJSONArray(StringDecoder.decode(""));
        actionReport.avb = jsonObject.optJSONArray(StringDecoder.decode(""));
        // avc is rebuilt the same way as urlPackage. Its contents come from the nested type q.a
        // and its own parseJson, not from this class.
        actionReport.avc = new com.kwad.sdk.core.report.q.a();
        actionReport.avc.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        actionReport.avd = jsonObject.optInt(StringDecoder.decode(""));
        actionReport.ave = jsonObject.optInt(StringDecoder.decode(""));
        actionReport.avf = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        actionReport.WB = jsonObject.optInt(StringDecoder.decode(""));
        actionReport.avg = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        actionReport.avh = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.avh))
        {
            actionReport.avh = "";
        }
        actionReport.errorMsg = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.errorMsg))
        {
            actionReport.errorMsg = "";
        }
        // errorCode reads the decoded fallback rather than 0 when the key is missing. The writer
        // therefore always emits it, so that an actual 0 is kept.
        actionReport.errorCode = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        actionReport.creativeId = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.avk = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.avk))
        {
            actionReport.avk = "";
        }
        actionReport.avl = jsonObject.optJSONObject(StringDecoder.decode(""));
        actionReport.avm = jsonObject.optJSONArray(StringDecoder.decode(""));
        actionReport.downloadDuration = jsonObject.optLong(StringDecoder.decode(""));
        // pageType, like avu below and avf and avg above, uses a decoded fallback. Each of these
        // is written unconditionally by the writer for the same reason as errorCode.
        actionReport.pageType = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        actionReport.avn = jsonObject.optInt(StringDecoder.decode(""));
        actionReport.avo = jsonObject.optInt(StringDecoder.decode(""));
        actionReport.avp = jsonObject.optInt(StringDecoder.decode(""));
        actionReport.avr = jsonObject.optJSONArray(StringDecoder.decode(""));
        // optBoolean gives false for a missing key. The writer emits avs only when it is true, so
        // false round-trips as an absent key.
        actionReport.avs = jsonObject.optBoolean(StringDecoder.decode(""));
        actionReport.avt = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.avt))
        {
            actionReport.avt = "";
        }
        actionReport.avu = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        actionReport.clickTime = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.avw = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.avx = jsonObject.optInt(StringDecoder.decode(""));
        actionReport.avy = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.avy))
        {
            actionReport.avy = "";
        }
        actionReport.avz = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.avA = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.avB = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.avC = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.avD = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.avD))
        {
            actionReport.avD = "";
        }
        actionReport.Qs = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.Qs))
        {
            actionReport.Qs = "";
        }
        actionReport.Qz = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.QA = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.avE = jsonObject.optInt(StringDecoder.decode(""));
        actionReport.avF = jsonObject.optJSONArray(StringDecoder.decode(""));
        actionReport.Qy = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.avI = jsonObject.optJSONArray(StringDecoder.decode(""));
        actionReport.avJ = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.avJ))
        {
            actionReport.avJ = "";
        }
        actionReport.avK = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.avK))
        {
            actionReport.avK = "";
        }
        actionReport.avL = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.avL))
        {
            actionReport.avL = "";
        }
        actionReport.avM = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.avM))
        {
            actionReport.avM = "";
        }
        actionReport.avN = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.avN))
        {
            actionReport.avN = "";
        }
        actionReport.avO = jsonObject.optInt(StringDecoder.decode(""));
        actionReport.avP = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.avP))
        {
            actionReport.avP = "";
        }
        actionReport.avQ = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.avQ))
        {
            actionReport.avQ = "";
        }
        actionReport.trace = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.trace))
        {
            actionReport.trace = "";
        }
        actionReport.avR = jsonObject.optInt(StringDecoder.decode(""));
        actionReport.avS = jsonObject.optInt(StringDecoder.decode(""));
        // The remaining fields follow the same per-type pattern. For example, a missing sdkVersion
        // becomes the empty string here, and the writer then omits it, so the key stays absent
        // across a round trip.
        actionReport.sdkVersion = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.sdkVersion))
        {
            actionReport.sdkVersion = "";
        }
        actionReport.avT = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.avT))
        {
            actionReport.avT = "";
        }
        actionReport.VU = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.VU))
        {
            actionReport.VU = "";
        }
        actionReport.VW = jsonObject.optInt(StringDecoder.decode(""));
        actionReport.avU = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.avV = jsonObject.optLong(StringDecoder.decode(""));
        actionReport.ard = jsonObject.optLong(StringDecoder.decode(""));
        // Ix and Iy are the last fields read, and the method returns nothing, so its only effect
        // is these assignments on the caller's model. If a fallback parse throws midway, the
        // fields assigned before it keep their new values and the later ones keep their old
        // values.
        actionReport.Ix = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.Ix))
        {
            actionReport.Ix = "";
        }
        actionReport.Iy = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionReport.Iy))
        {
            actionReport.Iy = "";
        }
    }

    /**
     * Adds the model's fields to jsonObject and returns it. Numbers are written only when
     * non-zero, strings only when non-null and non-empty, and avs only when true. Nested objects,
     * arrays and the fields read with a decoded fallback are handed to the helpers
     * unconditionally.
     */
    private static JSONObject b(com.kwad.sdk.core.report.q actionReport, JSONObject jsonObject)
    {
        // A null argument gets a fresh object. Otherwise the caller's object is filled in place,
        // so any key it already holds that is not written below stays in it.
        if (jsonObject == null)
        {
            jsonObject = new JSONObject();
        }
        // Zero is skipped because the reader turns a missing key back into 0. For example, a
        // timestamp of 0 produces no key and reparses as 0, while 1500 is written and reparses as
        // 1500.
        if (actionReport.timestamp != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.timestamp);
        }
        // Null and empty strings are both skipped. Both reparse as the empty string, so a field
        // that was null comes back as the empty string, not null.
        if ((actionReport.sessionId != null) && (!actionReport.sessionId.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.sessionId);
        }
        if (actionReport.IA != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.IA);
        }
        if (actionReport.auN != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.auN);
        }
        if (actionReport.actionType != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.actionType);
        }
        if ((actionReport.WA != null) && (!actionReport.WA.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.WA);
        }
        if (actionReport.llsid != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.llsid);
        }
        // auO and auP are passed with no null check, so for a null field, what lands in the JSON
        // depends entirely on putValue.
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.auO);
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.auP);
        if (actionReport.posId != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.posId);
        }
        if (actionReport.contentType != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.contentType);
        }
        if (actionReport.realShowType != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.realShowType);
        }
        if (actionReport.photoId != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.photoId);
        }
        if (actionReport.position != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.position);
        }
        if (actionReport.auQ != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.auQ);
        }
        if (actionReport.auR != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.auR);
        }
        if (actionReport.auS != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.auS);
        }
        if (actionReport.ZB != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.ZB);
        }
        if (actionReport.blockDuration != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.blockDuration);
        }
        if (actionReport.auT != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.auT);
        }
        if (actionReport.auU != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.auU);
        }
        if (actionReport.auV != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.auV);
        }
        if (actionReport.auW != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.auW);
        }
        // contentSourceType is written even when it is 0. Leaving it out would make the reader
        // substitute the decoded fallback, so a stored 0 would not survive the round trip.
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.contentSourceType);
        if (actionReport.auX != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.auX);
        }
        if ((actionReport.entryPageSource != null) && (!actionReport.entryPageSource.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.entryPageSource);
        }
        // URLPackage values and avc go through t.a, which takes the model objects themselves,
        // while the reader rebuilds them through parseJson. The nested format written here must
        // match what those parseJson methods expect.
        com.kwad.sdk.utils.t.a(jsonObject, StringDecoder.decode(""), actionReport.urlPackage);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecoder.decode(""), actionReport.auY);
        if (actionReport.Ru != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.Ru);
        }
        if ((actionReport.auZ != null) && (!actionReport.auZ.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.auZ);
        }
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.ava);
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avb);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecoder.decode(""), actionReport.avc);
        if (actionReport.avd != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avd);
        }
        if (actionReport.ave != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.ave);
        }
        // avf and avg are always written, for the same fallback reason as contentSourceType.
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avf);
        if (actionReport.WB != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.WB);
        }
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avg);
        if ((actionReport.avh != null) && (!actionReport.avh.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avh);
        }
        if ((actionReport.errorMsg != null) && (!actionReport.errorMsg.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.errorMsg);
        }
        // errorCode is always emitted, so a report with code 0 carries an explicit 0 instead of
        // relying on the reader's fallback.
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.errorCode);
        if (actionReport.creativeId != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.creativeId);
        }
        if ((actionReport.avk != null) && (!actionReport.avk.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avk);
        }
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avl);
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avm);
        if (actionReport.downloadDuration != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.downloadDuration);
        }
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.pageType);
        if (actionReport.avn != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avn);
        }
        if (actionReport.avo != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avo);
        }
        if (actionReport.avp != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avp);
        }
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avr);
        // Only true is written. Writing false would add a key without changing what the reader
        // produces.
        if (actionReport.avs)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avs);
        }
        if ((actionReport.avt != null) && (!actionReport.avt.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avt);
        }
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avu);
        if (actionReport.clickTime != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.clickTime);
        }
        if (actionReport.avw != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avw);
        }
        if (actionReport.avx != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avx);
        }
        if ((actionReport.avy != null) && (!actionReport.avy.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avy);
        }
        if (actionReport.avz != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avz);
        }
        if (actionReport.avA != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avA);
        }
        if (actionReport.avB != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avB);
        }
        if (actionReport.avC != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avC);
        }
        if ((actionReport.avD != null) && (!actionReport.avD.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avD);
        }
        if ((actionReport.Qs != null) && (!actionReport.Qs.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.Qs);
        }
        if (actionReport.Qz != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.Qz);
        }
        if (actionReport.QA != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.QA);
        }
        if (actionReport.avE != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avE);
        }
        // avF and avI are written with no null check. A model parsed from JSON that lacked them
        // therefore passes null to putValue.
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avF);
        if (actionReport.Qy != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.Qy);
        }
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avI);
        if ((actionReport.avJ != null) && (!actionReport.avJ.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avJ);
        }
        if ((actionReport.avK != null) && (!actionReport.avK.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avK);
        }
        if ((actionReport.avL != null) && (!actionReport.avL.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avL);
        }
        if ((actionReport.avM != null) && (!actionReport.avM.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avM);
        }
        if ((actionReport.avN != null) && (!actionReport.avN.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avN);
        }
        if (actionReport.avO != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avO);
        }
        if ((actionReport.avP != null) && (!actionReport.avP.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avP);
        }
        if ((actionReport.avQ != null) && (!actionReport.avQ.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avQ);
        }
        if ((actionReport.trace != null) && (!actionReport.trace.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.trace);
        }
        if (actionReport.avR != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avR);
        }
        if (actionReport.avS != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avS);
        }
        // These string fields use the same non-null, non-empty test. A value that arrived as JSON
        // null was already turned into the empty string by the reader, so it is not written back.
        if ((actionReport.sdkVersion != null) && (!actionReport.sdkVersion.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.sdkVersion);
        }
        if ((actionReport.avT != null) && (!actionReport.avT.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avT);
        }
        if ((actionReport.VU != null) && (!actionReport.VU.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.VU);
        }
        if (actionReport.VW != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.VW);
        }
        if (actionReport.avU != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avU);
        }
        if (actionReport.avV != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.avV);
        }
        if (actionReport.ard != 0)
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.ard);
        }
        if ((actionReport.Ix != null) && (!actionReport.Ix.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.Ix);
        }
        if ((actionReport.Iy != null) && (!actionReport.Iy.equals("")))
        {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(""), actionReport.Iy);
        }
        // When a non-null object was passed in, the returned reference is that same object,
        // already filled. With a null argument, the return value is the only reference to the
        // output.
        return jsonObject;
    }
}
