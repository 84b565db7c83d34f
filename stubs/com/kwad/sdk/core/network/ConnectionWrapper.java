// Stand-in for the ad SDK's missing connection hook (com.kwad): the SDK's network monitor wraps each connection
// here; no monitor runs in this build, so the connection is used as it is.
package com.kwad.sdk.core.network;

import java.net.HttpURLConnection;

public final class ConnectionWrapper {
    public static HttpURLConnection wrapHttpURLConnection(HttpURLConnection connection) {
        return connection;
    }
}
