// Stand-in for the ad SDK's missing crash filter rules (com.kwad): a crash counts as the SDK's own when a frame
// lies in the SDK's packages, unless a frame lies in the blocked ones (the crash reporter itself).
package com.kwad.sdk.crash;

public final class CrashFilterRules {
    private static final CrashFilterRules INSTANCE = new CrashFilterRules();

    public static CrashFilterRules getInstance() {
        return INSTANCE;
    }

    public String[] getAllowedClasses() {
        return new String[]{"com.kwad.", "com.ksad.", "com.kwai."};
    }

    public String[] getBlockedClasses() {
        return new String[]{"com.kwad.sdk.crash."};
    }
}
