/*
 * Converts a request model of type com.kwad.sdk.core.request.model.b to and from a JSONObject
 * through the two d_2 methods. Each method casts the generic b_2 argument and hands it to a
 * private static helper. The reader a fills every field with org.json's opt accessors, so a
 * missing key yields "", 0, 0L or null instead of throwing. The writer b adds the same fields in
 * the same order, leaving out null or empty strings and zero numbers. Every key comes from a
 * StringDecoder.decode call.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class cv implements d_2 {
    /**
     * The cast throws ClassCastException if a b_2 of any other type is passed; the parsing itself
     * is done by the private overload.
     */
    @Override
    public final void a(b_2 requestInfo, JSONObject jSONObject) {
        a((com.kwad.sdk.core.request.model.b) requestInfo, jSONObject);
    }

    /**
     * Casts the same way as the reader and returns the writer's result, which is never null
     * because the writer creates an object when given none.
     */
    @Override
    public final JSONObject b(b_2 requestInfo, JSONObject jSONObject) {
        return b((com.kwad.sdk.core.request.model.b) requestInfo, jSONObject);
    }
    
    /**
     * Fills the fields in place. A null JSON returns at once and leaves every field as it was.
     * Otherwise every field listed here is overwritten, even when its key is absent, in which case
     * it gets "", 0, 0L or null.
     */
    private static void a(com.kwad.sdk.core.request.model.b requestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        
        // optString yields the text "null" for JSON null values; those are stored as empty strings
        requestInfo.aqn = jSONObject.optString(StringDecoder.decode(""));
        // A JSON string whose text is literally null is caught here too, so it ends up the same as
        // a JSON null or a missing key: all three become "".
        if (JSONObject.NULL.toString().equals(requestInfo.aqn)) {
            requestInfo.aqn = "";
        }
        
        requestInfo.axl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axl)) {
            requestInfo.axl = "";
        }
        
        requestInfo.axm = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axm)) {
            requestInfo.axm = "";
        }
        
        requestInfo.axn = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axn)) {
            requestInfo.axn = "";
        }
        
        requestInfo.aqo = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.aqo)) {
            requestInfo.aqo = "";
        }
        
        requestInfo.axo = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axo)) {
            requestInfo.axo = "";
        }
        
        requestInfo.axp = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axp)) {
            requestInfo.axp = "";
        }
        
        requestInfo.Re = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.Re)) {
            requestInfo.Re = "";
        }
        
        // optInt gives 0 for a missing key or a value it cannot read as a number, so a stored 0
        // cannot be told apart from an absent value. The same holds for Wc, Wf, Wg, axr, axs, axw
        // and axC.
        requestInfo.Wa = jSONObject.optInt(StringDecoder.decode(""));
        
        requestInfo.Wc = jSONObject.optInt(StringDecoder.decode(""));
        
        requestInfo.axq = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axq)) {
            requestInfo.axq = "";
        }
        
        requestInfo.Wd = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.Wd)) {
            requestInfo.Wd = "";
        }
        
        requestInfo.Wf = jSONObject.optInt(StringDecoder.decode(""));
        
        requestInfo.Wg = jSONObject.optInt(StringDecoder.decode(""));
        
        requestInfo.axr = jSONObject.optInt(StringDecoder.decode(""));
        
        requestInfo.axs = jSONObject.optInt(StringDecoder.decode(""));
        
        requestInfo.axt = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axt)) {
            requestInfo.axt = "";
        }
        
        requestInfo.axu = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axu)) {
            requestInfo.axu = "";
        }
        
        requestInfo.axv = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axv)) {
            requestInfo.axv = "";
        }
        
        requestInfo.axw = jSONObject.optInt(StringDecoder.decode(""));
        
        requestInfo.axx = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axx)) {
            requestInfo.axx = "";
        }
        
        requestInfo.VZ = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.VZ)) {
            requestInfo.VZ = "";
        }
        
        requestInfo.axy = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axy)) {
            requestInfo.axy = "";
        }
        
        requestInfo.axz = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axz)) {
            requestInfo.axz = "";
        }
        
        // optJSONArray returns null when the key is missing or the value is not an array. axA can
        // therefore stay null, unlike the string fields, which this method never leaves null.
        requestInfo.axA = jSONObject.optJSONArray(StringDecoder.decode(""));
        
        requestInfo.axB = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axB)) {
            requestInfo.axB = "";
        }
        
        requestInfo.axC = jSONObject.optInt(StringDecoder.decode(""));
        
        requestInfo.axD = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axD)) {
            requestInfo.axD = "";
        }
        
        requestInfo.axE = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axE)) {
            requestInfo.axE = "";
        }
        
        requestInfo.axF = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axF)) {
            requestInfo.axF = "";
        }
        
        // optLong keeps the full 64-bit range, so a value such as 3000000000, which is above
        // Integer.MAX_VALUE, is read intact. An absent key gives 0L.
        requestInfo.axG = jSONObject.optLong(StringDecoder.decode(""));
        
        requestInfo.axH = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axH)) {
            requestInfo.axH = "";
        }
        
        requestInfo.axI = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.axI)) {
            requestInfo.axI = "";
        }
    }
    
    /**
     * Writes into the supplied object, or into a new one when it is null, and returns that object.
     * Keys this method does not touch remain in a supplied object. Null or empty strings and zero
     * numbers are not written, so a reader that uses opt accessors sees them as defaults.
     */
    private static JSONObject b(com.kwad.sdk.core.request.model.b requestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The null test must come first: && stops before equals is called on a null field, which
        // would throw. Null and empty values are both left out.
        if (requestInfo.aqn != null && !requestInfo.aqn.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.aqn);
        }
        if (requestInfo.axl != null && !requestInfo.axl.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axl);
        }
        if (requestInfo.axm != null && !requestInfo.axm.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axm);
        }
        if (requestInfo.axn != null && !requestInfo.axn.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axn);
        }
        if (requestInfo.aqo != null && !requestInfo.aqo.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.aqo);
        }
        if (requestInfo.axo != null && !requestInfo.axo.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axo);
        }
        if (requestInfo.axp != null && !requestInfo.axp.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axp);
        }
        if (requestInfo.Re != null && !requestInfo.Re.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.Re);
        }
        // Only an exact 0 is skipped; a negative value such as -1 is still written.
        if (requestInfo.Wa != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.Wa);
        }
        if (requestInfo.Wc != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.Wc);
        }
        if (requestInfo.axq != null && !requestInfo.axq.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axq);
        }
        if (requestInfo.Wd != null && !requestInfo.Wd.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.Wd);
        }
        if (requestInfo.Wf != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.Wf);
        }
        if (requestInfo.Wg != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.Wg);
        }
        if (requestInfo.axr != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axr);
        }
        if (requestInfo.axs != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axs);
        }
        if (requestInfo.axt != null && !requestInfo.axt.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axt);
        }
        if (requestInfo.axu != null && !requestInfo.axu.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axu);
        }
        if (requestInfo.axv != null && !requestInfo.axv.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axv);
        }
        if (requestInfo.axw != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axw);
        }
        if (requestInfo.axx != null && !requestInfo.axx.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axx);
        }
        if (requestInfo.VZ != null && !requestInfo.VZ.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.VZ);
        }
        if (requestInfo.axy != null && !requestInfo.axy.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axy);
        }
        if (requestInfo.axz != null && !requestInfo.axz.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axz);
        }
        // axA is the one field here written without a guard, so its value, null included, is
        // always passed to putValue.
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axA);
        if (requestInfo.axB != null && !requestInfo.axB.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axB);
        }
        if (requestInfo.axC != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axC);
        }
        if (requestInfo.axD != null && !requestInfo.axD.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axD);
        }
        if (requestInfo.axE != null && !requestInfo.axE.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axE);
        }
        if (requestInfo.axF != null && !requestInfo.axF.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axF);
        }
        // axG is a long, so it is compared with 0L. Any nonzero value, negative ones included, is
        // written.
        if (requestInfo.axG != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axG);
        }
        if (requestInfo.axH != null && !requestInfo.axH.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axH);
        }
        if (requestInfo.axI != null && !requestInfo.axI.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), requestInfo.axI);
        }
        // When a JSONObject was passed in, this is that same instance with the fields added, not a
        // copy.
        return jSONObject;
    }
}
