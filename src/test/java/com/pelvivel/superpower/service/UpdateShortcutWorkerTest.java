package com.pelvivel.superpower.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.cloud.step.walk.R;
import com.cloud.step.walk.ShortcutHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Creating the home-screen shortcut schedules its upkeep every 12 hours; a run puts the app's label back on it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateShortcutWorkerTest {

    @Test
    public void shortcutIsPinnedAndKeptUpToDate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager as its startup provider would start it, running its work at once
        Executor now = Runnable::run;
        WorkManagerImpl workManager = new WorkManagerImpl(app,
                new Configuration.Builder().setExecutor(now).setTaskExecutor(now).build(), new WorkManagerTaskExecutor(now), true);
        WorkManagerImpl.setDelegate(workManager);
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);

        ShortcutHelper.createShortcut();
        ShadowLooper.idleMainLooper();
        ShortcutInfo pinned = shortcuts.getPinnedShortcuts().get(0);
        assertEquals(app.getString(R.string.app_name), pinned.getShortLabel().toString());
        // the work's name is a hidden text: look it up by the worker's class
        List<WorkInfo> upkeep = WorkManager.getInstance(app).getWorkInfosByTag(UpdateShortcutWorker.class.getName()).get();
        assertEquals(1, upkeep.size());
        assertEquals(TimeUnit.HOURS.toMillis(12),
                workManager.getWorkDatabase().workSpecDao().getWorkSpec(upkeep.get(0).getId().toString()).intervalDuration);

        // pinned by an older version under another label: the next run renames it
        shortcuts.updateShortcuts(Collections.singletonList(new ShortcutInfo.Builder(app, pinned.getId()).setShortLabel("old").build()));
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(UpdateShortcutWorker.class));
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.app_name), shortcuts.getPinnedShortcuts().get(0).getShortLabel().toString());
    }
}
