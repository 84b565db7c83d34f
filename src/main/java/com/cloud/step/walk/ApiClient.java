package com.cloud.step.walk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pelvivel.superpower.app.SuperPowerApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.UUID;

/**
 * The client of the app's server. Its address is the setting {@link #KEY_BASE_URL} in the preferences file
 * {@link #PREFS} (else the system property {@code backend.url}, else this machine on port 8787).
 * A call POSTs {"deviceId":..., params...} to {base}/api/{name}; the server answers {"code":0,"data":...}
 * or a non-zero code with a message, which reaches the caller's error path as an {@link ErrorInfo}.
 */
public final class ApiClient {
    public static final String PREFS = "backend";
    public static final String KEY_BASE_URL = "base_url";
    public static final String KEY_DEVICE_ID = "device_id";
    public static final int CODE_EMPTY_ANSWER = -2;
    public static final int CODE_BAD_ANSWER = -3;
    private static final Gson GSON = new Gson();

    public interface ResponseCallback {
        void onSuccess(JSONObject response);

        void onFailure(int statusCode, String errorMessage);
    }

    private ApiClient() {
    }

    public static SharedPreferences prefs() {
        return SuperPowerApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String baseUrl() {
        return prefs().getString(KEY_BASE_URL, System.getProperty("backend.url", "http://localhost:8787"));
    }

    /** This install's id at the server; a new one is made after {@link #forgetDevice()}. */
    public static synchronized String deviceId() {
        String id = prefs().getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs().edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    public static void forgetDevice() {
        prefs().edit().remove(KEY_DEVICE_ID).apply();
    }

    /** Sends a call; the callback gets the answer's data element (JSONObject, JSONArray, or a plain value). */
    public static void post(String name, JSONObject params, com.cloud.step.walk.ResponseCallback callback) {
        try {
            params.put("deviceId", deviceId());
        } catch (JSONException e) {
            callback.onFailure(new ErrorInfo(CODE_BAD_ANSWER, e.toString(), name));
            return;
        }
        new HttpRequest(baseUrl() + "/api/" + name, params, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                int code = response.optInt("code", CODE_BAD_ANSWER);
                Object data = response.opt("data");
                if (code != 0) {
                    callback.onFailure(new ErrorInfo(code, response.optString("message"), name));
                } else if (data == null || data == JSONObject.NULL) {
                    callback.onFailure(new ErrorInfo(CODE_EMPTY_ANSWER, "empty answer", name));
                } else {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                callback.onFailure(new ErrorInfo(statusCode, errorMessage, name));
            }
        }).send();
    }

    /** Sends a call and reads its data into the given type for the caller's callback. */
    public static <T> void call(String name, JSONObject params, Type type, DataCallback<T> callback) {
        post(name, params, new com.cloud.step.walk.ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                T data;
                try {
                    data = GSON.fromJson(response.toString(), type);
                } catch (JsonParseException e) {
                    callback.onError(new ErrorInfo(CODE_BAD_ANSWER, e.toString(), name));
                    return;
                }
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                callback.onError(errorInfo);
            }
        });
    }

    /** The parameters of a call, from key, value pairs. */
    public static JSONObject params(Object... pairs) {
        JSONObject params = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                params.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return params;
    }
}
