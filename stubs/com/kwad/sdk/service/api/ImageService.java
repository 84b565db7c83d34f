// Stand-in for the ad SDK's missing image service (com.kwad): the cached file of an image address, and its download.
package com.kwad.sdk.service.api;

import java.io.File;

public interface ImageService {
    File getCachedFile(String url);

    void download(boolean highPriority, String url, String tag, String extra);
}
