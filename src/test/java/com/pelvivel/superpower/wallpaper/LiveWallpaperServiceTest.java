/*
 * Exercises LiveWallpaperService's engine without a real wallpaper host: setup builds the service,
 * creates its engine and plants a bare host object so the engine runs as a home-screen wallpaper.
 * Frames are drawn either straight onto a copy of the home-screen snapshot, to compare pixels in
 * the card and bubble areas, or through a PostingSurface that counts frames posted across
 * visibility, surface and destroy events. Taps are fed as down-up pairs at a box's centre and
 * judged by the next activity the application started; AppPrefs.setSessionTimeout(0) lets the
 * interval between opens pass.
 */
package com.pelvivel.superpower.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.R;
import com.android.internal.view.BaseSurfaceHolder;
import com.pelvivel.superpower.ui.SplashActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/** The live wallpaper draws its card and bubble over the home screen; taps open the splash within their limits. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LiveWallpaperService.WallpaperEngine engine;

    @Before
    public void attachEngine() throws Exception {
        // the screen's size is read from the window service by its hidden name
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService("", app.getSystemService(WindowManager.class));
        LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
        engine = (LiveWallpaperService.WallpaperEngine) service.onCreateEngine();
        // the system's wallpaper host attaches the engine to the home screen (not a preview)
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Class<?> wrapper = Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper");
        Object host = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, wrapper);
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", host);
        // onCreate is called by hand with the engine's own surface holder once the host is
        // planted.
        engine.onCreate(engine.getSurfaceHolder());
    }

    private static Bitmap frame(LiveWallpaperService.WallpaperEngine engine, Bitmap under) {
        // Drawing goes on a mutable ARGB_8888 copy, so the snapshot passed in stays untouched for
        // comparison.
        Bitmap bitmap = under.copy(Bitmap.Config.ARGB_8888, true);
        engine.drawFrame(new Canvas(bitmap));
        return bitmap;
    }

    /** The surface the system hands the engine: it lends a canvas on a bitmap and counts the frames posted. */
    private static class PostingSurface extends BaseSurfaceHolder {
        int posted;

        @Override
        public Canvas lockCanvas() {
            // The lock is held until unlockCanvasAndPost releases it, and the preview test checks
            // it is free after a frame; each lock hands out a new 1080 by 1920 bitmap.
            mSurfaceLock.lock();
            return new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // Only posted frames are counted; a canvas locked and never posted leaves the count
            // unchanged.
            posted++;
            mSurfaceLock.unlock();
        }

        @Override
        public void onUpdateSurface() {
        }

        @Override
        public void onRelayoutContainer() {
        }

        @Override
        public boolean onAllowLockCanvas() {
            return true;
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }
    }

    private PostingSurface attachSurface() {
        PostingSurface surface = new PostingSurface();
        // Replaces the engine's holder field, so the engine locks and posts its frames through
        // this surface.
        ReflectionHelpers.setField(engine, "mSurfaceHolder", surface);
        return surface;
    }

    private Intent tap(Rect box) {
        float x = box.exactCenterX();
        float y = box.exactCenterY();
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down at the same point 10 ms later; getNextStartedActivity
        // returns and removes the activity the tap started, or null if it started none.
        engine.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void drawsCardAndBubbleAndTheBubbleOpensTheSplash() {
        Bitmap screen = frame(engine, com.cloud.step.walk.HomeScreenHelper.getInstance().getSnapshotBitmap());
        Bitmap bubble = BitmapFactory.decodeResource(app.getResources(), R.drawable.pz);
        // The pixel at the centre of bubbleRect must equal pixel (0,0) of the bubble drawable.
        assertEquals(bubble.getPixel(0, 0), screen.getPixel(engine.bubbleRect.centerX(), engine.bubbleRect.centerY()));
        Bitmap under = com.cloud.step.walk.HomeScreenHelper.getInstance().getSnapshotBitmap();
        boolean cardDrawn = false;
        Rect card = engine.cardRect;
        // The card counts as drawn if any pixel inside cardRect differs from the snapshot; the
        // loops stop at the first difference.
        for (int x = card.left; x < card.right && !cardDrawn; x++) {
            for (int y = card.top; y < card.bottom && !cardDrawn; y++) {
                cardDrawn = screen.getPixel(x, y) != under.getPixel(x, y);
            }
        }
        assertTrue(cardDrawn);

        Intent splash = tap(engine.bubbleRect);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Masking checks only that NEW_TASK is set, whatever other flags the intent carries; an
        // activity started from a service needs it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void sideButtonOpensTheSplashOnlyWithinTheConfigsLimits() {
        // The box has the button's width and covers its top 20 pixels, so the tap lands 10 pixels
        // below the button's top edge.
        Rect button = new Rect(engine.leftButtonRect.left, engine.leftButtonRect.top, engine.leftButtonRect.right,
                engine.leftButtonRect.top + 20);
        assertEquals(SplashActivity.class.getName(), tap(button).getComponent().getClassName());
        // A second tap right away opens nothing.
        assertNull(tap(button)); // within the interval
        // Two more opens, each after the interval is reset, make three with the first; after that
        // a fourth tap is refused even though the interval has passed.
        for (int opened = 1; opened < 3; opened++) {
            AppPrefs.setSessionTimeout(0L); // the interval has passed
            assertEquals(SplashActivity.class.getName(), tap(button).getComponent().getClassName());
        }
        AppPrefs.setSessionTimeout(0L);
        assertNull(tap(button)); // the count is used up
    }

    @Test
    public void closingTheCardTwiceHidesItForGood() {
        Bitmap under = com.cloud.step.walk.HomeScreenHelper.getInstance().getSnapshotBitmap();
        // A copy keeps the card's bounds as they were before closing.
        Rect card = new Rect(engine.cardRect);
        // The first tap on close still opens the splash and the second opens nothing; after that
        // no pixel in the old card area differs from the snapshot.
        assertEquals(SplashActivity.class.getName(), tap(engine.closeRect).getComponent().getClassName());
        assertNull(tap(engine.closeRect));
        Bitmap screen = frame(engine, under);
        // A zero-width card would leave the pixel loops nothing to check.
        assertNotEquals(0, card.width());
        for (int x = card.left; x < card.right; x++) {
            for (int y = card.top; y < card.bottom; y++) {
                assertEquals(under.getPixel(x, y), screen.getPixel(x, y));
            }
        }
    }

    @Test
    public void aRecreatedSurfaceIsDrawnAgainAndADestroyedEngineDrawsNoMore() {
        PostingSurface surface = attachSurface();
        engine.onVisibilityChanged(true);
        engine.onSurfaceDestroyed(surface);
        engine.onSurfaceCreated(surface); // e.g. on a configuration change
        engine.tick();
        // After the surface is destroyed and created again, one tick posts exactly one frame on
        // the new surface.
        assertEquals(1, surface.posted);

        // onDestroy runs before the looper idles, so the frame posted by the visibility change
        // must not draw, and the count stays at 1.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        engine.onVisibilityChanged(true); // posts the next frame
        engine.onDestroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, surface.posted);
    }

    /** The countdown's frames go on while the wallpaper shows, and stop while it is hidden. */
    @Test
    public void aHiddenWallpaperStopsItsCountdownsFrames() {
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT"); // the system picker sets it
        // The service is made the current wallpaper before the countdown starts.
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, LiveWallpaperService.class));
        PostingSurface surface = attachSurface();
        // isCountdownRunning is static, so the test resets it at the end to keep it out of other
        // tests.
        LiveWallpaperService.isCountdownRunning = true;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // More than one frame within 100 ms of looper time shows that the countdown keeps posting
        // its next frame.
        assertTrue(surface.posted > 1);

        engine.onVisibilityChanged(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Once hidden, the engine leaves no tickRunnable queued on its handler.
        assertFalse(engine.handler.hasCallbacks(engine.tickRunnable));
        LiveWallpaperService.isCountdownRunning = false;
    }

    @Test
    public void thePreviewPostsItsPictureThoughItsAnimationsCantBeRead() {
        // Flips the planted host's mIsPreview so the engine runs as a preview.
        ReflectionHelpers.setField(ReflectionHelpers.getField(engine, "mIWallpaperEngine"), "mIsPreview", true);
        PostingSurface surface = attachSurface();
        engine.onVisibilityChanged(true);
        engine.tick(); // the animations' files are named by hidden texts
        assertEquals(1, surface.posted);
        // The frame is posted and the surface lock released even though the animations cannot be
        // drawn.
        assertFalse(surface.mSurfaceLock.isLocked());
    }
}
