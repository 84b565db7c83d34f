// Stand-in for the ad aggregation SDK's click recorder (not served by any registry): copies a touch on an ad's
// window into the click info, the press into the "down" fields and the release into the "up" fields.
package com.milavia.ad.sdk.internal.api.adclkevent;

import android.view.MotionEvent;

public final class FunDealClkEventUtil {
    private FunDealClkEventUtil() {
    }

    public static void fillEventInfo(MotionEvent event, ClickEventInfoBean info) {
        if (info == null) return;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                info.actionDownX = event.getX();
                info.actionDownY = event.getY();
                info.actionDownRawX = event.getRawX();
                info.actionDownRawY = event.getRawY();
                info.actionDownTs = System.currentTimeMillis();
                info.downPressure = event.getPressure();
                info.downSize = event.getSize();
                info.downToolType = event.getToolType(0);
                info.downSource = event.getSource();
                info.downDeviceId = event.getDeviceId();
                info.viewOrignRawX = event.getRawX() - event.getX();
                info.viewOrignRawY = event.getRawY() - event.getY();
                break;
            case MotionEvent.ACTION_UP:
                info.actionUpX = event.getX();
                info.actionUpY = event.getY();
                info.actionUpRawX = event.getRawX();
                info.actionUpRawY = event.getRawY();
                info.actionUpTs = System.currentTimeMillis();
                info.pressure = event.getPressure();
                info.size = event.getSize();
                info.toolType = event.getToolType(0);
                info.source = event.getSource();
                info.deviceId = event.getDeviceId();
                break;
            default:
                break;
        }
    }
}
