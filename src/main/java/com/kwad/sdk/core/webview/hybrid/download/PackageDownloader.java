/*
 * Downloads an offline package to packageInfo.savePath and reports progress both to the caller's
 * DownloadCallback and to LoadReporter. onStart runs first, then the current time is stored
 * through setSize. LoadReporter later subtracts getSize() from the current time to compute
 * intervals for this package. The download is configured through a builder chain that receives the
 * package URL, the package info, the save path, true and a listener, then start() is called.
 */
package com.kwad.sdk.core.webview.hybrid.download;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.framework.filedownloader.a_2;
import com.kwad.framework.filedownloader.m;
import com.kwad.framework.filedownloader.r;
import com.kwad.sdk.context.ContextUtils2;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.webview.js.whitelist.LoadReporter;
import com.kwad.sdk.pkginfo.PackageInfo2;

public final class PackageDownloader {

    public interface DownloadCallback {
        void onStart(PackageInfo2 packageInfo);

        void onComplete(PackageInfo2 packageInfo);

        void onError(PackageInfo2 packageInfo);
    }

    public static void download(final PackageInfo2 packageInfo, @NonNull final DownloadCallback callback) {
        AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + packageInfo.packageUrl);
        callback.onStart(packageInfo);
        packageInfo.setSize(System.currentTimeMillis());
        LoadReporter.reportState(packageInfo, 1);
        r.ap(ContextUtils2.getContext());
        r.uv();
        r.aS(packageInfo.packageUrl)
                .e(packageInfo)
                .aP(packageInfo.savePath)
                .aW(true)
                .a(new m() {
                    @Override
                    public final void c(a_2 task) {
                        // A task whose tw() is -3 counts as complete. Any other value is sent to
                        // onError and reported as a failure whose reason ends with that value.
                        super.c(task);
                        if (task.tw() == -3) {
                            callback.onComplete(packageInfo);
                            return;
                        }
                        callback.onError(packageInfo);
                        LoadReporter.reportFailedLoad(packageInfo, 0, 1, StringDecoder.decode("") + task.tw());
                    }

                    @Override
                    public final void a(a_2 task, Throwable e) {
                        // The package info given to onError comes from task.getTag() rather than
                        // the captured packageInfo, and the failure is reported before the
                        // callback runs.
                        super.a(task, e);
                        LoadReporter.reportFailedLoad(packageInfo, 0, 1, e.getMessage());
                        callback.onError((PackageInfo2) task.getTag());
                    }
                })
                .start();
    }

}
