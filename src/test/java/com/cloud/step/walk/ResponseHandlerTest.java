/*
 * Feeds a JSON answer with value 1234 straight into ResponseHandler.onSuccess. It checks that the
 * ResponseData handed to the callback carries 1234 and that the same number is stored as a long in
 * AppPreferences.
 */
package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A server answer's number is kept in the settings and handed to the caller. */
@RunWith(RobolectricTestRunner.class)
public class ResponseHandlerTest {

    @Test
    public void answerIsKeptAndHandedOn() throws Exception {
        ResponseData[] got = new ResponseData[1];
        new ResponseHandler(new DataCallback<ResponseData>() {
            @Override public void onSuccess(ResponseData data) { got[0] = data; }
            @Override public void onError(ErrorInfo error) { }
        }).onSuccess(new JSONObject("{\"value\":1234}"));

        assertEquals(1234L, got[0].value);
        assertEquals(1234L, AppPreferences.getInstance().prefs.getLong("", 0));
    }
}
