// Stand-in for the ad SDK's missing report sender (com.kwad): keeps the action reports to send, newest last.
package com.kwad.sdk.core.report;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReportManager {
    public static final List<ActionReport> pending = new CopyOnWriteArrayList<>();

    public static void report(ActionReport actionReport) {
        pending.add(actionReport);
    }
}
