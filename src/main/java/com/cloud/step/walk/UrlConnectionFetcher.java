/*
 * Fetches Lottie network content with a plain HttpURLConnection. It opens a GET connection to the
 * URL, connects it, and wraps the open connection in DefaultLottieFetchResult; the response is
 * read through that result.
 */
package com.cloud.step.walk;

import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.LottieNetworkFetcher;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class UrlConnectionFetcher implements LottieNetworkFetcher {
    @NonNull
    @Override
    public LottieFetchResult fetchSync(@NonNull String url) throws IOException {
        // A malformed URL throws MalformedURLException, a subclass of IOException, to the caller.
        URL imageUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
        conn.setRequestMethod("GET");
        conn.connect();
        return new DefaultLottieFetchResult(conn);
    }
}
