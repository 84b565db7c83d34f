// Stand-in for the user-analytics SDK's dgb.io.UserUtil (not served by any registry): no analytics service is
// reached. The user id is this install's own id, made once and kept in the app's preferences; events are
// written to the Android log.
package dgb.io;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public final class UserUtil {
    private static final String TAG = "UserUtil";

    private UserUtil() {
    }

    public static synchronized String getUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("dgb_user", Context.MODE_PRIVATE);
        String id = prefs.getString("user_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", id).apply();
        }
        return id;
    }

    public static void syncUserInfo(Context context) {
        Log.d(TAG, "sync " + getUserId(context));
    }

    public static void refreshSession(Context context) {
        Log.d(TAG, "session " + getUserId(context));
    }

    public static void trackEvent(Context context, String eventName, String action) {
        Log.d(TAG, eventName + " " + action);
    }

    public static void trackJsonEvent(Context context, String eventName, JSONObject data) {
        Log.d(TAG, eventName + " " + data);
    }
}
