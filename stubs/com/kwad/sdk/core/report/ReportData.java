// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.sdk.core.report.ReportData (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.report;

public class ReportData {
    public static class AdReportDetail extends com.kwad.sdk.core.response.a.a {
        public int adStyle;
        public String adnName;
        public int adnStatus;
        public int adnType;
        public int adxResult;
        public String appVersion;
        public int bidStatus;
        public int bidType;
        public int cacheStatus;
        public int clickType;
        public int closeType;
        public int contentType;
        public int downloadSource;
        public int downloadStatus;
        public long duration;
        public int errorCode;
        public String errorMsg;
        public String extraData;
        public ReportExtraInfo extraInfo;
        public int installStatus;
        public int itemPosition;
        public int loadStatus;
        public long loadTime;
        public long materialId;
        public int networkType;
        public String packageName;
        public int pageType;
        public int playCount;
        public int playStatus;
        public int priority;
        public double progress;
        public int rankIndex;
        public int renderStatus;
        public long renderTime;
        public int renderType;
        public int reportSubType;
        public int reportType;
        public String requestId;
        public int requestType;
        public int retryCount;
        public String sceneId;
        public int sceneType;
        public int screenOrientation;
        public String sessionId;
        public long showTime;
        public long startTime;
        public String templateId;
        public String templateVersion;
        public int viewHeight;
        public int viewWidth;
    }

    public static class ReportExtraInfo extends com.kwad.sdk.core.response.a.a {
    }
}
