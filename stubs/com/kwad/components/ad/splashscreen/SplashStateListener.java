// Stand-in for the ad SDK's missing splash state listener: the countdown's ticks and the splash's end (SplashHost).
package com.kwad.components.ad.splashscreen;

public interface SplashStateListener {
    void onCountdownTick(int secondsLeft);

    void onSplashEnd();
}
