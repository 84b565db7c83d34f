package com.milavia.ad.sdk.internal.api.http;

import com.cloud.step.walk.StringDecoder;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public abstract class Request {

    public static final String METHOD_GET = StringDecoder.decode("");
    public static final String METHOD_POST = StringDecoder.decode("");

    public final boolean compress;
    public String httpMethod;
    public String url;
    public byte[] requestBody;
    public String contentType;

    public Request(String url, RequestParams params) {
        this(url, params, false);
    }

    public Request(String url, RequestParams params, boolean compress) {
        if (url == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        this.url = url;
        this.compress = compress;

        if (params != null) {
            if (url.contains(StringDecoder.decode(""))) {
                this.url = this.url + StringDecoder.decode("") + params.flatToString();
            } else {
                this.url = this.url + StringDecoder.decode("") + params.flatToString();
            }
        }
    }

    public String getContentType() {
        return contentType;
    }

    public String getMethod() {
        return httpMethod;
    }

    public boolean isDoOutput() {
        return METHOD_POST.equals(httpMethod) && requestBody != null;
    }

    public byte[] getRequestBody() {
        return requestBody;
    }

    public String getUrl() {
        return url;
    }

    public Response perform() throws IOException {
        URL url = new URL(getUrl());
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        InputStream is = null;
        OutputStream os = null;
        try {
            conn.setConnectTimeout(30 * 1000);
            conn.setReadTimeout(8 * 1000);

            conn.setRequestMethod(getMethod());
            conn.setDoOutput(isDoOutput());

            if (getContentType() != null) {
                conn.setRequestProperty(StringDecoder.decode(""), getContentType());
            }

            if (compress) {
                conn.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            conn.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            conn.setRequestProperty(StringDecoder.decode(""), System.getProperty(StringDecoder.decode("")));
            conn.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));

            conn.connect();

            if (conn.getDoOutput()) {
                os = conn.getOutputStream();
            }

            if (os != null) {
                byte[] bytes = getRequestBody();
                if (compress) {
                    ByteArrayOutputStream zipByteOut = new ByteArrayOutputStream();
                    GZIPOutputStream out = new GZIPOutputStream(zipByteOut);
                    out.write(bytes);
                    out.flush();
                    out.close();

                    byte[] zipBytes = zipByteOut.toByteArray();
                    LogPrinter.v(StringDecoder.decode(""), bytes.length, zipBytes.length);
                    bytes = zipBytes;
                }
                os.write(bytes);
                os.flush();
                os.close();
            }

            is = conn.getInputStream();
            String contentEncoding = conn.getContentEncoding();
            if (contentEncoding != null && StringDecoder.decode("").equals(contentEncoding.toLowerCase())) {
                is = new GZIPInputStream(is);
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }

            return new Response(conn.getResponseCode(), conn.getContentType(), baos.toString());
        } catch (Exception e) {
            throw new IOException(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }

            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception ignored) {
            }

            try {
                if (os != null) {
                    os.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
