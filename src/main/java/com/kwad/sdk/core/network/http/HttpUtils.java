/*
 * Static helpers that send HTTP requests over HttpURLConnection and return an HttpResponse, plus a
 * streaming download that reports progress to a listener. doGet passes to doRequest, and both
 * doPost variants build a string body and pass it to doRequestWithBody. Each of these opens its
 * own connection, runs it through ConnectionWrapper and ConnectionHelper.configure, and reads the
 * response code before any body. Request failures never escape these paths, because fillError
 * rewrites the response into an error code and message. downloadUrlToStream instead lets
 * exceptions reach its caller.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.network.ConnectionHelper;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class HttpUtils {
    /**
     * setRequestProperty replaces any earlier value for the same name, so whichever of the
     * caller's headers and the fixed headers is set later wins. A null map or connection is
     * ignored.
     */
    private static void applyHeaders(HttpURLConnection httpURLConnection, Map<String, String> map) {
        if (map != null && httpURLConnection != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * statusCode keeps the HTTP code already read, or -1 when none was read. code and body are
     * then replaced with the timeout or unknown-error entry. For example, a failure after a 404
     * was received leaves statusCode 404 and the unknown-error code. Its body is the error
     * message, a decoded separator and the exception text.
     */
    private static void fillError(@NonNull HttpResponse httpResponse, Exception exc) {
        int code = httpResponse.code;
        if (code == 0) {
            code = -1;
        }
        httpResponse.statusCode = code;
        httpResponse.exception = exc;
        if (exc instanceof SocketTimeoutException) {
            httpResponse.code = ErrorCodes.timeoutError.errorCode;
            httpResponse.body = ErrorCodes.timeoutError.msg;
        } else {
            httpResponse.code = ErrorCodes.unknownError.errorCode;
            StringBuilder sb = new StringBuilder();
            sb.append(ErrorCodes.unknownError.msg);
            sb.append(StringDecoder.decode(""));
            sb.append(StringUtils.throwableToString(exc));
            httpResponse.body = sb.toString();
        }
        if (FrameworkConfig.isDebug) {
            AdLogger.printStackTraceOnly(exc);
        }
    }

    /**
     * Each header name is lowercased before it is compared, so the match ignores case, and null
     * keys are skipped. A value that does not parse is passed over and the search goes on. With no
     * usable match the result is -1, which progress listeners then receive as the total. Reading
     * the header fields sends the request, so this must run after every request property is set.
     */
    private static long getContentLength(HttpURLConnection httpURLConnection) {
        String headerName = StringDecoder.decode("");
        for (Map.Entry<String, List<String>> entry : httpURLConnection.getHeaderFields().entrySet()) {
            String key = entry.getKey();
            if (key != null && headerName.equals(key.toLowerCase())) {
                try {
                    return Long.parseLong(entry.getValue().get(0));
                } catch (Throwable ignored) {
                }
            }
        }
        return -1;
    }

    public static HttpResponse doGet(String url, Map<String, String> headers) {
        return doRequest(url, headers, true);
    }

    /**
     * Each pair adds its key, a decoded separator, the URL-encoded value and a second decoded
     * separator, and then one final character is cut. A null map sends no body. An empty map gives
     * an empty string, which doRequestWithBody also treats as no body.
     */
    public static HttpResponse doPost(String url, Map<String, String> headers, Map<String, String> params) {
        String body;
        if (params != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String value = encode(entry.getValue());
                sb.append(entry.getKey());
                sb.append(StringDecoder.decode(""));
                sb.append(value);
                sb.append(StringDecoder.decode(""));
            }
            // drop the trailing separator
            body = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : sb.toString();
        } else {
            body = null;
        }
        return doRequestWithBody(url, headers, body, false);
    }

    public static HttpResponse doPost(String url, Map<String, String> headers, JSONObject jsonObject) {
        return doRequestWithBody(url, headers, jsonObject != null ? jsonObject.toString() : null, true);
    }

    /**
     * Null, empty or unencodable values all become an empty string, so a pair is still sent with
     * its key.
     */
    private static String encode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return URLEncoder.encode(value, StringDecoder.decode(""));
        } catch (UnsupportedEncodingException e) {
            AdLogger.printStackTrace(e);
            return "";
        }
    }

    /**
     * The stream is closed on every path. An IOException is logged and yields null, while any
     * other throwable is rethrown after the close.
     */
    private static String readStream(InputStream inputStream) {
        String str;
        try {
            str = StreamUtils.readString(inputStream);
        } catch (IOException e) {
            AdLogger.printStackTraceOnly(e);
            str = null;
        } catch (Throwable th) {
            IoUtils.closeQuietly(inputStream);
            throw th;
        }
        IoUtils.closeQuietly(inputStream);
        return str;
    }

    /**
     * When readBody is false, the body is an empty string rather than left unset.
     */
    public static HttpResponse doRequest(String url, Map<String, String> headers, boolean readBody) {
        HttpResponse httpResponse = new HttpResponse();
        InputStream inputStream = null;
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            // Caller headers go on before the fixed property below, so that property overrides a
            // caller header with the same name.
            applyHeaders(httpURLConnection, headers);
            httpURLConnection.setRequestMethod(StringDecoder.decode(""));
            httpURLConnection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            ConnectionHelper.configure(httpURLConnection);
            httpResponse.code = httpURLConnection.getResponseCode();
            httpResponse.statusCode = httpResponse.code;
            // Bytes are gathered raw and converted once at the end, using the platform default
            // charset, so a character split across two 1024-byte reads stays whole.
            ByteArrayOutputStream sb = new ByteArrayOutputStream();
            if (readBody) {
                inputStream = httpURLConnection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    sb.write(buffer, 0, read);
                }
            }
            httpResponse.body = sb.toString();
        } catch (Exception e) {
            fillError(httpResponse, e);
        } finally {
            IoUtils.disconnectQuietly(httpURLConnection);
            IoUtils.closeQuietly(inputStream);
        }
        return httpResponse;
    }

    /**
     * Connect and read timeouts are 5 seconds each, and caching is off. Caller headers are applied
     * after the content type and configure, so they can replace either. A non-empty body is
     * written using the default charset. The response body is read only for a 200, so other codes
     * return without an exception and with body as the new HttpResponse had it.
     */
    private static HttpResponse doRequestWithBody(String url, Map<String, String> headers, String body, boolean isJson) {
        HttpResponse httpResponse = new HttpResponse();
        HttpURLConnection httpURLConnection = null;
        OutputStream outputStream = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod(StringDecoder.decode(""));
            if (isJson) {
                httpURLConnection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                httpURLConnection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            ConnectionHelper.configure(httpURLConnection);
            applyHeaders(httpURLConnection, headers);
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.connect();
            if (!TextUtils.isEmpty(body)) {
                outputStream = httpURLConnection.getOutputStream();
                outputStream.write(body.getBytes());
                outputStream.flush();
            }
            int responseCode = httpURLConnection.getResponseCode();
            httpResponse.code = responseCode;
            httpResponse.statusCode = responseCode;
            if (responseCode == 200) {
                httpResponse.body = readStream(httpURLConnection.getInputStream());
            }
        } catch (Exception e) {
            fillError(httpResponse, e);
        } finally {
            IoUtils.disconnectQuietly(httpURLConnection);
            IoUtils.closeQuietly(outputStream);
        }
        return httpResponse;
    }

    // A positive length only reads (without writing) until more than that many bytes arrived;
    // a negative one copies the whole body to the output stream.
    public static boolean downloadUrlToStream(String url, OutputStream outputStream, long length, AdHttpResponseListener listener)
            throws IOException {
        HttpURLConnection httpURLConnection = null;
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            // Start is signalled before the request is sent and progress after each chunk. End is
            // signalled only when reading finishes without an exception. A length of 0 reads
            // nothing and still reports both start and end.
            AdHttpResponseHelper.notifyResponseStart(listener);
            httpURLConnection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            // Timeouts here are 10 seconds to connect and 120 seconds to read.
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(120000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            httpURLConnection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            ConnectionHelper.configure(httpURLConnection);
            long contentLength = getContentLength(httpURLConnection);
            bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
            byte[] buffer = new byte[1024];
            long total = 0;
            // With length 100 and 1024-byte reads, the first chunk already pushes total past 100
            // and the loop stops. Those bytes are counted but never written.
            if (length > 0) {
                do {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    total += (long) read;
                    AdHttpResponseHelper.notifyResponseProgress(listener, total, contentLength);
                } while (total <= length);
            } else if (length < 0) {
                if (outputStream != null) {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                }
                // The loop continues only while the listener returns false. End of stream and a
                // stop request both fall through to one flush and a break.
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read != -1) {
                        if (bufferedOutputStream != null) {
                            bufferedOutputStream.write(buffer, 0, read);
                        }
                        total += (long) read;
                        // a true result from the listener stops the download
                        if (!AdHttpResponseHelper.notifyResponseProgress(listener, total, contentLength)) {
                            continue;
                        }
                    }
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.flush();
                    }
                    break;
                }
            }
            AdHttpResponseHelper.notifyResponseEnd(listener);
        } finally {
            // Closing the buffered wrapper also closes the caller's outputStream.
            IoUtils.closeQuietly(bufferedOutputStream);
            IoUtils.closeQuietly(bufferedInputStream);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        // Reaching this point means nothing was thrown, so failures show up only as exceptions.
        return true;
    }
}
