/*
 * Single shared DeviceInfoProvider that forwards each device field to a provider installed with
 * setProvider. When none is set, it answers with a default JSON string. Every getter reads the
 * static provider once into a local, so the null check and the call see the same value even if
 * setProvider runs in between. The default comes from buildJson, which packs a status flag, a data
 * value and a numeric type into a three-key JSON object.
 */
package com.kwad.sdk.device;

import com.cloud.step.walk.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeviceInfoHolder implements DeviceInfoProvider {
    /**
     * Volatile and created lazily in getInstance. The private constructor makes getInstance the
     * only way to obtain it.
     */
    private static volatile DeviceInfoHolder instance;
    /**
     * Static, so one provider serves every caller. It stays null until setProvider runs, and
     * setting null brings back the default answers.
     */
    private static CustomDeviceInfo provider;

    private DeviceInfoHolder() {
    }

    public static DeviceInfoHolder getInstance() {
        // The outer lock covers the whole check, so the inner synchronized on the same class is
        // reentrant and adds no further exclusion.
        synchronized (DeviceInfoHolder.class) {
            if (instance == null) {
                synchronized (DeviceInfoHolder.class) {
                    if (instance == null) {
                        instance = new DeviceInfoHolder();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Takes a CustomDeviceInfo, which the getters treat as a DeviceInfoProvider. The latest call
     * wins.
     */
    public static void setProvider(CustomDeviceInfo devicePrivateInfoProviderAnnotationPre) {
        provider = devicePrivateInfoProviderAnnotationPre;
    }

    @Override
    public final String getAndroidId() {
        DeviceInfoProvider deviceInfoProvider = provider;
        // Every getter below follows the same pattern: delegate when a provider exists, otherwise
        // return the default JSON.
        return deviceInfoProvider != null ? deviceInfoProvider.getAndroidId() : getDefaultInfo();
    }

    private static String getDefaultInfo() {
        // Passes status false, an empty data string and type 2, so each call builds a new string
        // with the same content.
        return buildJson(false, "", 2);
    }

    @Override
    public final String getBrand() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getBrand() : getDefaultInfo();
    }

    @Override
    public final String getModel() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getModel() : getDefaultInfo();
    }

    @Override
    public final String getOsVersion() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getOsVersion() : getDefaultInfo();
    }

    @Override
    public final String getScreenSize() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getScreenSize() : getDefaultInfo();
    }

    @Override
    public final String getNetworkType() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getNetworkType() : getDefaultInfo();
    }

    @Override
    public final String getCarrier() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getCarrier() : getDefaultInfo();
    }

    @Override
    public final String getLanguage() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getLanguage() : getDefaultInfo();
    }

    @Override
    public final String getTimeZone() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getTimeZone() : getDefaultInfo();
    }

    @Override
    public final String getImei() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getImei() : getDefaultInfo();
    }

    @Override
    public final String getImsi() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getImsi() : getDefaultInfo();
    }

    @Override
    public final String getMacAddress() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getMacAddress() : getDefaultInfo();
    }

    @Override
    public final String getAppId() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getAppId() : getDefaultInfo();
    }

    @Override
    public final String getDeviceId() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getDeviceId() : getDefaultInfo();
    }

    @Override
    public final String getIccId() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getIccId() : getDefaultInfo();
    }

    @Override
    public final String getIp() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getIp() : getDefaultInfo();
    }

    @Override
    public final String getLocation() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getLocation() : getDefaultInfo();
    }

    @Override
    public final String getOaid() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getOaid() : getDefaultInfo();
    }

    @Override
    public final String getSdkVersion() {
        DeviceInfoProvider deviceInfoProvider = provider;
        return deviceInfoProvider != null ? deviceInfoProvider.getSdkVersion() : getDefaultInfo();
    }

    /**
     * Status and type are stored as strings through String.valueOf, while data keeps its own type.
     * Because the map is a HashMap, key order in the output is not fixed.
     */
    public static String buildJson(boolean status, Object data, int type) {
        Map<String, Object> map = new HashMap<>();
        // For status true and type 1, the map holds "true" and "1" as string values.
        map.put(StringDecoder.decode(""), String.valueOf(status));
        map.put(StringDecoder.decode(""), data);
        map.put(StringDecoder.decode(""), String.valueOf(type));
        return new JSONObject(map).toString();
    }
}
