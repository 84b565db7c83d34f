// Stand-in for the ad aggregation SDK's show listener (not served by any registry): what a shown ad reports,
// each with the app's slot id (and the network's slot id and the request id where given).
package com.milavia.ad.sdk;

public interface FunAdInteractionListener {
    void onAdShow(String sid, String pid, String tid);

    void onAdClicked(String sid, String pid, String tid);

    void onRewardedVideo(String sid, String pid, String tid);

    void onAdClose(String sid);

    void onAdError(String sid);
}
