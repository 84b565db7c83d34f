/*
 * Copies the four int limits of an InstallActivateReminderConfig between the object and JSON; the
 * d_2 methods cast the model and delegate to private static helpers. Each read falls back to a
 * per-field default parsed from a decoded string. Each write puts all four values without checks,
 * so zeros are kept in the output.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

/**
 * Reads and writes {@link InstallActivateReminderConfigItem.InstallActivateReminderConfig} as JSON.
 */
public final class ew implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((InstallActivateReminderConfigItem.InstallActivateReminderConfig) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((InstallActivateReminderConfigItem.InstallActivateReminderConfig) model, jSONObject);
    }

    private static void a(InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig, JSONObject jSONObject) {
        InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig2 = installActivateReminderConfig;
        // A null source leaves all four fields as they were.
        if (jSONObject == null) {
            return;
        }
        // optInt returns the fallback for a missing or non-numeric key; the fallback comes from
        // new Integer on the decoded text, which throws NumberFormatException if that text is not
        // a whole number.
        installActivateReminderConfig2.noticeTotalCount = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        installActivateReminderConfig2.perAppNoticeCount = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        installActivateReminderConfig2.noticeAppearTime = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        installActivateReminderConfig2.noticeContinueTime = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject b(InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig, JSONObject jSONObject) {
        // A null target creates a new object; otherwise the given object is filled and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        t.putValue(jSONObject, StringDecoder.decode(""), installActivateReminderConfig.noticeTotalCount);
        t.putValue(jSONObject, StringDecoder.decode(""), installActivateReminderConfig.perAppNoticeCount);
        t.putValue(jSONObject, StringDecoder.decode(""), installActivateReminderConfig.noticeAppearTime);
        t.putValue(jSONObject, StringDecoder.decode(""), installActivateReminderConfig.noticeContinueTime);
        return jSONObject;
    }
}
