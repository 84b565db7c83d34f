/*
 * Reporter for block events. It passes the caller's context and report interval in seconds, plus a
 * fixed name and a static key, to BaseReporter.
 */
package com.kwad.sdk.crash.online.monitor.block.report;

import android.content.Context;

import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.report.BaseReporter;

public final class BlockReporter extends BaseReporter {

    private static String reportKey = StringDecoder.decode("");
    public BlockReporter(@Nullable Context context, int intervalSec) {
        super(context, StringDecoder.decode(""), intervalSec, reportKey);
    }
}
