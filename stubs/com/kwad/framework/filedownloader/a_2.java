// Stand-in for the bundled file downloader's task (com.kwad.framework.filedownloader.a_2): downloads its url to its
// path off the main thread over HTTP and tells its listener; status -3 is done.
package com.kwad.framework.filedownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 {
    public static final int STATUS_COMPLETED = -3;
    public static final int STATUS_ERROR = -1;
    private static final ExecutorService downloads = Executors.newCachedThreadPool();

    private final String url;
    private Object tag;
    private String path;
    private boolean forceReDownload;
    private m listener;
    private volatile int status;

    a_2(String url) {
        this.url = url;
    }

    public a_2 e(Object tag) {
        this.tag = tag;
        return this;
    }

    public a_2 aP(String path) {
        this.path = path;
        return this;
    }

    public a_2 aW(boolean forceReDownload) {
        this.forceReDownload = forceReDownload;
        return this;
    }

    public a_2 a(m listener) {
        this.listener = listener;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public int tw() {
        return status;
    }

    public void start() {
        // Listener callbacks run here on a pool thread, while FileDownloader by default delivers
        // them on the main thread.
        downloads.execute(() -> {
            File file = new File(path);
            if (!forceReDownload && file.isFile()) {
                status = STATUS_COMPLETED;
                listener.c(this);
                return;
            }
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // The stub writes straight to the target path, while FileDownloader writes to a
                // temporary file and renames it when done.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                status = STATUS_COMPLETED;
                listener.c(this);
            } catch (Exception e) {
                status = STATUS_ERROR;
                listener.a(this, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }
}
