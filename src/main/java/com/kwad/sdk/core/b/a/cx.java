/*
 * Converts a DownloadParams to and from a JSONObject through d_2. The public methods cast the
 * generic b_2 and delegate to private static helpers. The reader sets the string, long, int and
 * boolean fields with opt accessors, whose defaults are "", 0L, 0 and false. The writer adds
 * fields in the same order, leaving out null or empty strings, zero numbers and false booleans. It
 * writes into the given object, or into a new one when none is given.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.download.DownloadParams;

import org.json.JSONObject;

public final class cx implements d_2 {
    @Override
    public final void a(b_2 downloadParams, JSONObject jSONObject) {
        a((DownloadParams) downloadParams, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 downloadParams, JSONObject jSONObject) {
        return b((DownloadParams) downloadParams, jSONObject);
    }
    
    /**
     * A null JSON returns at once and leaves every field as it was. Otherwise every field below is
     * overwritten, absent keys included.
     */
    private static void a(DownloadParams downloadParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        
        // optString yields the text "null" for JSON null values; those are stored as empty strings
        downloadParams.mDownloadid = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mDownloadid)) {
            downloadParams.mDownloadid = "";
        }
        
        downloadParams.mAppName = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mAppName)) {
            downloadParams.mAppName = "";
        }
        
        downloadParams.mPkgname = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mPkgname)) {
            downloadParams.mPkgname = "";
        }
        
        downloadParams.mVersion = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mVersion)) {
            downloadParams.mVersion = "";
        }
        
        downloadParams.mVersionCode = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mVersionCode)) {
            downloadParams.mVersionCode = "";
        }
        
        // optLong lets mAppSize hold values past the int range, such as 5000000000. An absent or
        // unreadable value gives 0L.
        downloadParams.mAppSize = jSONObject.optLong(StringDecoder.decode(""));
        
        downloadParams.mFileMd5 = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mFileMd5)) {
            downloadParams.mFileMd5 = "";
        }
        
        downloadParams.mFileUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mFileUrl)) {
            downloadParams.mFileUrl = "";
        }
        
        downloadParams.mAppIcon = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mAppIcon)) {
            downloadParams.mAppIcon = "";
        }
        
        downloadParams.mShortDesc = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mShortDesc)) {
            downloadParams.mShortDesc = "";
        }
        
        // mTaskId becomes 0 when the key is missing or not numeric. Because the writer leaves out
        // 0, a task id of 0 never appears in the output.
        downloadParams.mTaskId = jSONObject.optInt(StringDecoder.decode(""));
        
        downloadParams.filePath = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.filePath)) {
            downloadParams.filePath = "";
        }
        
        // optBoolean gives false for a missing key, so both flags default to false unless the JSON
        // holds true.
        downloadParams.requestInstallPermission = jSONObject.optBoolean(StringDecoder.decode(""));
        downloadParams.downloadEnablePause = jSONObject.optBoolean(StringDecoder.decode(""));
        // downloadPlace follows the same int rule: 0 when absent, and the writer then leaves it
        // out.
        downloadParams.downloadPlace = jSONObject.optInt(StringDecoder.decode(""));
    }
    
    /**
     * Null or empty strings and zero numbers are skipped, and each boolean is written only when
     * true. The object that is returned is the one passed in when it was not null.
     */
    private static JSONObject b(DownloadParams downloadParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (downloadParams.mDownloadid != null && !downloadParams.mDownloadid.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.mDownloadid);
        }
        if (downloadParams.mAppName != null && !downloadParams.mAppName.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.mAppName);
        }
        if (downloadParams.mPkgname != null && !downloadParams.mPkgname.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.mPkgname);
        }
        if (downloadParams.mVersion != null && !downloadParams.mVersion.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.mVersion);
        }
        if (downloadParams.mVersionCode != null && !downloadParams.mVersionCode.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.mVersionCode);
        }
        // mAppSize is a long and is compared with 0L, so any nonzero size, negative included, is
        // written.
        if (downloadParams.mAppSize != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.mAppSize);
        }
        if (downloadParams.mFileMd5 != null && !downloadParams.mFileMd5.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.mFileMd5);
        }
        if (downloadParams.mFileUrl != null && !downloadParams.mFileUrl.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.mFileUrl);
        }
        if (downloadParams.mAppIcon != null && !downloadParams.mAppIcon.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.mAppIcon);
        }
        if (downloadParams.mShortDesc != null && !downloadParams.mShortDesc.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.mShortDesc);
        }
        if (downloadParams.mTaskId != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.mTaskId);
        }
        if (downloadParams.filePath != null && !downloadParams.filePath.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.filePath);
        }
        // A false flag is left out, not written as false. The reader's optBoolean brings it back
        // as false, so nothing is lost.
        if (downloadParams.requestInstallPermission) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.requestInstallPermission);
        }
        if (downloadParams.downloadEnablePause) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.downloadEnablePause);
        }
        if (downloadParams.downloadPlace != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), downloadParams.downloadPlace);
        }
        // Returns the filled object; the caller gets it back even when nothing was added.
        return jSONObject;
    }
}
