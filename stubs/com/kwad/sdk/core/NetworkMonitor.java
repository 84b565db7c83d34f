// Stand-in for the ad SDK's missing network monitor (com.kwad): tells listeners of connectivity changes, as the
// system broadcasts them, with the kind of network now in use.
package com.kwad.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    private final List<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();
    private boolean registered;

    public enum NetworkState { NONE, WIFI, MOBILE }

    public interface NetworkStateListener {
        void onNetworkStateChanged(NetworkState networkState);
    }

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void registerListener(Context context, NetworkStateListener listener) {
        if (context == null || listener == null) {
            return;
        }
        listeners.add(listener);
        if (!registered) {
            registered = true;
            context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    NetworkState state = stateOf(context);
                    for (NetworkStateListener l : listeners) {
                        l.onNetworkStateChanged(state);
                    }
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @SuppressWarnings("deprecation")
    private static NetworkState stateOf(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkState.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkState.WIFI : NetworkState.MOBILE;
    }
}
