/*
 * Runs each send() as one POST on a cached thread pool shared by every instance. The worker writes
 * the JSON body as UTF-8 and reads the status. On 200 it parses the reply into a JSONObject and
 * posts onSuccess to the main looper. Any other status, an I/O error or an unparsable reply posts
 * onFailure instead, with the status and a message.
 */
package com.cloud.step.walk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** POSTs a JSON body to a URL off the main thread and hands the JSON answer back on the main thread. */
public class HttpRequest {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so both callbacks run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface ResponseCallback extends ApiClient.ResponseCallback {
    }

    private final String url;
    private final JSONObject body;
    private final ApiClient.ResponseCallback callback;

    public HttpRequest(String url, JSONObject body, ApiClient.ResponseCallback callback) {
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    public void send() {
        EXECUTOR.execute(() -> {
            // Stays -1 when the failure comes before any status is read, such as a connect timeout
            // or a refused connection.
            int status = -1;
            String error;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(30_000);
                connection.setReadTimeout(15_000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                status = connection.getResponseCode();
                // Only 200 succeeds; a 201 or 204 goes to onFailure with the server's response
                // message.
                if (status == HttpURLConnection.HTTP_OK) {
                    JSONObject answer = new JSONObject(read(connection.getInputStream()));
                    MAIN.post(() -> callback.onSuccess(answer));
                    return;
                }
                error = connection.getResponseMessage();
            } catch (IOException | JSONException e) {
                error = e.toString();
            }
            // Copied into final locals because the lambda cannot capture status and error, which
            // are reassigned above.
            int code = status;
            String message = error;
            MAIN.post(() -> callback.onFailure(code, message));
        });
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // The whole body is decoded as UTF-8, whatever charset the response declares.
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }
}
