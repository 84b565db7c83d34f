/*
 * Chooses and builds the video player for one playback. It builds a CustomPlayer, configured with
 * the caller's flag, when the forcing check, the caller's permission and the first-play flag all
 * hold. Otherwise, or if building throws, it uses a SystemPlayer. Each call then packs the
 * decision inputs and the player's media type into a status code, logs it in binary, and reports
 * it only when it differs from the last reported code. All state is static, and only the flag
 * fields are atomic.
 */
package com.kwad.sdk.core.video.player;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.report.ActionReport;
import com.kwad.sdk.core.report.ReportManager;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.ExceptionCollector;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.utils.PlayerUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayerManager {
    private static final AtomicBoolean notifiedFlag = new AtomicBoolean(false);
    /**
     * Set on the first construction failure, so the exception is gathered at most once per
     * process.
     */
    private static boolean exceptionReported;
    private static AtomicBoolean firstPlayFlag;
    /**
     * Holds 1 for SystemPlayer or 2 for CustomPlayer, and is overwritten on every createPlayer
     * call.
     */
    private static int playerType;
    /**
     * Holds the last reported status code, not a player type; starting at -1 makes the first call
     * report unless its code is also -1.
     */
    private static int lastPlayerType = -1;
    private static final AtomicBoolean forceSystemPlayer = new AtomicBoolean(false);

    public static int getPlayerType() {
        return playerType;
    }

    /**
     * Creates the flag lazily as true on first use, then returns its current value.
     */
    private static boolean isFirstPlay() {
        if (firstPlayFlag != null) {
            return firstPlayFlag.get();
        }
        firstPlayFlag = new AtomicBoolean(true);
        return true;
    }

    public static VideoPlayer createPlayer(@NonNull Context context, boolean configFlag, boolean allowCustomPlayer, boolean statusFlag, int playerOption) {
        BaseVideoPlayer videoPlayer;
        boolean exceptionHappened = false;
        try {
            if (isSystemPlayerForced() && allowCustomPlayer && isFirstPlay()) {
                AdLogger.info(StringDecoder.decode(""), StringDecoder.decode(""));
                CustomPlayer customPlayer = new CustomPlayer(playerOption);
                videoPlayer = customPlayer;
                playerType = 2;
                customPlayer.configure(configFlag);
            } else {
                AdLogger.info(StringDecoder.decode(""), StringDecoder.decode(""));
                videoPlayer = new SystemPlayer();
                playerType = 1;
            }
        } catch (Throwable t) {
            AdLogger.error(StringDecoder.decode(""), StringDecoder.decode(""), t);
            if (!exceptionReported) {
                exceptionReported = true;
                ExceptionCollector.gatherException(t);
            }
            // Falls back to SystemPlayer whatever failed, including configure throwing after a
            // CustomPlayer was already built.
            videoPlayer = new SystemPlayer();
            playerType = 1;
            exceptionHappened = true;
        }
        boolean isExternal = ServiceProvider.get(AppContextService.class) != null
                && ServiceProvider.get(AppContextService.class).getIsExternal();
        int playerStatusCode = PlayerUtils.buildPlayerStatusCode(isSystemPlayerForced(), isExternal, allowCustomPlayer, isFirstPlay(), exceptionHappened, statusFlag, videoPlayer.getMediaPlayerType());
        AdLogger.verboseRaw(StringDecoder.decode("") + Integer.toBinaryString(playerStatusCode));
        // Report only when the status code changes
        if (lastPlayerType != playerStatusCode) {
            lastPlayerType = playerStatusCode;
            reportPlayerStatus(playerStatusCode);
        }
        return videoPlayer;
    }

    private static void reportPlayerStatus(int statusCode) {
        ActionReport actionReport = new ActionReport(10212L);
        actionReport.mediaPlayerStatus = statusCode;
        ReportManager.report(actionReport);
    }

    private static boolean isSystemPlayerForced() {
        // True when either the local atomic flag or the framework-wide FrameworkConfig.enabled is
        // set.
        return forceSystemPlayer.get() || FrameworkConfig.enabled;
    }
}
