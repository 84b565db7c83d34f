// Stand-in for the ad SDK's missing connection settings helper (com.kwad): the user agent every request carries.
package com.kwad.sdk.core.network;

import java.net.HttpURLConnection;

public final class ConnectionHelper {
    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public static void configure(HttpURLConnection connection) {
        connection.setRequestProperty("User-Agent", getDefaultUserAgent());
    }
}
