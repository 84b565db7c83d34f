// Stand-in for the ad SDK's missing core entry com.kwad.sdk.KsAdSDKImpl: its start hands the host's context to the
// service registry, registers the config service, which answers from the SDK's remote config (SdkConfigManager), and
// loads the stored config off the main thread.
package com.kwad.sdk;

import android.content.Context;

import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.AsyncTask;
import com.kwad.sdk.utils.TaskExecutor;

public final class KsAdSDKImpl {
    /** The stand-in's own version (the SDK's is not in the tree). */
    private static final String SDK_VERSION = "1.0";
    private static final KsAdSDKImpl INSTANCE = new KsAdSDKImpl();

    private KsAdSDKImpl() {
    }

    public static KsAdSDKImpl get() {
        return INSTANCE;
    }

    public String getSDKVersion() {
        return SDK_VERSION;
    }

    public void init(Context context) {
        ServiceProvider.init(context);
        ServiceProvider.put(ConfigService.class, new RemoteConfigService());
        TaskExecutor.execute(new AsyncTask() {
            @Override
            public void doTask() {
                SdkConfigManager.initConfig(context);
            }
        });
    }

    /** The config service over the remote config; what it holds no item for keeps the item's default. */
    static final class RemoteConfigService implements ConfigService {
        public int getDeviceScore() {
            return 0;
        }

        public boolean hasFlag(long flag) {
            return SdkConfigManager.isFlagSet(flag);
        }

        public boolean useAlternativeHttpProxy() {
            return SdkConfigManager.isProxyEnabled();
        }

        public boolean isHttpDnsEnabled() {
            return SdkConfigManager.isDnsEnabled();
        }

        public boolean isHttpDnsProbeOtherEnabled() {
            return SdkConfigManager.isDnsEnabled();
        }

        public int getHttpDnsMaxLatency() {
            return SdkConfigManager.getGoodIdcThresholdMs();
        }

        public String getFilterConfigJson() {
            return null;
        }
    }
}
