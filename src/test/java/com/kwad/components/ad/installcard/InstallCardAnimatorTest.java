/*
 * Builds a view tree that holds the install container and its start and action buttons by id, and
 * lays the container out at 300 by 100. InstallCardAnimator then finds these views from the root.
 * The main looper runs on a fake clock, so the animator's timed steps happen without real waiting.
 * Between phases the test resets the start button's width to 1, which shows whether another pass
 * sizes the button again.
 */
package com.kwad.components.ad.installcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;

import com.kwad.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The install card sizes its buttons to the card, replays after a pause, and stops when cancelled. */
@RunWith(RobolectricTestRunner.class)
public class InstallCardAnimatorTest {

    @Test
    public void growsActionThenStartAndReplaysUntilCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        FrameLayout container = new FrameLayout(context);
        container.setId(R.id.ksad_reward_apk_info_install_container);
        Button start = new Button(context);
        start.setId(R.id.ksad_reward_apk_info_install_start);
        Button action = new Button(context);
        action.setId(R.id.ksad_reward_apk_info_install_action);
        container.addView(start, new FrameLayout.LayoutParams(1, 1));
        container.addView(action, new FrameLayout.LayoutParams(1, 1));
        root.addView(container);
        // Layout gives the container its 300 by 100 size without a window. The sizes asserted
        // below are taken from this size.
        container.layout(0, 0, 300, 100);

        InstallCardAnimator animator = new InstallCardAnimator(root);
        animator.start();
        // 2500 ms covers one full pass. After it, the action button has the container's height of
        // 100 and the start button has its width of 300.
        idle(2500);
        assertEquals(100, action.getLayoutParams().height);
        assertEquals(300, start.getLayoutParams().width);

        // after the pause the sequence plays again and sizes the start button anew
        start.getLayoutParams().width = 1;
        // 1700 ms of pause plus another 2500 ms pass, so the second run has written the width
        // again.
        idle(1700 + 2500);
        assertEquals(300, start.getLayoutParams().width);

        animator.cancel();
        // After cancel, the same reset must survive 6000 ms, which is longer than a pause and a
        // pass together (4200 ms).
        start.getLayoutParams().width = 1;
        idle(6000);
        assertEquals(1, start.getLayoutParams().width);
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by the given time and runs every task that falls
        // due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
