// Stand-in for the Alipay SDK's authorization call com.alipay.sdk.app.AuthTask (not served by any registry). No
// Alipay app or server is reached and no user is asked: the request is granted at once, and the answer is made
// from the request itself (its app_id, scope and target_id, and an auth code derived from the request).
package com.alipay.sdk.app;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Context context) {
    }

    /** Answers resultStatus "9000" and the result of a granted request; "4000" for a request without target_id. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Uri request = Uri.parse("?" + authInfo);
        String targetId = request.getQueryParameter("target_id");
        Map<String, String> answer = new HashMap<>();
        if (targetId == null || targetId.isEmpty()) {
            answer.put("resultStatus", "4000");
            answer.put("memo", "target_id missing");
            return answer;
        }
        answer.put("resultStatus", "9000");
        answer.put("memo", "");
        answer.put("result", "success=true&result_code=200"
                + "&app_id=" + request.getQueryParameter("app_id")
                + "&scope=" + request.getQueryParameter("scope")
                + "&target_id=" + targetId
                + "&auth_code=" + Integer.toHexString(authInfo.hashCode()));
        return answer;
    }
}
