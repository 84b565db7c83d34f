package com.cloud.step.walk;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class UrlConnectionFetcher implements FetcherSource {
    @NonNull
    @Override
    public RemoteResponse open(@NonNull String url) throws IOException {
        URL imageUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
        conn.setRequestMethod("GET");
        conn.connect();
        return new UrlConnectionResponse(conn);
    }
}
