/*
 * Turns download-task events into system notifications: a progress view while a download runs,
 * then finished and installed views with tap actions. Each notification-building callback fills a
 * NotifyInfo from either the live DownloadTask or cached DownloadParams. It binds that onto a
 * RemoteViews builder and wraps the views in a Notification. Instead of posting directly, the
 * callback sends a message keyed by task id to one shared main-thread handler, which drops stale
 * messages, throttles bursts and then posts through NotificationManager. Finished downloads park
 * their params in DownloadParamsCache so the later install callbacks can rebuild the view, and a
 * lazily registered receiver reports taps and swipe-dismissals back to the download layer.
 */
package com.kwad.sdk.core.download.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.DownloadListener;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.DownloadTaskManager;
import com.kwad.sdk.api.push.KsNotificationCompat;
import com.kwad.sdk.core.DownloadParamsCache;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ExceptionCollector;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.service.api.ImageService;
import com.kwad.sdk.utils.PendingIntentUtils;
import com.kwad.sdk.utils.ResourceUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * All state is static (handler, receiver, bitmap cache), so every instance shares one throttle
 * queue, one receiver registration and one icon cache.
 */
public final class DownloadNotifier implements DownloadListener {
    /**
     * Every queued notification goes through this single handler, whose message `what` is the task
     * id.
     */
    private static final Handler handler;
    /**
     * Stays null until the first post; once set it is reused, so the receiver is registered at
     * most once per class load.
     */
    private static NotificationReceiver receiver;
    /**
     * Keys are either drawable resource names or absolute icon file paths; weak values let bitmaps
     * be reclaimed, after which the next lookup decodes them again.
     */
    private static HashMap<String, WeakReference<Bitmap>> bitmapCache = new HashMap<>();

    static {
        handler = new NotifyHandler();
    }

    /**
     * Called before each direct post, so the receiver is in place before any notification carrying
     * click or delete intents can appear; it is registered on the application context.
     */
    private static void ensureReceiverRegistered() {
        if (receiver != null) {
            return;
        }
        receiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        ServiceProvider.getAppContext().registerReceiver(receiver, filter);
    }

    /**
     * Returns the cached bitmap only while its weak reference still holds an unrecycled one;
     * otherwise it decodes the drawable named by key and caches it again. A failed decode caches a
     * reference to null, so the next call simply retries.
     */
    private static Bitmap loadResourceBitmap(Context context, String key) {
        Bitmap bitmap;
        WeakReference<Bitmap> cached = bitmapCache.get(key);
        if (cached != null) {
            bitmap = cached.get();
        } else {
            bitmap = null;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeResource(
                    ResourceUtils.getResources(context),
                    ResourceUtils.getDrawableId(context, key)
            );
            bitmapCache.put(key, new WeakReference<>(bitmap));
        }
        return bitmap;
    }

    @SuppressLint({"DefaultLocale"})
    private static String formatMegabytes(long sizeBytes) {
        // Uses decimal megabytes, dividing by 1000 twice: 2,500,000 bytes becomes 2.5 before
        // formatting.
        float megabytes = (float) ((float) sizeBytes) / 1000.0f / 1000.0f;
        return String.format(StringDecoder.decode(""), megabytes);
    }

    /**
     * Here the notification is posted with no throttling; within this file it is reached only from
     * NotifyHandler via showNotification, after queuing and rate limiting.
     */
    private static void postNotification(int id, Notification notification) {
        ensureReceiverRegistered();
        NotificationManager notificationManager =
                (NotificationManager) ServiceProvider.getAppContext().getSystemService(
                        StringDecoder.decode(""));
        try {
            // Channels exist only from API 26; creating a channel that already exists leaves the
            // user's settings unchanged, so repeating this on every post is harmless. Lights,
            // vibration, sound and badge are off so frequent progress updates stay quiet.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        NotificationManager.IMPORTANCE_DEFAULT
                );
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setSound(null, null);
                channel.setShowBadge(false);
                notificationManager.createNotificationChannel(channel);
            }
            notificationManager.notify(id, notification);
        } catch (Exception e) {
            // A failure in channel setup or notify is logged and that single post is dropped;
            // callers never see the exception.
            AdLogger.printStackTrace(e);
        }
    }

    /**
     * Public entry used by NotifyInfo to build its size texts.
     */
    public static String formatSize(long sizeBytes) {
        return formatMegabytes(sizeBytes);
    }

    /**
     * Public entry used by NotifyHandler once a queued message passes the throttle.
     */
    public static void showNotification(int id, Notification notification) {
        postNotification(id, notification);
    }

    /**
     * Reuses the task's DownloadParams tag when it has one, so the three fields below are written
     * into the same object the task holds; otherwise a fresh object gets only these fields. A null
     * task yields null.
     */
    private static DownloadParams buildParams(DownloadTask task) {
        if (task == null) {
            return null;
        }
        Object tag = task.getTag();
        DownloadParams params;
        if (tag instanceof DownloadParams) {
            params = (DownloadParams) tag;
        } else {
            params = new DownloadParams();
        }
        params.mAppSize = task.getSmallFileTotalBytes();
        params.mTaskId = task.getId();
        params.filePath = task.getTargetFilePath();
        return params;
    }

    /**
     * Same weak-cache scheme as loadResourceBitmap, keyed by the absolute path and decoded from
     * disk on a miss.
     */
    private static Bitmap loadFileBitmap(File iconFile) {
        String filePath = iconFile.getAbsolutePath();
        Bitmap bitmap;
        WeakReference<Bitmap> cached = bitmapCache.get(filePath);
        if (cached != null) {
            bitmap = cached.get();
        } else {
            bitmap = null;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeFile(filePath);
            bitmapCache.put(filePath, new WeakReference<>(bitmap));
        }
        return bitmap;
    }

    /**
     * Rebuilds an "install started" view from params saved by onDownloadFinished, keyed here by
     * package name, and points the tap at launching that package.
     */
    @Override
    public final void onInstallStarted(String pkgname) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        DownloadParams params = DownloadParamsCache.getInstance().getParams(pkgname);
        // The package entry is removed before the null checks, so it is consumed even if no
        // notification is shown.
        DownloadParamsCache.getInstance().removeParams(pkgname);
        if (context == null || params == null) {
            return;
        }
        // Also drops the file-path entry stored alongside it, so onFileInstalled for the same
        // download finds nothing afterwards.
        DownloadParamsCache.getInstance().removeParams(params.filePath);
        NotifyInfo notifyInfo = NotifyInfo.create(
                params,
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );
        NotifyBuilder builder = NotifyBuilder.create(context);
        if (builder == null) {
            return;
        }
        bindNotification(context, builder, notifyInfo);
        RemoteViews notification = builder.build();
        PendingIntent pendingIntent = PendingIntentUtils.createLaunchIntent(context, params.mPkgname, params.mTaskId);
        // arg1 1 skips the throttle; arg2 2 keeps the post even when the task manager no longer
        // knows this id.
        postNotification(context, notification, false, false, pendingIntent, params.mTaskId, 1, 2);

    }

    /**
     * Cancels through NotificationManager at once, without going through the handler queue.
     */
    @Override
    public final void cancelNotification(int id) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        ((NotificationManager) context.getSystemService(StringDecoder.decode(""))).cancel(id);
    }


    @Override
    public final void onDownloadFinished(DownloadTask task) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        // Params come from the task tag when present, with size, id and file path refreshed from
        // the task.
        final DownloadParams params = buildParams(task);
        if (params == null) {
            return;
        }
        final NotifyBuilder builder = NotifyBuilder.create(context);
        if (builder == null) {
            return;
        }
        String notifyInfo = StringDecoder.decode("");
        String installInfo = StringDecoder.decode("");
        bindNotification(context, builder, NotifyInfo.create(task, notifyInfo, installInfo));
        // Stored under both the file path and the package name so onFileInstalled (by path) and
        // onInstallStarted (by package) can rebuild the notification later.
        DownloadParamsCache.getInstance().putParams(task.getTargetFilePath(), params);
        DownloadParamsCache.getInstance().putParams(params.mPkgname, params);
        PendingIntent pendingIntent = PendingIntentUtils.createInstallIntent(context,
                new File(task.getTargetFilePath()), params.mTaskId, params.requestInstallPermission);
        RemoteViews notification = builder.build();
        // arg2 1 makes the handler cancel the existing progress notification for this id before
        // posting the finished view; arg1 1 bypasses the throttle.
        postNotification(context, notification, false, false, pendingIntent, task.getId(), 1, 1);
    }

    @Override
    public final void onFileInstalled(File filePath) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        // The entry is removed before the null check, so a second call for the same file returns
        // early.
        DownloadParams params = DownloadParamsCache.getInstance().getParams(filePath.getAbsolutePath());
        DownloadParamsCache.getInstance().removeParams(filePath.getAbsolutePath());
        if (params == null) {
            return;
        }
        // Tags the ad template tied to this download, if one is cached, with where the install
        // came from.
        AdTemplate adTemplate = DownloadParamsCache.getInstance().getAdTemplate(params.mDownloadid);
        if (adTemplate != null) {
            adTemplate.installFrom = StringDecoder.decode("");
        }
        NotifyInfo notifyInfo = NotifyInfo.create(
                params,
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );
        NotifyBuilder builder = NotifyBuilder.create(context);
        if (builder == null) {
            return;
        }
        bindNotification(context, builder, notifyInfo);
        RemoteViews notification = builder.build();
        PendingIntent pendingIntent = PendingIntentUtils.createInstallIntent(context, filePath, params.mTaskId, params.requestInstallPermission);
        // Tapping opens the installer for the same file again; arg2 2 posts even if the task is
        // gone from the task manager.
        postNotification(context, notification, false, false, pendingIntent, params.mTaskId, 1, 2);
    }

    /**
     * Starts an icon download only when none is cached, so by the time a view is bound, NotifyInfo
     * can usually find the icon file instead of falling back to the default drawable.
     */
    @Override
    public final void prefetchIcon(DownloadTask task) {
        Object tag = task.getTag();
        if (tag instanceof DownloadParams) {
            String iconUrl = ((DownloadParams) tag).mAppIcon;
            if (!TextUtils.isEmpty(iconUrl)) {
                File existingIconFile = ServiceProvider.get(
                        ImageService.class).getCachedFile(iconUrl);
                if (existingIconFile == null || !existingIconFile.exists()) {
                    ServiceProvider.get(ImageService.class).download(true, iconUrl, "", "");
                }
            }
        }
    }

    @Override
    public final void onDownloadProgress(DownloadTask task) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        // Set by NotificationReceiver when the user swipes the progress notification away; later
        // updates are skipped so it does not reappear.
        if (task.isNotificationRemoved()) {
            return;
        }
        boolean isIndeterminate = task.getSmallFileSoFarBytes() > 0 && task.getSmallFileTotalBytes() > 0;
        String notifyInfo = StringDecoder.decode(isIndeterminate ? "" : "");
        NotifyInfo info = NotifyInfo.create(task, notifyInfo, null);
        ProgressNotifyBuilder builder = ProgressNotifyBuilder.create(context, task.getId(), task.downloadEnablePause);
        if (builder == null) {
            return;
        }
        bindNotification(context, builder, info);
        // showCompletion true attaches the delete intent that feeds handleDismiss; arg1 0 lets the
        // handler throttle, and arg2 becomes 1 only when the task has completed.
        postNotification(context, builder.build(), false, true, null, task.getId(), 1, task.isCompleted() ? 1 : 0);
    }

    @Override
    public final void updateProgress(DownloadTask task, boolean immediate) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        if (task.isNotificationRemoved()) {
            return;
        }
        ProgressNotifyBuilder builder = ProgressNotifyBuilder.create(context, task.getId(), task.downloadEnablePause);
        if (builder == null) {
            return;
        }
        bindNotification(context, builder, NotifyInfo.create(task, StringDecoder.decode(""), null));
        // The caller's immediate flag becomes arg1, so immediate updates skip the 110 ms throttle.
        postNotification(
                context,
                builder.build(), false, true, null, task.getId(),
                immediate ? 1 : 0, task.isCompleted() ? 1 : 0);
    }

    /**
     * Returns false on any decode or bind failure, letting bindNotification fall back to the
     * default resource icon.
     */
    private boolean setIconFromFile(ProgressNotifyBuilder builder, File file) {
        try {
            Bitmap iconBitmap = loadFileBitmap(file);
            builder.setIcon(iconBitmap);
            return true;
        } catch (Exception e) {
            AdLogger.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    /**
     * Used only as the fallback; a failure here leaves the view without an icon and is only
     * logged.
     */
    private boolean setIconFromResource(Context context, ProgressNotifyBuilder builder, String resourceName) {
        try {
            Bitmap iconBitmap = loadResourceBitmap(context, resourceName);
            builder.setIcon(iconBitmap);
            return true;
        } catch (Exception e) {
            AdLogger.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    private boolean setIconFromFile(NotifyBuilder builder, File file) {
        try {
            Bitmap iconBitmap = loadFileBitmap(file);
            builder.setIcon(iconBitmap);
            return true;
        } catch (Exception e) {
            AdLogger.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    private boolean setIconFromResource(Context context, NotifyBuilder builder, String resourceName) {
        try {
            Bitmap iconBitmap = loadResourceBitmap(context, resourceName);
            builder.setIcon(iconBitmap);
            return true;
        } catch (Exception e) {
            AdLogger.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    /**
     * Builds the Notification and queues it rather than posting: group is the task id and becomes
     * the message `what`, arg1 1 forces past the throttle, and arg2 0 posts normally, 1 cancels
     * first, 2 posts even for an unknown task.
     */
    private static void postNotification(Context context, RemoteViews remoteViews,
                                         boolean isMarkedForRemoval, boolean showCompletion,
                                         @Nullable PendingIntent operationIntent,
                                         int group, int arg1, int arg2) {
        KsNotificationCompat.Builder notificationBuilder =
                new KsNotificationCompat.Builder(context, StringDecoder.decode(""));
        notificationBuilder.setContent(remoteViews)
                .setWhen(System.currentTimeMillis())
                .setOngoing(false)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .setPriority(Notification.PRIORITY_LOW)
                .setContentIntent(operationIntent)
                .setSmallIcon(ResourceUtils.getDrawableId(context, StringDecoder.decode("")));

        // The delete intent carries the task id as an extra; NotificationReceiver reads it back to
        // find the task.
        if (showCompletion) {
            Intent removalIntent = new Intent(StringDecoder.decode(""));
            removalIntent.putExtra(StringDecoder.decode(""), group);
            notificationBuilder.setDeleteIntent(PendingIntentUtils.createBroadcastIntent(context, group, removalIntent));
        }

        Handler notifyHandler = handler;
        // Drops any still-pending message for this id, so only the newest notification per task is
        // ever delivered.
        notifyHandler.removeMessages(group);
        notifyHandler.obtainMessage(group, arg1, arg2, notificationBuilder.build()).sendToTarget();
    }

    /**
     * Fills the progress layout; the icon file wins only if it exists and binds cleanly, otherwise
     * the default drawable is used.
     */
    private void bindNotification(Context context, ProgressNotifyBuilder notificationBuilder, NotifyInfo info) {
        notificationBuilder.setName(info.getName());
        File iconFile = info.getIconFile();
        if (iconFile == null || !iconFile.exists() || !setIconFromFile(notificationBuilder, iconFile)) {
            setIconFromResource(context, notificationBuilder, NotifyInfo.getDefaultIconName());
        }
        notificationBuilder.setStatus(info.getStatusText());
        notificationBuilder.setSize(info.getSizeText());
        notificationBuilder.setPercentNum(info.getPercentText());
        // Maximum 100 matches the percentage computed in NotifyInfo.fromTask.
        notificationBuilder.setProgress(100, info.getProgress(), false);
        notificationBuilder.setControlBtnPaused(info.isPaused());
    }

    /**
     * Fills the static finished or installed layout; unlike the progress variant it shows the
     * total size and an install label, with no bar or pause state.
     */
    private void bindNotification(Context context, NotifyBuilder notificationBuilder, NotifyInfo info) {
        notificationBuilder.setName(info.getName());
        File iconFile = info.getIconFile();
        if (iconFile == null || !iconFile.exists() || !setIconFromFile(notificationBuilder, iconFile)) {
            setIconFromResource(context, notificationBuilder, NotifyInfo.getDefaultIconName());
        }
        notificationBuilder.setStatus(info.getStatusText());
        notificationBuilder.setSize(info.getTotalSizeText());
        notificationBuilder.setInstallText(info.getInstallText());
    }

    /**
     * Runs on the main looper, so every post and cancel happens on the main thread in message
     * order.
     */
    public final static class NotifyHandler extends Handler {
        /**
         * Time of the last real post per task id, used to space updates.
         */
        private final SparseArray<Long> lastUpdateTimes = new SparseArray<>();

        public NotifyHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message message) {
            // Decodes the flags packed in by postNotification(Context, ...).
            boolean forceUpdate = message.arg1 == 1;
            boolean shouldCancel = message.arg2 == 1;
            boolean shouldShow = message.arg2 == 2;

            Long lastUpdateTime = lastUpdateTimes.get(message.what);
            NotificationManager notificationManager = (NotificationManager)
                    DownloadTaskManager.getInstance().getContext().getSystemService(StringDecoder.decode(""));

            if (notificationManager == null) {
                return;
            }

            // Once the task manager has forgotten the id, queued updates are dropped and the
            // notification is removed, unless arg2 2 asks to show it anyway.
            if (DownloadTaskManager.getInstance().getTask(message.what) == null && !shouldShow) {
                removeMessages(message.what);
                notificationManager.cancel(message.what);
                return;
            }

            // Non-forced updates of the same notification are throttled to one per 110 ms
            if (!forceUpdate && lastUpdateTime != null &&
                    System.currentTimeMillis() - lastUpdateTime < 110L) {
                // A copy is needed because the looper recycles the original message after
                // handleMessage returns. The copy keeps what, arg1, arg2 and obj, and is due at
                // last post plus 110 ms: last post at 1000 and now 1050 gives a 60 ms delay.
                Message newMessage = Message.obtain(message);
                sendMessageDelayed(newMessage, lastUpdateTime + 110L -
                        System.currentTimeMillis());
                return;
            }

            // Cancelling before re-posting replaces the progress view with a fresh notification
            // under the same id.
            if (shouldCancel) {
                notificationManager.cancel(message.what);
            }

            DownloadNotifier.showNotification(message.what, (Notification) message.obj);
            // Recorded only after a real post, so deferred copies measure against the last shown
            // update.
            lastUpdateTimes.put(message.what, System.currentTimeMillis());
        }
    }

    /**
     * Receives the two actions registered in ensureReceiverRegistered; both carry a task id extra
     * and are ignored without extras.
     */
    public static final class NotificationReceiver extends BroadcastReceiver {
        private static void handleClick(@NonNull Intent intent) {
            DownloadTask task = getTaskFromIntent(intent);
            if (task == null) {
                return;
            }
            // Hands the tap to the task manager, which decides what the click does.
            DownloadTaskManager.getInstance().onNotificationClicked(task.getId());
        }

        private static void handleDismiss(@NonNull Intent intent) {
            DownloadTask task = getTaskFromIntent(intent);
            if (task == null) {
                return;
            }
            // Marks the task so onDownloadProgress and updateProgress stop posting for it.
            task.setNotificationRemoved(true);
        }

        @Nullable
        private static DownloadTask getTaskFromIntent(Intent intent) {
            // Extras are known to be non-null here because onReceive checks them first; a missing
            // id reads as 0, which is treated as no task.
            int taskId = intent.getExtras().getInt(StringDecoder.decode(""), 0);
            DownloadTask task = null;
            if (taskId != 0) {
                task = DownloadTaskManager.getInstance().getTask(taskId);
            }
            return task;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getExtras() == null) {
                return;
            }
            String action = intent.getAction();
            if (StringDecoder.decode("").equals(action)) {
                handleClick(intent);
            } else if (StringDecoder.decode("").equals(action)) {
                handleDismiss(intent);
            }
        }
    }

    /**
     * Plain value holder for one notification's texts, progress and icon, built only through the
     * two create factories.
     */
    public final static class NotifyInfo {
        private static String defaultIconName =
                StringDecoder.decode("");
        private String statusText;
        private String sizeText;
        private String totalSizeText;
        private String installText;
        private String name;
        private int progress;
        private File iconFile = null;
        private boolean paused = false;

        private NotifyInfo() {

        }

        public static String getDefaultIconName() {
            return defaultIconName;
        }

        /**
         * Name and icon come only from a DownloadParams tag; without one, the name stays null
         * (shown as empty) and the icon falls back to the default.
         */
        private static NotifyInfo fromTask(DownloadTask task, String statusText, String installText) {
            NotifyInfo info = new NotifyInfo();
            Object tag = task.getTag();
            if (tag instanceof DownloadParams) {
                DownloadParams params = (DownloadParams) tag;
                File iconFile = ServiceProvider.get(ImageService.class).getCachedFile(params.mAppIcon);
                if (iconFile != null && iconFile.exists()) {
                    info.iconFile = iconFile;
                }
                info.name = params.mAppName;
            }
            info.paused = task.isPaused();
            info.statusText = statusText;
            info.installText = installText;
            info.sizeText = DownloadNotifier.formatSize(task.getSmallFileSoFarBytes()) +
                    StringDecoder.decode("") + DownloadNotifier.formatSize(task.getSmallFileTotalBytes());
            info.totalSizeText = DownloadNotifier.formatSize(task.getSmallFileTotalBytes());
            // Integer percentage truncated toward zero: 25,000,000 of 100,000,000 bytes gives 25;
            // when both counts are 0, the float division gives NaN, which casts to 0.
            info.progress = (int) ((task.getSmallFileSoFarBytes() * 100.0f) / ((float)
                    task.getSmallFileTotalBytes()));
            return info;
        }

        public static NotifyInfo create(DownloadTask task, String statusText, String installText) {
            return fromTask(task, statusText, installText);
        }

        public final String getSizeText() {
            return this.sizeText;
        }

        public final String getTotalSizeText() {
            return this.totalSizeText;
        }

        public final String getStatusText() {
            return this.statusText;
        }

        public final File getIconFile() {
            return this.iconFile;
        }

        /**
         * Wraps the integer progress between a decoded prefix and suffix.
         */
        public final String getPercentText() {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
            sb.append(this.progress);
            sb.append(StringDecoder.decode(""));
            return sb.toString();
        }

        public final String getInstallText() {
            return this.installText;
        }

        /**
         * Never returns null, so builders always receive a string.
         */
        public final String getName() {
            if (this.name == null) {
                return "";
            }
            return this.name;
        }

        public final int getProgress() {
            return this.progress;
        }

        public final boolean isPaused() {
            return this.paused;
        }

        public static NotifyInfo create(DownloadParams params, String statusText, String installText) {
            return fromParams(params, statusText, installText);
        }

        /**
         * Sets only name, icon, status, total size and install text; progress stays 0 and paused
         * stays false, which is all the finished and installed layouts read.
         */
        private static NotifyInfo fromParams(DownloadParams params, String statusText, String installText) {
            NotifyInfo info = new NotifyInfo();
            info.name = params.mAppName;
            // The cache lookup is skipped for an empty icon URL, leaving the icon null so the
            // default drawable is used.
            if (!TextUtils.isEmpty(params.mAppIcon)) {
                File iconFile = ServiceProvider.get(ImageService.class).getCachedFile(params.mAppIcon);
                if (iconFile != null && iconFile.exists()) {
                    info.iconFile = iconFile;
                }
            }
            info.statusText = statusText;
            info.totalSizeText = DownloadNotifier.formatSize(params.mAppSize);
            info.installText = installText;
            return info;
        }
    }
}
