/*
 * Declares a native entry point and a Java dispatch method that hands its five arguments to
 * NativeCallRouter.route.
 */
package ms.bz.bd.c;

import com.bytedance.JProtect;
import com.cloud.step.walk.NativeCallRouter;

@JProtect
public class o4 {

    // 由本地库实现；类名、包名与方法名由 JNI 绑定决定
    public static native Object a(int kind, int mode, long handle, String name, Object args);

    // 将调用原样转发给 NativeCallRouter
    public static Object dispatch(int kind, int mode, long handle, String name, Object args) {
        // Exceptions thrown by route reach the caller directly.
        return NativeCallRouter.route(kind, mode, handle, name, args);
    }
}
