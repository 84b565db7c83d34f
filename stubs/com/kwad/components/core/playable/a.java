// Stand-in for the ad SDK's missing playable controller com.kwad.components.core.playable.a: keeps the listeners of
// the playable ad's state and tells them each new state.
package com.kwad.components.core.playable;

import com.kwad.components.core.webview.jshandler.ap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a {
    private final List<ap.b> listeners = new CopyOnWriteArrayList<>();

    public final void a(ap.b listener) {
        listeners.add(listener);
    }

    public final void b(ap.b listener) {
        listeners.remove(listener);
    }

    public final void notifyState(ap.a state) {
        for (ap.b listener : listeners) {
            listener.a(state);
        }
    }
}
