// Stand-in for the ad SDK's missing framework switches (com.kwad): a release build, so both are off.
package com.kwad.framework.config;

public final class FrameworkConfig {
    public static boolean isDebug = false;
    public static boolean enabled = false;
}
