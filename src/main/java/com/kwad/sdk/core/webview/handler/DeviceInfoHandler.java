/*
 * Answers a web page's request by building a DeviceInfo snapshot of app, SDK, network, screen and
 * device-identifier values and passing it to the callback's onSuccess. The incoming request string
 * is never read, so the page's input does not change the reply. DeviceInfo.create gathers each
 * field from the AppContextService obtained through ServiceProvider, from the optional
 * SdkComponent and from static utility classes, using one Context for every call that needs one.
 * The handler keeps no state between calls, and onDestroy has nothing to release.
 */
package com.kwad.sdk.core.webview.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.SdkComponent;
import com.kwad.sdk.core.response.model.BaseJsonModel;
import com.kwad.sdk.core.webview.message.ResponseCallback;
import com.kwad.sdk.core.webview.message.WebHandler;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.ui.util.UiUtils;
import com.kwad.sdk.utils.AppVersionUtils;
import com.kwad.sdk.utils.DeviceIdUtils;
import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.utils.SdkConfigReader;

public final class DeviceInfoHandler implements WebHandler {

    @Override
    public final void handle(String str, @NonNull ResponseCallback responseCallback) {
        // A new DeviceInfo is built on every call and nothing is cached here, so each reply
        // re-reads its sources.
        responseCallback.onSuccess(DeviceInfo.create());
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * The public fields are filled only by create; any field whose source is skipped keeps its
     * Java default, null for Strings, 0 for ints and false for the boolean.
     */
    @KsJson
    public static final class DeviceInfo extends BaseJsonModel {
        public String appId;
        public String appInstallTime;
        public String appName;
        public String appVersion;
        public String bundleId;
        public String bssid;
        public String componentVersion;
        public String cellularInfo;
        public String deviceId;
        public String apiVersion;
        public String buildType;
        public String ipAddress;
        public String language;
        public String locale;
        public String model;
        public String networkType;
        public String osName;
        public String osVersion;
        public String oaid;
        public String sdkType;
        public String sdkFlavor;
        public String wifiInfo;
        public boolean isExternal;

        public int screenDensity;
        public int screenWidth;
        public int screenHeight;

        public int statusBarHeight;
        public int titleBarHeight;

        public int sdkVersionCode;
        public int apiVersionCode;
        public int platform;
        public int osType;

        /**
         * Each AppContextService value comes from a fresh ServiceProvider.get lookup rather than
         * from one shared reference.
         */
        public static DeviceInfo create() {
            final DeviceInfo deviceInfo = new DeviceInfo();

            deviceInfo.bundleId = StringDecoder.decode("");
            // sdkVersionCode, platform and osType are fixed constants written into the model, not
            // values queried from the device.
            deviceInfo.sdkVersionCode = 3035300;
            deviceInfo.sdkType = StringDecoder.decode("");
            deviceInfo.buildType = StringDecoder.decode("");

            deviceInfo.apiVersion = ServiceProvider.get(AppContextService.class).getApiVersion();
            deviceInfo.apiVersionCode = ServiceProvider.get(AppContextService.class).getApiVersionCode();
            deviceInfo.platform = 1;

            // This single Context feeds every call below that takes one, from appVersion down to
            // titleBarHeight.
            final Context context = ServiceProvider.get(AppContextService.class).getContext();
            deviceInfo.appVersion = AppVersionUtils.getAppVersion(context);
            deviceInfo.appName = ServiceProvider.get(AppContextService.class).getAppName();
            deviceInfo.appId = ServiceProvider.get(AppContextService.class).getAppId();
            // sdkFlavor is always sent as an empty string, never null.
            deviceInfo.sdkFlavor = "";
            deviceInfo.appInstallTime = SdkConfigReader.getAppInstallTime();

            final SdkComponent componentInfo = ComponentManager.get(SdkComponent.class);
            // ComponentManager can return null; in that case componentVersion stays null and no
            // exception is raised.
            if (componentInfo != null) {
                deviceInfo.componentVersion = componentInfo.getVersion();
            }

            // The numeric network type is sent as its decimal text, so a value of 3 becomes "3".
            deviceInfo.networkType = String.valueOf(NetworkUtils.getNetworkType(context));
            deviceInfo.ipAddress = ScreenUtils.getIpAddress();
            deviceInfo.model = ScreenUtils.getModel();
            deviceInfo.osName = ScreenUtils.getOsName();
            deviceInfo.osType = 1;
            deviceInfo.osVersion = ScreenUtils.getOsVersion();
            deviceInfo.screenDensity = ScreenUtils.getScreenDensity();
            deviceInfo.language = ScreenUtils.getLanguage();
            deviceInfo.locale = ScreenUtils.getLocale();
            deviceInfo.isExternal = ServiceProvider.get(AppContextService.class).getIsExternal();
            deviceInfo.deviceId = DeviceIdUtils.getDeviceId();
            deviceInfo.screenWidth = ScreenUtils.getScreenWidth(context);
            deviceInfo.screenHeight = ScreenUtils.getScreenHeight(context);
            deviceInfo.cellularInfo = DeviceIdUtils.getCellularInfo(context);
            deviceInfo.oaid = DeviceIdUtils.getOaid();
            deviceInfo.wifiInfo = DeviceIdUtils.getWifiInfo(context);
            deviceInfo.bssid = DeviceIdUtils.getBssid(context);

            deviceInfo.statusBarHeight = UiUtils.getStatusBarHeight(context);
            // The title bar height is a fixed 50 dp converted to pixels, for example 150 px on a
            // screen with a density factor of 3, while the status bar height is queried from the
            // device.
            deviceInfo.titleBarHeight = UiUtils.dip2px(context, 50.0f);

            return deviceInfo;
        }
    }
}
