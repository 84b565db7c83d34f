/*
 * Opens AboutUsActivity and ContactUsActivity with Robolectric and clicks their views. The about
 * page's two links must start WebViewActivity with the right title extra, and the back buttons on
 * both pages must finish them.
 */
package com.pelvivel.superpower.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cloud.step.walk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Me tab's about page (version, privacy policy and user agreement pages) and contact page. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndContactTest {
    @Test
    public void aboutShowsTheVersionAndOpensTheTerms() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The expected version line is built from the same rl format resource, so the check
        // follows that resource's wording.
        assertEquals(about.getString(R.string.rl, ""), ((TextView) about.findViewById(R.id.tv_about_version_name)).getText().toString());

        about.findViewById(R.id.tv_about_privacy_policy).performClick();
        // Both links open the same WebViewActivity; only the title extra, w5 or rq, tells the two
        // pages apart.
        Intent policy = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(about.getString(R.string.w5), policy.getStringExtra("title"));

        about.findViewById(R.id.tv_about_user_agreement).performClick();
        assertEquals(about.getString(R.string.rq), shadowOf(about).getNextStartedActivity().getStringExtra("title"));

        // isFinishing only shows that finish was called; Robolectric does not destroy the activity
        // by itself.
        about.findViewById(R.id.iv_btn_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void contactClosesOnBack() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        contact.findViewById(R.id.iv_btn_back).performClick();
        assertTrue(contact.isFinishing());
    }
}
