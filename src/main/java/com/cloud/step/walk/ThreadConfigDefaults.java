/*
 * Static helpers that read the background executor option from a ThreadConfig. The first returns
 * valueIfAbsent when the option is unset; the second passes no default.
 */
package com.cloud.step.walk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.ThreadConfig;

import java.util.concurrent.Executor;

public final class ThreadConfigDefaults {
    public static @Nullable
    Executor $default$getBackgroundExecutor(ThreadConfig _this, Executor valueIfAbsent) {
        return _this.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, valueIfAbsent);
    }

    public static @NonNull
    Executor $default$getBackgroundExecutor(ThreadConfig _this) {
        return _this.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }
}
