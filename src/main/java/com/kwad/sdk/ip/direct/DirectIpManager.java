/*
 * Keeps server-supplied direct IP lists in three tiers (recommended, backup, other), measures
 * their TCP connect latency, and picks one IP that getIpByHost hands out in place of normal name
 * resolution. updateIpInfo stores the raw lists, starts a single worker HandlerThread and posts
 * message 1, which probes the lists into runtime candidate lists and then selects an IP. Selection
 * prefers a random recommended IP, then a weighted backup IP, then the lowest-ordered "other" IP
 * below maxLatency. scheduleSwitch posts message 2 so reportFailure drops the failing IP, picks
 * another and re-probes. All state is static and shared between callers and the worker thread.
 */
package com.kwad.sdk.ip.direct;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.HostConfig;
import com.kwad.sdk.core.NetworkMonitor;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.service.api.ConfigService;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 直接ip管理器
 * 用于存储直接ip列表，提供ip选择以及ip优化（tcping测速、按权重选择）的能力
 */
public final class DirectIpManager {

    /*******************************************缓存的配置和工作线程******************************/
    private static int maxLatency = -1;

    /**
     * Set only by updateIpInfo from ConfigService; while false, getIpByHost and scheduleSwitch
     * return at once.
     */
    private static volatile boolean httpDnsEnabled = false;

    /**
     * The IP handed out by getCurrentIp; it is null until a selection succeeds and again after
     * removeCurrentCandidate.
     */
    private static DirectIp currentCandidate;

    private static HandlerThread workerThread;

    private static Handler workerHandler;

    /*******************************************从服务端读取的原始推荐ip列表******************************/
    private static List<IpInfo> recommendList = new ArrayList<>();
    private static List<IpInfo> backUpList = new ArrayList<>();
    private static List<IpInfo> otherList = new ArrayList<>();

    /*******************************************运行时候的数据******************************/
    private static List<DirectIp> recommendCandidates = new ArrayList<>();
    private static List<DirectIp> backUpCandidates = new ArrayList<>();
    /**
     * Holds successful probes of the "other" list, ordered by DirectIp's natural ordering;
     * selectFastest only reads its head.
     */
    private static PriorityBlockingQueue<DirectIp> fastestQueue = new PriorityBlockingQueue<>();

    /*******************************************其他******************************/
    private static AtomicInteger failCount = new AtomicInteger(0);

    /**
     * Set by refreshIps while it probes, so scheduleRefresh skips posting and a nested refreshIps
     * only clears the lists.
     */
    private static volatile boolean refreshing = false;

    private static float recommendAvgLatency = -1;

    private static float backUpAvgLatency = -1;

    private static float otherAvgLatency = -1;

    /**
     * Records which tier the current IP came from: 1 recommended, 2 backup, 3 other, 0 after
     * reportFailure resets it.
     */
    private static int type = 0;

    /**
     * Once true, shouldUseDns returns false for good, because nothing in this class sets it back
     * to false.
     */
    private static volatile boolean networkChangedAfterInit = false;
    private static volatile boolean networkCallbackFired = false;

    private static NetworkMonitor.NetworkStateListener networkListener = new NetworkMonitor.NetworkStateListener() {
        @Override
        public void onNetworkStateChanged(NetworkMonitor.NetworkState networkState) {
            AdLogger.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            // The first callback arrives after registration and reflects the current state, not a
            // change, so only the second and later callbacks mark a switch.
            if (networkCallbackFired) {
                // 首次回调只做标记，之后的回调才视为网络切换
                networkChangedAfterInit = true;
                AdLogger.debug(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            } else {
                networkCallbackFired = true;
            }
        }
    };

    /**
     * Runs refreshIps on whichever thread executes this Runnable, with no selection afterwards.
     */
    private static Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshIpsAsync();
        }
    };

    /**
     * 更新DirectIpManager中对应的ip列表
     */
    public static void updateIpInfo(HttpDnsInfo httpDnsInfo) {
        if (httpDnsInfo == null) {
            return;
        }

        // A missing ConfigService leaves httpDnsEnabled at its previous value and the lists
        // untouched.
        ConfigService configService = ServiceProvider.get(ConfigService.class);
        if (configService == null) {
            AdLogger.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        httpDnsEnabled = configService.isHttpDnsEnabled();
        AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + httpDnsEnabled);
        if (!httpDnsEnabled) {
            return;
        }

        AdLogger.debug(StringDecoder.decode(""), httpDnsInfo.toString());
        // The fields now point to the lists inside httpDnsInfo; removeIpFromLists later removes
        // entries from these same lists.
        recommendList = httpDnsInfo.recommendList;
        backUpList = httpDnsInfo.backUpList;
        otherList = httpDnsInfo.otherList;
        // An update in which all three lists are empty returns before init, so no worker thread is
        // created.
        if (recommendList.isEmpty() && backUpList.isEmpty() && otherList.isEmpty()) {
            AdLogger.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        // init must run first so that workerHandler exists when scheduleRefresh checks it.
        init();
        scheduleRefresh();
    }

    private static void scheduleRefresh() {
        if (refreshing || workerHandler == null) {
            return;
        }
        // Message 1 makes the worker refresh and then select, so the probing network calls stay
        // off the caller's thread.
        workerHandler.obtainMessage(1).sendToTarget();
    }

    private static void init() {
        // Returns early on every call after the first, so the thread, handler and network listener
        // are each created only once.
        if (workerThread != null) {
            return;
        }
        workerThread = new HandlerThread(StringDecoder.decode(""));
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case 1:
                        // Refresh must finish before selection, because selectIp reads the
                        // candidate lists that refreshIps rebuilds.
                        refreshIpsAsync();
                        selectIpAsync();
                        break;
                    case 2:
                        reportFailure();
                        break;
                    default:
                        break;
                }
            }
        };
        AppContextService appContextService = ServiceProvider.get(AppContextService.class);
        if (appContextService != null) {
            NetworkMonitor.getInstance().registerListener(appContextService.getContext(), networkListener);
        }
    }

    /**
     * 重新测速各类型ip，刷新候选列表和平均延迟
     */
    private static void refreshIps() {
        // maxLatency has to be loaded before any probe, since it sets both the probe wait time and
        // the acceptance limit.
        loadMaxLatency();
        List<IpInfo> recommendIps = recommendList;
        List<IpInfo> backUpIps = backUpList;

        // The runtime lists are emptied before the refreshing check, so a call made during a
        // running refresh still clears them.
        clear();
        if (refreshing) {
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            refreshing = true;

            computeRecommendLatency(recommendIps);
            computeBackUpLatency(backUpIps);
            // The "other" list is probed only when both preferred tiers produced no candidate and
            // the config allows it.
            if (recommendCandidates.isEmpty() && backUpCandidates.isEmpty()) {
                ConfigService configService = ServiceProvider.get(ConfigService.class);
                if (configService == null) {
                    // Every exit path resets refreshing, otherwise scheduleRefresh would never
                    // post again.
                    refreshing = false;
                    return;
                }
                if (!configService.isHttpDnsProbeOtherEnabled()) {
                    AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    refreshing = false;
                    return;
                }
                probeOtherIps();
            }
            refreshing = false;
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    /**
     * 选择一个本次使用的ip
     * recommend > backUp > fastest
     */
    private static void selectIp() {
        if (!selectFromCandidates()) {
            selectFastest();
        }
    }

    /**
     * 从推荐和备用列表中选择ip
     */
    private static boolean selectFromCandidates() {
        List<DirectIp> recommend = recommendCandidates;
        List<DirectIp> backUp = backUpCandidates;

        // A tier is chosen only if it still has candidates; if neither has any, false lets
        // selectIp fall through to selectFastest.
        if (!recommend.isEmpty()) {
            // 推荐列表非空，随机取一个
            currentCandidate = recommend.get(new Random().nextInt(recommend.size()));
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + currentCandidate);
            type = 1;
            return true;
        } else if (!backUp.isEmpty()) {
            // 备用列表非空，按权重选一个
            Random random = new Random();
            int weightSum = 0;
            for (DirectIp ip : backUp) {
                weightSum += ip.getWeight();
            }
            // 权重总和为0时取第一个
            int target = weightSum > 0 ? random.nextInt(weightSum) : 0;
            // With a weight sum of 0, target 0 never goes negative, so index keeps its default and
            // the first backup is used.
            int index = 0;
            for (int i = 0; i < backUp.size(); i++) {
                target -= backUp.get(i).getWeight();
                if (target < 0) {
                    index = i;
                    break;
                }
            }
            currentCandidate = backUp.get(index);
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + currentCandidate);
            type = 2;
            return true;
        }
        return false;
    }

    /**
     * 对other中的ip进行tcping测试
     */
    private static void probeOtherIps() {
        List<IpInfo> others = otherList;
        if (others.isEmpty()) {
            return;
        }
        for (IpInfo ipInfo : others) {
            if (ipInfo != null && !TextUtils.isEmpty(ipInfo.ip)) {
                DirectIp directIp = IpProbe.probeIp(ipInfo.ip, maxLatency);
                if (directIp.isSuccess()) {
                    fastestQueue.offer(directIp);
                }
            }
        }

        // The head is the least element by DirectIp ordering, so otherAvgLatency holds that one
        // IP's score, not a mean over all of them.
        DirectIp fastest = fastestQueue.peek();
        if (fastest != null) {
            otherAvgLatency = fastest.getScore();
        }
    }

    /**
     * 从other列表中选择最优ip
     */
    private static void selectFastest() {
        PriorityBlockingQueue<DirectIp> ips = fastestQueue;
        if (ips.isEmpty()) {
            return;
        }
        DirectIp fastest = ips.peek();
        // Other IPs enter the queue on success alone, with no latency limit, so the limit is
        // applied here; if it fails, currentCandidate is left unchanged.
        if (fastest.getScore() < maxLatency) {
            currentCandidate = fastest;
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + currentCandidate);
            type = 3;
        }
    }

    /**
     * 计算获取推荐类型的ip列表中的各个ip的延迟数据
     *
     * @param recommendList 推荐类型ip列表
     */
    private static void computeRecommendLatency(List<IpInfo> recommendList) {

        probeAndCollect(recommendList, recommendCandidates);
        // Plain mean, for example scores 40 and 60 give 50; an empty result keeps the previous
        // value, which starts at -1.
        if (!recommendCandidates.isEmpty()) {
            float averageLatency, averageLatencySum = 0f;
            for (DirectIp item : recommendCandidates) {
                averageLatencySum += item.getScore();
            }
            averageLatency = averageLatencySum / recommendCandidates.size();
            recommendAvgLatency = averageLatency;
        }
    }

    /**
     * 计算获取备用类型的ip列表中的各个ip的延迟数据
     *
     * @param backUpList 备用类型ip列表
     */
    private static void computeBackUpLatency(List<IpInfo> backUpList) {

        probeAndCollect(backUpList, backUpCandidates);
        if (backUpCandidates.isEmpty()) {
            return;
        }
        // 计算权重的总和
        int weightSum = 0;
        float scoreSum = 0;
        for (DirectIp item : backUpCandidates) {
            weightSum += item.getWeight();
            // Weighted mean, for example weights 1 and 3 with scores 100 and 20 give (100+60)/4 =
            // 40.
            scoreSum += item.getWeight() * item.getScore();
        }
        // 计算得分的加权平均值
        if (weightSum != 0) {
            backUpAvgLatency = scoreSum / weightSum;
        }
    }

    private static void loadMaxLatency() {
        // Loaded only once while still -1; without ConfigService the limit falls back to 200, in
        // the same unit as the probe latencies.
        if (maxLatency == -1) {
            ConfigService configService = ServiceProvider.get(ConfigService.class);
            if (configService != null) {
                maxLatency = configService.getHttpDnsMaxLatency();
            } else {
                maxLatency = 200;
            }
        }
    }

    private static boolean shouldUseDns() {
        if (networkChangedAfterInit) {
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }
        int failures = failCount.get();
        AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + failures);
        // Up to three failures still allow direct IPs; the fourth reportFailure turns them off,
        // since failCount is never decremented here.
        return failures <= 3;
    }

    public static String getCurrentIp() {
        DirectIp candidate = currentCandidate;
        String ip = "";
        // An empty string means "no IP", which callers treat as falling back to normal resolution.
        if (candidate != null) {
            ip = candidate.getIp();
        }
        return ip;
    }

    public static float getRecommendAvgLatency() {
        return recommendAvgLatency;
    }

    public static float getBackUpAvgLatency() {
        return backUpAvgLatency;
    }

    public static float getOtherAvgLatency() {
        return otherAvgLatency;
    }

    private static void incrementFailCount() {
        failCount.getAndIncrement();
        AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + failCount.intValue());
    }


    /**
     * 切换ip选择器当前选择的ip和失败次数统计器计数
     */
    public static void scheduleSwitch() {
        if (!httpDnsEnabled) {
            return;
        }
        DirectIp candidate = currentCandidate;
        // Without a current IP there is nothing to report, so no failure is counted.
        String ip = candidate == null ? "" : candidate.getIp();
        if (TextUtils.isEmpty(ip)) {
            return;
        }
        if (workerHandler != null) {
            // Message 2 runs reportFailure on the worker thread, after any refresh already queued.
            workerHandler.obtainMessage(2).sendToTarget();
        }
    }

    /**
     * 当前选中的ip访问失败后调用
     * 失败次数统计器计数，ip选择器选择新的ip
     */
    public static void reportFailure() {
        // Order matters: the IP is taken out of the raw lists so the refresh below does not probe
        // it again, and out of the candidate lists so selectIp cannot pick it again.
        incrementFailCount();
        removeIpFromLists();
        removeCurrentCandidate();
        type = 0;
        selectIp();
        // This refresh rebuilds the candidate lists but does not select, so currentCandidate stays
        // as selectIp left it.
        refreshIps();
    }

    /**
     * 移除列表中的对应ip，使其不再次被选择
     */
    private static void removeIpFromLists() {

        String ip = currentCandidate == null ? "" : currentCandidate.getIp();
        if (TextUtils.isEmpty(ip)) {
            return;
        }

        IpInfo recommendIp = null;
        // Only the first matching entry in each list is removed; a duplicate IP further down stays
        // and can be probed again.
        for (IpInfo ipInfo : recommendList) {
            if (ipInfo != null && TextUtils.equals(ip, ipInfo.ip)) {
                recommendIp = ipInfo;
                break;
            }
        }
        if (recommendIp != null) {
            recommendList.remove(recommendIp);
        }

        IpInfo backUpIp = null;
        for (IpInfo ipInfo : backUpList) {
            if (ipInfo != null && TextUtils.equals(ip, ipInfo.ip)) {
                backUpIp = ipInfo;
                break;
            }
        }
        if (backUpIp != null) {
            backUpList.remove(backUpIp);
        }

        IpInfo otherIp = null;
        for (IpInfo ipInfo : otherList) {
            if (ipInfo != null && TextUtils.equals(ip, ipInfo.ip)) {
                otherIp = ipInfo;
                break;
            }
        }
        if (otherIp != null) {
            otherList.remove(otherIp);
        }
    }

    private static void removeCurrentCandidate() {

        if (currentCandidate == null) {
            return;
        }

        if (recommendCandidates != null && !recommendCandidates.isEmpty()) {
            // contains and remove match by DirectIp equality, so the chosen instance itself is
            // removed.
            if (recommendCandidates.contains(currentCandidate)) {
                recommendCandidates.remove(currentCandidate);
                // 数组移除对象
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + currentCandidate);
            }
        }

        if (backUpCandidates != null && !backUpCandidates.isEmpty()) {
            if (backUpCandidates.contains(currentCandidate)) {
                backUpCandidates.remove(currentCandidate);
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + currentCandidate);
            }
            DirectIp ip = null;
            // A second pass removes the first backup whose IP string matches, even when it is a
            // different DirectIp instance.
            for (DirectIp item : backUpCandidates) {
                if (item != null && TextUtils.equals(item.getIp(), currentCandidate.getIp())) {
                    ip = item;
                    AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + ip.getIp());
                    break;
                }
            }
            if (ip != null) {
                backUpCandidates.remove(ip);
                AdLogger.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + ip);
            }
        }

        DirectIp fastest = fastestQueue.peek();
        // The queue is only popped when its head is this exact instance; a matching IP deeper in
        // the queue stays.
        if (fastest != null && fastest == currentCandidate) {
            fastestQueue.poll();
        }

        // Clearing the candidate makes getCurrentIp return empty until selectIp picks another IP.
        currentCandidate = null;
    }

    private static void clear() {
        recommendCandidates.clear();
        backUpCandidates.clear();
        fastestQueue.clear();
    }

    /**
     * 根据不同的ip类型列表，计算不同类型ip的延迟并添加进各自的列表中
     *
     * @param list   各类型ip的原始配置列表
     * @param target 测速成功且延迟低于上限的ip加入的列表
     */
    private static void probeAndCollect(List<IpInfo> list, List<DirectIp> target) {
        if (list == null) {
            return;
        }
        for (IpInfo item : list) {
            if (item != null && !TextUtils.isEmpty(item.ip)) {
                AdLogger.debug(StringDecoder.decode(""), item.toString());
                DirectIp ip = IpProbe.probeIp(item.ip, maxLatency);
                // The server weight is copied before the check so that backup candidates keep
                // their weight for weighted selection and averaging.
                ip.setWeight(item.weight);
                // Unlike probeOtherIps, these tiers also require a score strictly below
                // maxLatency.
                if (ip.isSuccess() && ip.getScore() < maxLatency) {
                    target.add(ip);
                }
            }
        }
    }


    /**
     * 根据域名获取当前使用的ip
     *
     * @param host 域名
     * @return 当前ip，空字符串表示降级
     */
    @Nullable
    public static String getIpByHost(String host) {
        if (!httpDnsEnabled) {
            AdLogger.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            // Each gate returns an empty string, which signals the caller to resolve the host
            // normally.
            return "";
        }
        if (isHostMismatch(host)) {
            AdLogger.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + host);
            return "";
        }
        if (!shouldUseDns()) {
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return "";
        }
        String ip = getCurrentIp();
        AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + ip);
        return ip;
    }

    private static boolean isHostMismatch(String host) {
        // The host, prefixed with a decoded constant, must equal HostConfig.getHostUrl() exactly;
        // any other host is refused a direct IP.
        boolean mismatch = !TextUtils.equals(StringDecoder.decode("") + host, HostConfig.getHostUrl());
        if (mismatch) {
            AdLogger.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + HostConfig.getHostUrl()
                            + StringDecoder.decode("") + host);
        }
        return mismatch;
    }


    public static int getType() {
        return type;
    }

    /**
     * Runs on the calling thread; only message 1 on workerHandler moves the work onto the worker
     * thread.
     */
    public static void refreshIpsAsync() {
        refreshIps();
    }

    public static void selectIpAsync() {
        selectIp();
    }
}
