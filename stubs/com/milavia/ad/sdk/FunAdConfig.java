// Stand-in for the ad aggregation SDK's configuration (not served by any registry): the user id handed to the
// ad networks and whether videos play with sound.
package com.milavia.ad.sdk;

public class FunAdConfig {
    public String userId = "";
    public boolean isVideoSoundEnable = true;
}
