// Stand-in for the ad SDK's missing file helper com.kwad.sdk.utils.q: whether a file is there with content.
package com.kwad.sdk.utils;

import java.io.File;

public final class q {
    private q() {
    }

    public static boolean L(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }
}
