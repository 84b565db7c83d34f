// Stand-in for the ad SDK's missing debug switch (com.kwad): a release build, so debug stays off.
package com.kwad.sdk.core.log;

public final class DebugConfig {
    public static Boolean isDebug = false;
}
