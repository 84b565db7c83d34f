/*
 * Holds elapsed time, device score and a tag string for a report. loadDeviceScore copies the score
 * from ConfigService when that service is available and otherwise leaves deviceScore at its
 * default of 0.
 */
package com.kwad.sdk.commercial.params;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;

public class ReportParams {

    public double elapsedTime;

    public double deviceScore;

    public String reportTag = StringDecoder.decode("");

    public final void loadDeviceScore() {
        ConfigService configService = ServiceProvider.get(ConfigService.class);
        if (configService != null) {
            deviceScore = configService.getDeviceScore();
        }
    }
}
