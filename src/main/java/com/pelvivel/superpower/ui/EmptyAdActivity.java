/*
 * Shows an ad from an otherwise empty activity, then opens MainActivity with WFBHEmptyWPAcitity on
 * top of it and finishes itself. The ad request is posted to the decor view rather than made
 * directly in onCreate. The same two activities are opened and this one finishes in each of three
 * cases: the ad closes, the ad fails, or the activity is resumed a second time.
 */
package com.pelvivel.superpower.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import com.ad.FLAdLoader;
import com.cloud.step.walk.AdError;
import com.cloud.step.walk.AdListenerAdapter2;
import com.cloud.step.walk.StringDecoder;
import com.pelvivel.superpower.ui.activity.WFBHEmptyWPAcitity;
import com.pelvivel.superpower.ui.main.MainActivity;

public class EmptyAdActivity extends Activity {

    /**
     * Stays false until the first onResume ends, so later resumes can be told apart from the
     * activity's first appearance.
     */
    public boolean hasResumed = false;

    static {
        if (StringDecoder.decode("").equals(StringDecoder.decode(""))) {
            StringDecoder.decode("");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Posting to the decor view runs the ad request from the main thread's queue after
                // onCreate has returned.
                decorView.post(new Runnable() {
                    @Override
                    public void run() {
                        FLAdLoader adLoader = FLAdLoader.create(EmptyAdActivity.this, StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        adLoader.setAdListener(new AdListenerAdapter2() {
                            @Override
                            public void onAdClosed() {
                                super.onAdFinished();
                                Intent intent = new Intent(EmptyAdActivity.this, WFBHEmptyWPAcitity.class);
                                Intent intent2 = new Intent(EmptyAdActivity.this, MainActivity.class);
                                // MainActivity is first in the array, so it sits beneath
                                // WFBHEmptyWPAcitity and pressing back from that screen lands on
                                // the main screen.
                                startActivities(new Intent[]{intent2, intent});
                                finish();
                            }

                            @Override
                            public void onAdFailed(AdError adError) {
                                super.onAdFailed(adError);
                                Intent intent = new Intent(EmptyAdActivity.this, WFBHEmptyWPAcitity.class);
                                Intent intent2 = new Intent(EmptyAdActivity.this, MainActivity.class);
                                // The failure path opens the same pair as the close path, so the
                                // user is never left on the blank screen.
                                startActivities(new Intent[]{intent2, intent});
                                finish();
                            }
                        });
                        adLoader.show(EmptyAdActivity.this);
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A second resume means the user left this screen and came back, and the activity then
        // moves on as if the ad had closed.
        if (hasResumed) {
            Intent intent = new Intent(this, WFBHEmptyWPAcitity.class);
            Intent intent0 = new Intent(this, MainActivity.class);
            startActivities(new Intent[]{intent0, intent});
            finish();
        }
        hasResumed = true;
    }
}
