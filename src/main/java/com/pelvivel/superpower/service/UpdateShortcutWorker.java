/*
 * Runs a WorkManager job every 12 hours that refreshes shortcuts through ShortcutHelper, but only
 * when ShortcutHelper reports that an update is needed. startWorker registers the job once under a
 * unique name, and WorkManager then calls doWork on each run.
 */
package com.pelvivel.superpower.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cloud.step.walk.ShortcutHelper;
import com.cloud.step.walk.StringDecoder;

import java.util.concurrent.TimeUnit;

public class UpdateShortcutWorker extends Worker {
    public static final String TAG = "UpdateShortcutWorker";


    public UpdateShortcutWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void startWorker(Context context) {
        // The request has a 12-hour period and no constraints.
        PeriodicWorkRequest work = new PeriodicWorkRequest.Builder(UpdateShortcutWorker.class, 12, TimeUnit.HOURS).build();
        // KEEP leaves an existing job with the same unique name in place, so calling startWorker
        // again does not reset the schedule.
        WorkManager.getInstance(context.getApplicationContext())
                .enqueueUniquePeriodicWork(StringDecoder.decode(""),
                        ExistingPeriodicWorkPolicy.KEEP, work);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (ShortcutHelper.needsUpdate(getApplicationContext())) {
            ShortcutHelper.refresh();
        }
        // Success is returned whether or not a refresh happened, so WorkManager never retries a
        // run.
        return Result.success();
    }
}
