/*
 * Sends load telemetry through KCLogReporter. Package downloads are reported as HybridLoadMsg,
 * with intervals measured from the start time stored in PackageInfo2 via setSize. Page loads build
 * a JSONObject per payload string in pendingLoads, filled with timestamps by the record methods.
 * recordLoadMessage, given its final message type and data, merges extra fields and triggers
 * reportSuccess or reportFailure. Those send a WebViewLoadMsg carrying the whole entry and an
 * elapsed time, then drop the entry.
 */
package com.kwad.sdk.core.webview.js.whitelist;

import android.text.TextUtils;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.webview.hybrid.PageLoadTimer;
import com.kwad.sdk.pkginfo.PackageInfo2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 加载上报
 */
public final class LoadReporter {

    /**
     * Created lazily by getOrCreateInfo; removed by reportWebViewLoad and by recordLoadMessage's
     * final branch, so an entry whose final message never arrives stays in the map.
     */
    public static final Map<String, JSONObject> pendingLoads = new HashMap<>();
    /**
     * Only the first recordLoadStart after the class loads records 1; every later call records 2.
     */
    public static boolean isFirstLoad = true;

    public static void reportState(PackageInfo2 packageInfo, int state) {
        // For example, a start time of 1000 ms stored by the downloader and a current time of 1500
        // ms give the interval "500".
        long interval = System.currentTimeMillis() - packageInfo.getSize();
        KCLogReporter.reportEvent(StringDecoder.decode(""), new HybridLoadMsg()
                .setSceneId(packageInfo.packageName)
                .setH5Version(packageInfo.version)
                .setLoadType(packageInfo.loadType)
                .setState(state)
                .setPackageUrl(packageInfo.packageUrl)
                .setInterval(String.valueOf(interval)));
    }

    public static void recordStage(String payload, String state) {
        JSONObject info = getOrCreateInfo(payload);
        // A repeated stage name overwrites the earlier timestamp under the same key.
        JsonUtils.putValue(info, StringDecoder.decode("") + state, System.currentTimeMillis());
    }

    /**
     * 上报成功
     */
    private static void reportSuccess(String url, String payload) {
        reportWebViewLoad(url, payload, 1, "");
    }

    /**
     * 上报失败
     */
    public static void reportFailure(String url, String errorMsg) {
        // The empty payload means the cost lookup uses whatever entry is stored under "". Usually
        // there is none, so the interval is reported as -3.
        reportWebViewLoad(url, "", 2, errorMsg);
    }

    public static void recordLoadDetail(String payload, String type, String url) {
        String name = url;
        // When the URL contains the separator, only the text after its last occurrence is used in
        // the key; otherwise the whole URL is.
        if (url.contains(StringDecoder.decode(""))) {
            int index = url.lastIndexOf(StringDecoder.decode(""));
            name = url.substring(index + 1);
        }
        JSONObject info = getOrCreateInfo(payload);
        JsonUtils.putValue(info, StringDecoder.decode("") + type + StringDecoder.decode("") + name,
                System.currentTimeMillis());
    }

    public static void recordResourceDetail(String payload, String type, String url) {
        String name = url;
        // Builds its key the same way as recordLoadDetail.
        if (url.contains(StringDecoder.decode(""))) {
            int index = url.lastIndexOf(StringDecoder.decode(""));
            name = url.substring(index + 1);
        }
        JSONObject info = getOrCreateInfo(payload);
        JsonUtils.putValue(info, StringDecoder.decode("") + type + StringDecoder.decode("") + name,
                System.currentTimeMillis());
    }

    private static JSONObject getOrCreateInfo(String payload) {
        JSONObject info = pendingLoads.get(payload);
        if (info == null) {
            info = new JSONObject();
            pendingLoads.put(payload, info);
        }
        return info;
    }

    private static void removeInfo(String payload) {
        pendingLoads.remove(payload);
    }

    public static void recordLoadStart(String payload) {
        JSONObject startInfo = getOrCreateInfo(payload);
        long loadStart = PageLoadTimer.getInstance().getStartTime();
        // -1 marks that PageLoadTimer has no start time; otherwise, for example, a start of 2000
        // ms and a current time of 2300 ms give 300.
        long interval = loadStart <= 0 ? -1 : (System.currentTimeMillis() - loadStart);
        JsonUtils.putValue(startInfo, StringDecoder.decode(""), System.currentTimeMillis());
        JsonUtils.putValue(startInfo, StringDecoder.decode(""), interval);
        JsonUtils.putValue(startInfo, StringDecoder.decode(""),
                isFirstLoad ? 1 : 2);
        isFirstLoad = false;
    }

    public final static class LoadResult {
        /**
         * Filled by OfflineResourceLoader with the reason a resource could not be served.
         */
        public String msg;
    }

    /**
     * 资源加载失败
     */
    public static void reportFailedLoad(PackageInfo2 packageInfo, int state, int failState, String errorMsg) {
        // failState and errorMsg are sent as given; the interval is measured from the time stored
        // by setSize, as in reportState.
        long interval = System.currentTimeMillis() - packageInfo.getSize();
        KCLogReporter.reportEvent(StringDecoder.decode(""), new HybridLoadMsg()
                .setSceneId(packageInfo.packageName)
                .setH5Version(packageInfo.version)
                .setLoadType(packageInfo.loadType)
                .setState(0)
                .setPackageUrl(packageInfo.packageUrl)
                .setFailState(failState)
                .setInterval(String.valueOf(interval))
                .setFailReason(errorMsg));
    }


    public static void reportHybridLoad(String url, String sceneId, int state, String msg, long costTime) {
        String method = StringDecoder.decode("");
        if (state == 2) {
            method = StringDecoder.decode("");
        }
        // Costs over one minute or negative are replaced by -1, so 75000 ms is sent as -1.
        if (costTime > 60 * 1000 || costTime < 0) {
            costTime = -1;
        }
        KCLogReporter.reportHybridEvent(method, new HybridLoadMsg()
                .setSceneId(sceneId)
                .setUrl(url)
                .setState(state)
                .setInterval(String.valueOf(costTime))
                .setFailReason(msg));
    }

    public static void recordLoadMessage(String url, String payload, String type, String data) {
        JSONObject info = getOrCreateInfo(payload);
        JsonUtils.putValue(info, StringDecoder.decode("") + type, System.currentTimeMillis());

        // Only this message type with non-empty data ends the load. Data state 1 reports success
        // and anything else reports failure with the data's reason. The keys of the JSON string in
        // its param field are first copied into the entry.
        if (type.equals(StringDecoder.decode("")) && !TextUtils.isEmpty(data)) {
            try {
                JSONObject result = new JSONObject(data);
                int state = result.optInt(StringDecoder.decode(""));
                String reason = result.optString(StringDecoder.decode(""), "");
                String param = result.optString(StringDecoder.decode(""), "");
                if (!TextUtils.isEmpty(param)) {
                    JSONObject paramData = new JSONObject(param);
                    Iterator<String> keys = paramData.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        info.put(key, paramData.opt(key));
                    }
                }
                if (!TextUtils.isEmpty(url)) {
                    if (state == 1) {
                        // The report must run before the finally block removes the entry, because
                        // reportWebViewLoad reads the entry to compute the cost.
                        reportSuccess(url, payload);
                    } else {
                        reportFailure(url, reason);
                    }
                }
            } catch (Exception e) {
                AdLogger.printStackTrace(e);
            } finally {
                // The entry is removed even when the data fails to parse or the URL is empty, so
                // no report is sent for it.
                removeInfo(payload);
            }
        }
    }

    private static void reportWebViewLoad(String url, String payload, int state, String reason) {
        // Cost codes: -3 means no entry, -2 means the entry has no start timestamp, and -1 means
        // the elapsed time is negative or over 100 s. Otherwise it is the elapsed time; a start at
        // 10000 ms and a current time of 12500 ms give 2500.
        long costTime = 0;
        JSONObject costObject = pendingLoads.get(payload);
        if (costObject == null) {
            costTime = -3;
        } else {
            long costStart = costObject.optLong(StringDecoder.decode(""));
            if (costStart <= 0) {
                costTime = -2;
            } else {
                costTime = System.currentTimeMillis() - costStart;
                if (costTime > 100 * 1000 || costTime < 0) {
                    costTime = -1;
                }
            }
        }

        String method = StringDecoder.decode("");
        if (state == 2) {
            method = StringDecoder.decode("");
        }
        String costInfo = "";
        if (costObject != null) {
            // The whole timing entry is sent as text alongside the single elapsed value.
            costInfo = costObject.toString();
        }
        KCLogReporter.reportEvent(method, new WebViewLoadMsg()
                .setUrl(url)
                .setState(state)
                .setCostTime(costInfo)
                .setInterval(String.valueOf(costTime))
                .setFailReason(reason));
        removeInfo(payload);
    }
}
