// Stand-in for the ad SDK's missing app download helper of an ad com.kwad.components.core.e.d.c: keeps the listeners
// of the ad's app download. The stand-in's ads download nothing (DownloadService), so it tells them nothing.
package com.kwad.components.core.e.d;

import com.kwad.components.ad.splashscreen.support.SplashDownloadListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class c {
    private final List<SplashDownloadListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(SplashDownloadListener listener) {
        listeners.add(listener);
    }
}
