/*
 * Walks the app's first screens as a user would, on a 360 by 740 dp configuration with native
 * graphics so views are really measured and laid out. open builds each activity, hands out the
 * hidden services and runs the main looper. touch sends a press and release to the window at a
 * view's centre. checkControls walks the visible view tree and fails on any clickable view that is
 * zero-sized, off the window outside a scrolling parent, or covered by another touch target. Every
 * controller built is kept so each screen can be finished after the test.
 */
package com.pelvivel.superpower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cloud.step.walk.ClickGuard;
import com.cloud.step.walk.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.SplashActivity;
import com.pelvivel.superpower.ui.dialog.checkin.CheckInDialog;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog;
import com.pelvivel.superpower.ui.main.MainActivity;
import com.pelvivel.superpower.ui.privacy.ConcealDialog;
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The ways in from the start, by touch, on a phone of 360 by 740 dp: the consent, the permission question, the main
 * screen's tabs, Home's red packet and sign-in, the Me tab's withdraw sheet and pages. On each screen every control
 * shown has a size, lies on the screen (or in a scrolling list) and takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void everyControlOnTheWayInShowsAndTakesATouch() {
        SplashActivity splash = open(SplashActivity.class, new Intent());
        ConcealDialog consent = shown(splash, ConcealDialog.class);
        View consentWindow = consent.requireDialog().getWindow().getDecorView();
        checkControls(consentWindow);
        // A touch on r9q agrees to the consent; afterwards the application's sdkReady flag must be
        // set.
        touch(consentWindow, consent.requireView().findViewById(R.id.r9q));
        assertTrue(SuperPowerApplication.getInstance().sdkReady);
        MainActivity main = null;
        // Up to 30 seconds of looper time, one second at a time, building each activity the splash
        // starts until one of them is the main screen.
        for (int second = 0; second < 30 && main == null; second++) {       // the splash, its ad, then the main screen
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next;
            // Only activities started by the splash itself are read; one started by another opened
            // screen is not followed here.
            while (main == null && (next = shadowOf(splash).getNextStartedActivity()) != null) {
                // An intent with no component has no class to build and is skipped.
                if (next.getComponent() == null) continue;                   // a system screen
                Activity opened = open(classOf(next), next);
                if (opened instanceof MainActivity) main = (MainActivity) opened;
            }
        }
        assertNotNull(main);
        // The latest dialog is taken as the permission question, and its negative button declines
        // it.
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();     // why steps need a permission
        touch(question.getWindow().getDecorView(), question.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(question.isShowing());
        View window = main.getWindow().getDecorView();
        RadioGroup tabs = main.findViewById(R.id.radio_group);
        ViewPager2 pager = main.findViewById(R.id.main_view_pager);
        // Tabs are visited 1, 2, 3 and back to 0, so each page's controls are checked and the walk
        // ends on Home, where the red packet and sign-in controls are.
        for (int tab : new int[]{1, 2, 3, 0}) {
            touch(window, tabs.getChildAt(tab));
            assertEquals(tab, pager.getCurrentItem());
            checkControls(window);
        }

        touch(window, main.findViewById(R.id.red_pkg1));
        checkControls(shown(main, CommonRedPacketOpenDialog.class).requireDialog().getWindow().getDecorView());
        // The dialog is looked up again here because the result above was not kept.
        shown(main, CommonRedPacketOpenDialog.class).dismissAllowingStateLoss();
        // cl_sign_in is inside the included layout, so it is looked up through R.id.include.
        touch(window, main.findViewById(R.id.include).findViewById(R.id.cl_sign_in));
        closes(shown(main, CheckInDialog.class), R.id.iv_cancel);

        // Tab 3 is the Me tab, with the withdraw button and the links below.
        touch(window, tabs.getChildAt(3));
        touch(window, main.findViewById(R.id.tv_click_incarnate));
        closes(shown(main, CashWithdrawDialog.class), R.id.iv_close);
        // Each link must start a page from the main screen; that page is then built through open,
        // so it joins screens, and its controls are checked.
        for (int link : new int[]{R.id.iv_setting, R.id.cl_contact_us, R.id.cl_about_us, R.id.cl_widget,
                R.id.cl_incarnate_detail}) {
            touch(window, main.findViewById(link));
            Intent page = shadowOf(main).getNextStartedActivity();
            assertNotNull("a touch on " + name(main.findViewById(link)) + " opens its page", page);
            checkControls(open(classOf(page), page).getWindow().getDecorView());
        }
    }

    /** Checks the dialog's controls, then closes it by a touch on its close button. */
    private static void closes(DialogFragment dialog, int close) {
        View window = dialog.requireDialog().getWindow().getDecorView();
        checkControls(window);
        touch(window, window.findViewById(close));
        // A dialog fragment that is no longer added has been dismissed by the close touch.
        assertFalse(dialog.isAdded());
    }

    /**
     * Every controller built by open, in order, so closeTheScreens can finish each screen.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The app keeps its last screen in a static field, which the live wallpaper would bring back in a later test. */
    @After
    public void closeTheScreens() {
        // Runs even when the test failed part way, so screens opened before a failure are finished
        // too.
        for (ActivityController<?> screen : screens) screen.get().finish();
    }

    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        // Idles first so that a show committed asynchronously has taken effect before the
        // fragments are listed.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // A started class that cannot be loaded fails the test as an AssertionError.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        screens.add(controller);
        // Services are handed out once the activity object exists but before setup runs its
        // create, as handOut requires.
        HiddenServices.handOut(controller.get());
        T screen = controller.setup().get();
        // Idling after setup lets work posted during create, start and resume run before the
        // caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** A finger's tap at the centre of the view, given to the window as the screen would. */
    private static void touch(View window, View view) {
        // ClickGuard's state is reset before every tap, so one tap's state does not carry into the
        // next.
        ClickGuard.reset();
        int[] at = centre(view);
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // The release comes 50 ms after the press at the same point: a tap, well short of a long
        // press, and not a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        // 100 ms of looper time lets the click handler and the work it posts run before the next
        // step.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Example: a view at (40, 100) in the window, 80 by 30 px, has its centre at (80, 115).
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    private static String name(View view) {
        // Views without an id fall back to their class name, so failure messages always name
        // something.
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
    }

    private static void checkControls(View window) {
        // Idling first lets pending layout and posted updates finish, so sizes and positions are
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        check(window, window, false);
    }

    private static void check(View window, View view, boolean scrolls) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // ViewPager2 keeps its pages in a RecyclerView; a page whose left edge is not at window x
        // 0 is off screen and is skipped with its subtree.
        if (view.getParent() instanceof RecyclerView && view.getParent().getParent() instanceof ViewPager2
                && at[0] != 0) {
            return;                                        // a page of the pager that is not shown
        }
        if (view.isClickable() && view.isShown()) {
            if (view.getWidth() == 0 || view.getHeight() == 0) fail(name(view) + " is 0 px");
            int[] c = centre(view);
            // Example: in a window 740 px high, a centre at y 800 is outside even though the view
            // exists.
            boolean inWindow = c[0] >= 0 && c[1] >= 0 && c[0] < window.getWidth() && c[1] < window.getHeight();
            // Being outside the window is allowed only under a scrolling container, where the view
            // can be scrolled into place.
            if (!inWindow && !scrolls) fail(name(view) + " is off the screen");
            // A view outside the window is not hit-tested and counts as its own target.
            View hit = inWindow ? target(window, c[0], c[1]) : view;
            // The hit may be the view or any of its descendants, so a clickable child on top of a
            // clickable row still counts as the row.
            if (hit != view && !within(hit, view)) {
                fail(name(view) + " is covered by " + (hit == null ? "nothing that takes touches" : name(hit)));
            }
        }
        if (view instanceof ViewGroup) {
            // Once a scrolling container has been passed, every view below it counts as scrolling.
            boolean scrolling = scrolls || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof RecyclerView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(window, ((ViewGroup) view).getChildAt(i), scrolling);
            }
        }
    }

    private static boolean within(View view, View ancestor) {
        // Climbs the parents until the chain leaves the views, e.g. at the view root, which is not
        // a View.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) return true;
        }
        return false;
    }

    /** The view a touch at x, y of the window goes to: the topmost one there that takes touches. */
    private static View target(View view, int x, int y) {
        // Follows a group's touch order: children are tried from the last one down, so the topmost
        // at the point wins, and the group itself is returned only when none of them takes the
        // touch.
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The point must lie inside the view's window bounds, with the right and bottom edges
        // excluded.
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = target(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        // A view that neither clicks nor long-clicks returns null, so the touch falls through to
        // lower siblings and then to the parent.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }
}
