/*
 * Resolves the device's OAID advertising identifier and caches it in a static field. getOaid
 * returns a custom OAID or the cached value at once. When neither is available and the config
 * allows it, getOaid starts initAsync in the background. The background task first reads a
 * persisted value, then tries the manufacturer-specific fetcher chosen in fetchOaid, then one of
 * two OAID SDK helpers whose callbacks store the result. Non-empty results are persisted through
 * SdkConfigReader so later runs can reuse them. All state lives in unsynchronized static fields
 * shared by the caller thread and the background task.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.oaid.fetch.OaidActionFetcher;
import com.kwad.sdk.core.oaid.fetch.OaidIntentFetcher;
import com.kwad.sdk.core.oaid.fetch.OaidClassFetcher;
import com.kwad.sdk.core.oaid.fetch.OaidProviderFetcher;
import com.kwad.sdk.core.oaid.fetch.OaidBundleFetcher;
import com.kwad.sdk.core.oaid.fetch.SignedServiceOaidFetcher;
import com.kwad.sdk.core.oaid.fetch.ServiceOaidFetcher;
import com.kwad.sdk.core.oaid.fetch.ReflectOaidFetcher;
import com.kwad.sdk.core.oaid.fetch.IntentServiceOaidFetcher;
import com.kwad.sdk.core.oaid.fetch.ProviderOaidFetcher;
import com.kwad.sdk.oaid.OADIDSDKHelper;
import com.kwad.sdk.oaid.OADIDSDKHelper25;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.DeviceUtils2;
import com.kwad.sdk.utils.AsyncTask;
import com.kwad.sdk.utils.TaskExecutor;
import com.kwad.sdk.utils.SdkConfigReader;

public final class OaidHelper2 {
    /**
     * Cached OAID, where empty means not yet known. fetchOaid, setOaid and the SDK helper
     * callbacks all write it.
     */
    private static String oaidValue = "";
    /**
     * Set once a manufacturer fetch returns empty. After that, fetchOaid returns without
     * contacting any vendor service for the rest of the process.
     */
    private static boolean sGetOaidFail = false;

    /**
     * Guards fetchOaid against a second run while one is already in progress.
     */
    private static boolean fetching = false;

    /**
     * Never blocks. The first call usually returns an empty string while initAsync works, and
     * later calls see the value once the background task has set it. The background start is
     * skipped when custom OAID is enabled or when the config service reports flag 2048.
     */
    public static String getOaid(Context context) {
        if (DeviceUtils2.useCustomOaid() && !TextUtils.isEmpty(DeviceUtils2.getCustomOaid())) {
            return DeviceUtils2.getCustomOaid();
        } else if (!TextUtils.isEmpty(oaidValue)) {
            return oaidValue;
        }
        if (!DeviceUtils2.useCustomOaid() && !ServiceProvider.get(ConfigService.class).hasFlag(2048L)) {
            initAsync(context);
            return oaidValue;
        }
        return oaidValue;
    }

    /**
     * Blocks on a service binding or a provider call, so it must not run on the main thread;
     * initAsync reaches it from a background task through loadOaidSync.
     */
    private static void fetchOaid(Context context) {
        if (TextUtils.isEmpty(oaidValue) && context != null) {
            if (fetching) return;
            fetching = true;
            if (sGetOaidFail) return;
            // The application context is used so that the fetchers' service bindings are not tied
            // to a short-lived component.
            Context appCtx = context.getApplicationContext();
            try {
                // Build.MANUFACTURER is uppercased before matching, so the case the device reports
                // does not affect which branch is taken.
                String manufacturer = Build.MANUFACTURER.toUpperCase();
                // Pick the vendor-specific OAID source by device manufacturer
                int vendorIndex = -1;
                // The switch on hashCode followed by equals is the standard string-switch pattern.
                // The hash picks a candidate quickly, and equals rules out a different
                // manufacturer with the same hash. A manufacturer that matches no case keeps
                // vendorIndex at -1.
                switch (manufacturer.hashCode()) {
                    case -2053026509:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 6;
                        }
                        break;
                    case -1712043046:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 10;
                        }
                        break;
                    case -1706170181:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 1;
                        }
                        break;
                    case -1134767290:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 2;
                        }
                        break;
                    case -602397472:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 4;
                        }
                        break;
                    case 89163:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 12;
                        }
                        break;
                    case 2018896:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 11;
                        }
                        break;
                    case 2432928:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 3;
                        }
                        break;
                    case 2555124:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 14;
                        }
                        break;
                    case 2634924:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 5;
                        }
                        break;
                    case 73239724:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 8;
                        }
                        break;
                    case 74632627:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 9;
                        }
                        break;
                    case 630905871:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 7;
                        }
                        break;
                    case 976565563:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 13;
                        }
                        break;
                    case 2141820391:
                        if (manufacturer.equals(StringDecoder.decode(""))) {
                            vendorIndex = 0;
                        }
                        break;
                    default:
                        break;
                }
                // Several indexes map to the same fetcher class. Index -1 falls to default, which
                // leaves oaidValue empty.
                switch (vendorIndex) {
                    case 0:
                        oaidValue = (new OaidIntentFetcher(appCtx)).getOAID();
                        break;
                    case 1:
                    case 2:
                        oaidValue = (new ReflectOaidFetcher(appCtx)).getOAID();
                        break;
                    case 3:
                    case 4:
                        oaidValue = (new SignedServiceOaidFetcher(appCtx)).getOAID();
                        break;
                    case 5:
                        oaidValue = (new ProviderOaidFetcher(appCtx)).getOAID();
                        break;
                    case 6:
                    case 7:
                        oaidValue = (new OaidClassFetcher(appCtx)).getOAID();
                        break;
                    case 8:
                        oaidValue = (new OaidProviderFetcher(appCtx)).getOAID();
                        break;
                    case 9:
                        oaidValue = (new OaidBundleFetcher(appCtx)).getOAID();
                        break;
                    case 10:
                        oaidValue = (new ServiceOaidFetcher(appCtx)).getOAID();
                        break;
                    case 11:
                        oaidValue = (new OaidActionFetcher(appCtx)).getOAID();
                        break;
                    case 12:
                    case 13:
                    case 14:
                        oaidValue = (new IntentServiceOaidFetcher(appCtx)).getOAID();
                        break;
                    default:
                        break;
                }
                AdLogger.i(StringDecoder.decode(""),
                        StringDecoder.decode("") + manufacturer + StringDecoder.decode("") + oaidValue);
                // An empty result, including one from an unknown manufacturer, marks the fetch as
                // failed so later calls skip it.
                if (TextUtils.isEmpty(oaidValue)) {
                    sGetOaidFail = true;
                }
                // persistOaid ignores empty values, so a failed fetch never overwrites a stored
                // OAID.
                persistOaid(oaidValue);
                fetching = false;
            } catch (Throwable th) {
                AdLogger.printStackTraceOnly(th);
            }

        }
    }

    /**
     * Runs the manufacturer fetch on the calling thread, which can block until the vendor service
     * answers.
     */
    public static void loadOaidSync(Context context) {
        fetchOaid(context);
    }

    public static void saveOaid(String oaid) {
        persistOaid(oaid);
    }

    private static void persistOaid(String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            SdkConfigReader.putString(StringDecoder.decode(""), StringDecoder.decode(""), oaid);
        }
    }

    /**
     * Assigns the cache without checks, so passing an empty or null value clears it and lets
     * getOaid start a new background fetch.
     */
    public static String setOaid(String oaid) {
        oaidValue = oaid;
        return oaidValue;
    }

    /**
     * The empty check happens on the caller's thread. The task then prefers a stored value, falls
     * back to the manufacturer fetch, and finally asks the first supported of two OAID SDK
     * helpers. The helper is asked even when the manufacturer fetch has already filled oaidValue,
     * and its callback result replaces the cached value.
     */
    public static void initAsync(Context context) {
        if (TextUtils.isEmpty(oaidValue) && context != null) {
            TaskExecutor.execute(new AsyncTask() {
                @Override
                public void doTask() {
                    // Loads the value saved by an earlier persistOaid or saveOaid call, with empty
                    // as the default when nothing is stored.
                    setOaid(SdkConfigReader.getString(StringDecoder.decode(""), StringDecoder.decode(""), ""));
                    if (!TextUtils.isEmpty(oaidValue)) return;
                    loadOaidSync(context);
                    if (OADIDSDKHelper.isSupport()) {
                        // The callback caches the OAID, persists it if it is non-empty, and then
                        // calls onOaidReady.
                        OADIDSDKHelper.getOAId(context, new OADIDSDKHelper.OaidListener() {
                            public final void onOaidObtained(String oaid) {
                                setOaid(oaid);
                                saveOaid(oaid);
                                onOaidReady();
                            }
                        });
                    } else if (OADIDSDKHelper25.isSupport()) {
                        OADIDSDKHelper25.getOAId(context, new OADIDSDKHelper25.OaidListener() {
                            public final void onOaidObtained(String oaid) {
                                setOaid(oaid);
                                saveOaid(oaid);
                                onOaidReady();
                            }
                        });
                    }

                }
            });
        }
    }

    public static void onOaidReady() {
    }
}
