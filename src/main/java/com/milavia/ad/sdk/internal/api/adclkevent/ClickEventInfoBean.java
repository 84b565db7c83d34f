/*
 * Holds one tap's touch data, filled on the down and up events and read when the click report is
 * built; zero, or -1 for toolType, marks a value not yet recorded.
 */
package com.milavia.ad.sdk.internal.api.adclkevent;

import com.cloud.step.walk.StringDecoder;

public class ClickEventInfoBean {

    public String type = StringDecoder.decode("");
    public String caseType;
    public String ext; // 扩展字段
    
    public float actionDownX;
    public float actionDownY;
    public float actionDownRawX;
    public float actionDownRawY;
    public float actionUpX;
    public float actionUpY;
    public float actionUpRawX;
    public float actionUpRawY;
    public long actionDownTs;
    public long actionUpTs;
    public float pressure;
    public float size;
    // 小于 0 表示未记录
    public int toolType = -1;
    public int source;
    public int deviceId;

    // 按下时的数据记录
    public float downPressure;
    public float downSize;
    public int downToolType;
    public int downSource;
    public int downDeviceId;
    
    // 本视图原始位置
    public float viewOrignRawX;
    public float viewOrignRawY;

    // 本视图宽度高度
    public int viewWidth;
    public int viewHeight;
}
