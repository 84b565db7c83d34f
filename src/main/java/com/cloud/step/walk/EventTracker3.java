package com.cloud.step.walk;

import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/** The account's withdrawals at the app's server, its login state, and the analytics upload. */
public class EventTracker3 {
    private static final String KEY_LOGIN_STATE = "login_state";
    private static final EventTracker3 INSTANCE = new EventTracker3();

    public static EventTracker3 getInstance() {
        return INSTANCE;
    }

    public static EventTracker3 getTracker() {
        return INSTANCE;
    }

    public LoginState getLoginState() {
        return LoginState.valueOf(ApiClient.prefs().getString(KEY_LOGIN_STATE, LoginState.UNKNOWN.name()));
    }

    void setLoginState(LoginState state) {
        ApiClient.prefs().edit().putString(KEY_LOGIN_STATE, state.name()).apply();
    }

    /** Logs out: the next start asks for a login again. */
    public void reset() {
        setLoginState(LoginState.LOGGED_OUT);
    }

    /** The account is destroyed: this install forgets its id and login, the next call makes a new account. */
    public void flush() {
        ApiClient.forgetDevice();
        setLoginState(LoginState.UNKNOWN);
    }

    /** The balance and, when it is enough, an order ready to withdraw (type 2, value = its code). */
    public void requestFakeData(DataCallback<WithdrawData> callback) {
        ApiClient.call("withdraw/data", ApiClient.params(), WithdrawData.class, callback);
    }

    /** Withdraws the order with the given code; true when the server paid it out. */
    public void requestWithdrawal(String code, int type, DataCallback<Boolean> callback) {
        ApiClient.call("withdraw/submit", ApiClient.params("code", code, "type", type), Boolean.class, callback);
    }

    /** The user's withdrawals, newest first. */
    public void retrieveInvest(DataCallback<List<WithdrawRecord>> callback) {
        ApiClient.call("withdraw/records", ApiClient.params(), new TypeToken<List<WithdrawRecord>>() {
        }.getType(), callback);
    }

    /** Uploads an analytics event; its answer is not awaited. */
    public void track(String event, Map<String, Object> properties) {
        JSONObject params = ApiClient.params("event", event, "properties", new JSONObject(properties));
        ApiClient.post("track", params, new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }
        });
    }
}
