/*
 * Loads a native ad for position 9001 and checks what the listener receives, then loads with an
 * empty position text and checks the error code. The answer comes back on the main looper, so the
 * first load is awaited with short real sleeps and looper idling in between. The empty request is
 * settled by a single idle.
 */
package com.kwad.components.ad.visibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.network.ErrorCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A native load request is built from the scene; the server's answer reaches the listener on the main thread, an empty answer as an error. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {

    @Test
    public void sceneRequestAnswerReachesListener() throws Exception {
        List<KsNativeAd> loaded = new ArrayList<>();
        // A one-element array lets the anonymous listener record the last error code.
        int[] error = {0};
        KsLoadManager.NativeAdListener listener = new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                error[0] = code;
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> ads) {
                loaded.addAll(ads);
            }
        };
        NativeAdLoader.loadNativeAd(new KsScene.Builder(9001L).build(), listener);
        // Runs up to 100 rounds of 20 ms and stops once an ad has arrived.
        for (int i = 0; i < 100 && loaded.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, loaded.size());
        NativeAdImpl ad = (NativeAdImpl) loaded.get(0);
        assertEquals(9001L, ad.getAdTemplate().posId);
        // The expected style and a non-null scene show that the template was filled in from this
        // request.
        assertEquals(10000, ad.getAdTemplate().adStyle);
        assertNotNull(ad.getAdTemplate().mAdScene);

        // The String overload with empty text gets no ad, and onError receives NO_DATA.
        NativeAdLoader.loadNativeAd("", listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ErrorCodes.NO_DATA.errorCode, error[0]);
    }
}
