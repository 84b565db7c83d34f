// Stand-in for the ad SDK's data model com.kwad.sdk.core.response.model.PhotoInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

public class PhotoInfo extends com.kwad.sdk.core.response.a.a {
    public BaseInfo baseInfo;
    public String mOriginJString;
    public VideoInfo videoInfo;

    public static class BaseInfo extends com.kwad.sdk.core.response.a.a {
        public long commentCount;
        public int contentSourceType;
        public long createTime;
        public long likeCount;
        public int photoDescribeSize;
        public long photoId;
        public int photoTitleSize;
        public long playTimes;
        public String recoExt;
        public String sdkExtraData;
        public String shareUrl;
        public String title;
        public boolean toolbarDisable;
        public String videoDesc;
        public long videoUrlCacheTime;
        public long viewCount;
        public int waterMarkPosition;
        public long waterMarkShowDuration;
    }

    public static class VideoInfo extends com.kwad.sdk.core.response.a.a {
        public long duration;
        public String firstFrame;
        public int height;
        public double heightRatio;
        public double leftRatio;
        public String manifest;
        public int size;
        public double topRatio;
        public String videoUrl;
        public int width;
        public double widthRatio;
    }
}
