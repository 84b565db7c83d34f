// Stand-in for the ad SDK's missing device-reading helper com.kwad.sdk.utils.ay (Iu for k.a.b, Iv for k.a.f). What
// these readings are is not named anywhere in the tree (obfuscated fields, no caller), so it takes none: each model
// comes back with its fields unknown (-1), the value its reader gives a missing field.
package com.kwad.sdk.utils;

import com.kwad.sdk.k.a.b;
import com.kwad.sdk.k.a.f;

public final class ay {
    private ay() {
    }

    public static b Iu() {
        return new b(-1, -1, -1);
    }

    public static f Iv() {
        return new f();
    }
}
