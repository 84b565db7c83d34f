/*
 * Builds an install tips card for an ad whose package is the test activity's own, attaches it to a
 * bare container and checks that its text names the app. A click on the card's button must then
 * start an activity in that package. After the main looper has run for one second, the container
 * must be empty again.
 */
package com.kwad.sdk.installtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The launch tips card names the installed app; its button opens the app and the card leaves. */
@RunWith(RobolectricTestRunner.class)
public class InstallTipsCardTest {

    @Test
    public void launchButtonOpensTheAppAndDismissesTheCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KsAdSDK.init(activity.getApplication());
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdInfo adInfo = new AdInfo();
        adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
        adInfo.adBaseInfo.appName = "Walk";
        // The activity's own package is used because it is one Robolectric knows as installed, so
        // the launch can resolve and the started intent can be compared against it.
        adInfo.adBaseInfo.appPackageName = activity.getPackageName();
        AdTemplate template = new AdTemplate();
        template.adInfoList = Collections.singletonList(adInfo);

        InstallTipsCard card = new InstallTipsCard(activity, template, false, false, false);
        card.attachTo(container);
        assertEquals(1, container.getChildCount());
        TextView content = container.findViewById(R.id.ksad_install_tips_content);
        // The card's actual text is also the assertion message, so a failure shows what the card
        // said instead of the name.
        assertTrue(content.getText().toString(), content.getText().toString().contains("Walk"));

        container.findViewById(R.id.ksad_install_tips_install).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName(), started.getComponent().getPackageName());
        // The removal is read only after one second of queued main-looper work has run, so a
        // removal posted with a delay of up to a second still counts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, container.getChildCount());
    }
}
