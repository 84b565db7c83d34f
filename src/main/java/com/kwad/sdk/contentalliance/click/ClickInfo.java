/*
 * Captures click context for an ad template (photo id, click time, ad style and content type) and
 * serializes content type and ad style to a JSON string.
 */
package com.kwad.sdk.contentalliance.click;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.AdTemplateUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickInfo {

	public long photoId;
	/**
	 * A value of -1 means no click time was set; the no-argument constructor leaves it that way.
	 */
	public long clickTime = -1;
	public long adStyle;
	public int contentType;

	public ClickInfo() {
	}

	@NonNull
    public static ClickInfo fromTemplate(@NonNull AdTemplate adTemplate) {
        return new ClickInfo(adTemplate, AdTemplateUtils.getClickTime(adTemplate));
	}

    public ClickInfo(@NonNull AdTemplate adTemplate, long clickTime) {
		this.photoId = AdInfoHelper.getPhotoId(adTemplate);
        this.clickTime = clickTime;
        this.adStyle = AdInfoHelper.getAdStyle(adTemplate);
        this.contentType = AdInfoHelper.getContentType(adTemplate);
    }

	/**
	 * Only contentType and adStyle are written; photoId and clickTime are left out. A
	 * JSONException is logged and whatever was added so far is still returned, so the result is
	 * never null.
	 */
	public final String toJson() {
		JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""),
                    contentType);
            jsonObject.put(StringDecoder.decode(""),
                    adStyle);
        } catch (JSONException e) {
            AdLogger.printStackTrace(e);
        }
		return jsonObject.toString();
	}
}
