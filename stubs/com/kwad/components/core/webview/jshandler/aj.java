// Stand-in for the ad SDK's missing JS-bridge handler of ad actions com.kwad.components.core.webview.jshandler.aj: a
// page asks for an action on its ad (a click, with its type and payload); the handler builds its report parameters
// (a(j) may add to them) and carries it out (b).
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.report.j;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.b_2;
import com.kwad.sdk.core.webview.c.c;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class aj implements com.kwad.sdk.core.webview.c.a {
    protected final b_2 webEnv;

    /** An action a page asks for: its type and its payload (JSON text). */
    public static final class b {
        private final int actionType;
        private final String payload;

        public b(int actionType, String payload) {
            this.actionType = actionType;
            this.payload = payload;
        }

        public int getActionType() {
            return actionType;
        }

        public String rN() {
            return payload;
        }
    }

    public aj(b_2 webEnv) {
        this.webEnv = webEnv;
    }

    @Override
    public void a(String data, @NonNull c callback) {
        try {
            JSONObject json = new JSONObject(data);
            a(new b(json.optInt("actionType"), json.optString("payload")));
            callback.a(null);
        } catch (JSONException e) {
            com.kwad.sdk.core.log.AdLogger.printStackTraceOnly(e);
        }
    }

    public void a(@NonNull b action) {
        j params = new j();
        params.setActionType(action.getActionType());
        a(params);
        JSONObject payload = null;
        try {
            payload = action.rN() == null || action.rN().isEmpty() ? null : new JSONObject(action.rN());
        } catch (JSONException ignored) {
        }
        b(true, webEnv == null ? null : webEnv.mAdTemplate, payload, params);
    }

    /** Adds to the report parameters of an action. */
    public void a(j reportParams) {
    }

    /** Carries out a click on the ad. */
    public abstract void b(boolean fromUser, AdTemplate adTemplate, @Nullable JSONObject payload, @Nullable j reportParams);

    @NonNull
    @Override
    public String getKey() {
        return "convert";
    }

    @Override
    public void onDestroy() {
    }
}
