// Stand-in for the ad SDK's missing video proxy cache factory com.kwad.sdk.core.videocache.c.a: the cache of a kind
// (b: by its type and variant, bn: the default one), each in its own folder of the host's cache.
package com.kwad.sdk.core.videocache.c;

import android.content.Context;

import com.kwad.sdk.core.videocache.f;

import java.io.File;

public final class a {
    private a() {
    }

    public static f b(Context context, int type, int variant) {
        return new f(new File(context.getCacheDir(), "ksad_video_" + type + "_" + variant));
    }

    public static f bn(Context context) {
        return new f(new File(context.getCacheDir(), "ksad_video"));
    }
}
