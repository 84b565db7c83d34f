/*
 * Gathers device attributes into a JSON object for outgoing requests. init must run first. It
 * starts an asynchronous OAID lookup, reads the Android ID, and stores the telephony manager,
 * display metrics and a download directory path. fillDeviceFields then reads those fields, with
 * getLastKnownLocation and getMacAddress supplying the geo and mac entries. Calling
 * fillDeviceFields before init throws on the null telephony manager. The single instance is
 * created lazily by the synchronized getInstance.
 */
package com.cloud.step.walk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.milavia.openid.sdk.FunOpenIDSdk;

import java.io.File;
import java.io.FileInputStream;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    public static DeviceInfo instance = null;
    public DisplayMetrics displayMetrics;
    /**
     * Filled by the asynchronous callback started in init, so it stays null until that callback
     * arrives.
     */
    public String oaid;
    public String androidId;
    public String cachePath;
    public TelephonyManager telephonyManager;

    public static synchronized DeviceInfo getInstance() {
        if (null == instance) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    /**
     * 设置oaid
     *
     * @param oaid oaid
     */
    private void setOaid(String oaid) {
        // Null results are ignored so an earlier value is kept.
        if (oaid == null) {
            return;
        }
        this.oaid = oaid;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // The OAID arrives through a callback, possibly after init returns. The OAID and Android
        // ID calls use AppEnv.context, while the rest use the context argument.
        FunOpenIDSdk.getOaid(AppEnv.context, oaid -> setOaid(oaid));
        // 获取androidID
        androidId = Settings.Secure.getString(AppEnv.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // 获取dm
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        displayMetrics = dm;
        // When getExternalFilesDir returns null the call on it throws and init stops before
        // cachePath is set. Otherwise the directory is created if missing and its absolute path is
        // kept.
        File file = new File(context.getExternalFilesDir("").getAbsolutePath() + "/taDownload");
        if (!file.exists()) {
            file.mkdirs();
        }
        cachePath = file.getAbsolutePath();
    }

    /**
     * Adds entries to the caller's object in place. A JSONException stops filling at the failing
     * key and is only printed, so later keys are absent. A put with a null value, such as an OAID
     * that has not arrived, removes that key instead of writing null.
     */
    public void fillDeviceFields(JSONObject data_device) {
        try {
            data_device.put("connectiontype", AppEnv.getConnectionType(AppEnv.context));
            // 运营商：按SIM卡运营商代码归类，未知为-1
            String operator = telephonyManager.getSimOperator();
            // Three groups of SIM operator codes are each mapped to one code from their group.
            // Anything else becomes "-1", including the empty string returned when no SIM is
            // present. For example "46006" is written as "46001".
            data_device.put("carrier", operator.equals("46001") || operator.equals("46006") || operator.equals("46009") ? "46001" :
                    operator.equals("46000") || operator.equals("46002") || operator.equals("46004") || operator.equals("46007") ? "46000" :
                            operator.equals("46003") || operator.equals("46005") || operator.equals("46011") ? "46003" : "-1");
            // Android ua
            String userAgent = WebSettings.getDefaultUserAgent(AppEnv.context);
            data_device.put("ua", userAgent);
            // The screen keys are skipped when init has not stored metrics. ppi is a fixed value,
            // not read from the metrics.
            if (displayMetrics != null) {
                // 屏幕宽像素
                data_device.put("w", displayMetrics.widthPixels);
                // 屏幕高像素
                data_device.put("h", displayMetrics.heightPixels);
                // 屏幕像素密度
                data_device.put("ppi", 440);
            }
            // geo is always added, as an empty object when no location is available.
            JSONObject geo = new JSONObject();
            Location location = getLastKnownLocation(AppEnv.context);
            if (location != null) {
                // 纬度
                geo.put("lat", location.getLatitude());
                // 经度
                geo.put("lon", location.getLongitude());
            }
            data_device.put("geo", geo);// Geo地理位置
            // 设备厂家
            data_device.put("make", android.os.Build.MANUFACTURER);
            // 设备硬件型号
            data_device.put("model", android.os.Build.MODEL);
            // 操作系统：“Android”
            data_device.put("os", "Android");
            // 操作系统版本
            data_device.put("osv", Build.VERSION.SDK_INT);
            // 硬件版本
            data_device.put("hwv", android.os.Build.BRAND);
            // 设备类型
            data_device.put("devicetype", 2);

            // Reads the kernel boot id file in 1024-byte chunks. Any error is swallowed, leaving
            // whatever was read so far, possibly an empty string.
            StringBuilder bootId = new StringBuilder("");
            try {
                File boot_id = new File("/proc/sys/kernel/random/boot_id");
                FileInputStream in = new FileInputStream(boot_id);
                byte[] buff = new byte[1024];
                int readBytes;
                while ((readBytes = in.read(buff)) > 0) {
                    bootId.append(new String(buff, 0, readBytes));
                }
                in.close();
            } catch (Exception ignore) {

            }
            // 系统启动标志 boot_mark
            data_device.put("boot_mark", bootId.toString());
            // update_mark：/data/data 的最后修改时间
            File file1 = new File("/data/data");
            // Added only when the directory is reported as existing. lastModified is in
            // milliseconds since the epoch and is 0 when it cannot be read.
            if (file1.exists()) {
                data_device.put("update_mark", file1.lastModified());
            }
            // AndroidId
            data_device.put("androidid", androidId);
            // UUID
            data_device.put("uuid", UUID.randomUUID().toString());
            // 获取oaid
            data_device.put("oaid", oaid);
            // 获取mac
            data_device.put("mac", getMacAddress());
        } catch (JSONException e) {
            // Only JSON errors are caught here.
            e.printStackTrace();
        }
    }

    /**
     * 获取当前Location
     *
     * @param context context
     * @return 位置
     */
    public final Location getLastKnownLocation(Context context) {
        // Returns the most accurate last known fix among enabled providers, or null when location
        // permission is missing.
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // Either fine or coarse permission is enough; null is returned only when both are denied.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // A lower getAccuracy means a smaller error radius, so the smallest wins. For example,
            // fixes of 30 m and 12 m keep the 12 m one.
            if (location == null || l.getAccuracy() < location.getAccuracy()) {
                location = l;
            }
        }
        // Fallback when no enabled provider has a cached fix: take the last fix of the best
        // enabled provider for low-power coarse criteria, which may still be null.
        if (location == null) {
            Criteria criteria = new Criteria();
            // 精度
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            // 不需要获得海拔高度信息
            criteria.setAltitudeRequired(false);
            // 不需要获得方位信息
            criteria.setBearingRequired(false);
            // 是允许产生资费的
            criteria.setCostAllowed(true);
            // 电池要求低
            criteria.setPowerRequirement(Criteria.POWER_LOW);
            // 返回一个满足Criteria条件且当前可用的定位器的名字
            String provider = locationManager.getBestProvider(criteria, true);
            if (!TextUtils.isEmpty(provider)) {
                location = locationManager.getLastKnownLocation(provider);
            }
        }
        return location;
    }

    /**
     * 获取Mac地址
     *
     * @return mac
     */
    public String getMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0, compared case-insensitively, is used.
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] macBytes = nif.getHardwareAddress();
                // A wlan0 interface without a readable hardware address yields an empty string,
                // not the default below.
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two upper-case hex digits and a colon, and the trailing
                    // colon is removed. For example, bytes 0A and 1B give "0A:1B".
                    res1.append(String.format("%02X:", b));
                }
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ignore) {
        }
        // Returned when there is no wlan0 interface or when enumeration throws.
        return "02:00:00:00:00:00";
    }

}
