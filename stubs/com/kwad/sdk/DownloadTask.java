// Stand-in for the ad SDK's missing download task (com.kwad): here only its request, which DownloadServiceLauncher
// hands to the download service in an intent.
package com.kwad.sdk;

import java.io.Serializable;

public class DownloadTask {
    public static class DownloadRequest implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
