/*
 * Runs a real rewarded video load for a scene with position 7001 and records what the listener
 * hears. The answer arrives asynchronously, so the test alternates short sleeps with idling the
 * main looper until the load callback fires. The result callback and the load callback fill
 * separate lists, which shows that each one fires once with one ad.
 */
package com.kwad.components.ad.reward.load;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.components.ad.reward.d_2;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A rewarded load request is built from the scene; the server's image ad is handed out and then reported loaded. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoLoaderTest {

    @Test
    public void sceneRequestAnswerReachesListener() throws Exception {
        // The SDK is initialised with Robolectric's application before any load is requested.
        KsAdSDK.init(RuntimeEnvironment.getApplication());
        List<KsRewardVideoAd> results = new ArrayList<>();
        List<KsRewardVideoAd> loaded = new ArrayList<>();
        KsLoadManager.RewardVideoAdListener listener = new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> ads) {
                results.addAll(ads);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
                loaded.addAll(ads);
            }
        };
        // Position id 7001 is checked later on the returned template, which proves the request was
        // built from this scene.
        RewardVideoLoader.loadRewardVideoAd(new KsScene.Builder(7001L).build(), listener);
        // Runs up to 100 rounds of 20 ms, about two seconds, and stops as soon as the load
        // callback has added an ad.
        for (int i = 0; i < 100 && loaded.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        assertEquals(1, loaded.size());
        // The cast pins the concrete type that is handed out. Any other class fails here with a
        // ClassCastException rather than at an assertion.
        d_2 ad = (d_2) loaded.get(0);
        assertEquals(7001L, ad.getAdTemplate().posId);
        assertEquals(2, ad.getAdTemplate().adStyle);
    }
}
