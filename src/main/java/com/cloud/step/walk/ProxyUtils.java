/*
 * Reads the proxy host and port from JVM system properties on API 14 and later, and from the
 * android.net.Proxy calls before that.
 */
package com.cloud.step.walk;

import android.content.Context;
import android.net.Proxy;
import android.os.Build;

public class ProxyUtils {
    public static String getProxyHost(Context context) {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) ?
                System.getProperty("http.proxyHost") :
                Proxy.getHost(context);
    }
    
    public static int getProxyPort(Context context) {
        int port;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            try {
                // A missing or non-numeric property gives -1, because Integer.parseInt throws
                // NumberFormatException for null too.
                port = Integer.parseInt(System.getProperty("http.proxyPort"));
            } catch (NumberFormatException e) {
                port = -1;
            }
        } else {
            port = Proxy.getPort(context);
        }
        return port;
    }
}
