// Stand-in for the ad SDK's missing framework flags (com.kwad): a release build, so debug is off.
package com.kwad.framework.flags;

public final class FrameworkFlags {
    public static boolean isDebug = false;
}
