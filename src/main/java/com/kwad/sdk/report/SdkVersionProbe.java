/*
 * Reads a probe configuration from the app config and, if it is enabled, uses reflection on the
 * app's class loader to find another SDK's availability, version and flavor, then logs the result
 * as a commercial event. runAsync moves the whole lookup onto the task executor. loadProbe returns
 * quietly when the config is missing, fails to parse, is disabled, or names a class that cannot be
 * found.
 */
package com.kwad.sdk.report;

import android.content.Context;

import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.params.CommercialEvent;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AsyncTask;
import com.kwad.sdk.utils.ReflectUtils;
import com.kwad.sdk.utils.TaskExecutor;

import org.json.JSONObject;

public class SdkVersionProbe {
    public static void refresh() {
        loadProbe();
    }

    public static void runAsync() {
        TaskExecutor.execute(new AsyncTask() {
            @Override
            public final void doTask() {
                SdkVersionProbe.refresh();
            }
        });
    }

    private static void loadProbe() {
        JSONObject config = SdkConfigManager
                .getSdkConfigData()
                .getAppConfigData(null, new com.kwad.sdk.function.Function<JSONObject, JSONObject>() {
                    // optJSONObject yields null when the entry is absent or is not an object, and
                    // that null ends the probe below.
                    private JSONObject getAppObject(JSONObject json) {
                        return json.optJSONObject(StringDecoder.decode(""));
                    }

                    @Override
                    public final JSONObject apply(JSONObject json) {
                        return getAppObject(json);
                    }
                });

        if (config == null) {
            return;
        }

        ProbeConfig probeConfig = new ProbeConfig();
        try {
            probeConfig.parseJson(config);
        } catch (Throwable throwable) {
            return;
        }
        // Only an enabled value of exactly 1 runs the probe; 0 or any other number stops here.
        if (probeConfig.enabled != 1) return;

        Context context = ServiceProvider.getContext();
        ClassLoader classLoader = context.getClassLoader();
        ProbeResult result = probe(classLoader, probeConfig);
        if (result != null) {
            KCLogReporter.report(CommercialEventBuilder.create()
                    .setCategory(StringDecoder.decode(""))
                    .setSampleRate(0.01)
                    .setEventTag(StringDecoder.decode(""), StringDecoder.decode(""))
                    .setPayload(result)
                    .setLogType(com.kwai.adclient.kscommerciallogger.model.LogType.NORMAL));
        }
    }

    @Nullable
    private static ProbeResult probe(ClassLoader classLoader, ProbeConfig probeConfig) {
        Class<?> entryClass = ReflectUtils.findClass(probeConfig.className, classLoader);
        if (entryClass == null) {
            return null;
        }

        ProbeResult result = new ProbeResult();
        // The check method is tested on its own, apart from the entry class, and stored as 1 or 0.
        result.sdkEnabled = ReflectUtils.isAvailable(probeConfig.checkMethod) ? 1 : 0;
        // The entry object comes from a static factory method named in the config. Version and
        // flavor are then read by calling the configured no-argument methods on that object and
        // casting each result to String.
        Object entryObject = ReflectUtils.callStaticMethod(entryClass, probeConfig.factoryMethod);
        result.sdkVersion = ((String) ReflectUtils.callMethod(entryObject, probeConfig.versionMethod, new Object[0]));
        result.sdkFlavor = ((String) ReflectUtils.callMethod(entryObject, probeConfig.flavorMethod, new Object[0]));
        return result;
    }

    @KsJson
    public static class ProbeResult extends CommercialEvent {
        public int sdkEnabled;
        public String sdkVersion;
        public String sdkFlavor;
    }

    @KsJson
    public static class ProbeConfig extends CommercialEvent {
        public int enabled;
        public String className;
        public String checkMethod;
        public String factoryMethod;
        public String versionMethod;
        public String flavorMethod;
    }
}
