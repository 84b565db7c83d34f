// Stand-in for the security SDK's native call router behind ms.bz.bd.c.o4 (its native library is not served by
// any registry and is not loaded here): a routed call has no native handler and answers null.
package com.cloud.step.walk;

public final class NativeCallRouter {
    private NativeCallRouter() {
    }

    public static Object route(int kind, int mode, long handle, String name, Object args) {
        return null;
    }
}
