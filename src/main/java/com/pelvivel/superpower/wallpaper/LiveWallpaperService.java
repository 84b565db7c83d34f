package com.pelvivel.superpower.wallpaper;

import android.animation.ValueAnimator;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.cloud.step.walk.AdConfigRegistry;
import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.AppPrefs2;
import com.cloud.step.walk.ConfigKeys;
import com.cloud.step.walk.DimenResolver;
import com.cloud.step.walk.DeviceUtils3;
import com.cloud.step.walk.DurationFormat;
import com.cloud.step.walk.EventReporter;
import com.cloud.step.walk.HomeScreenHelper;
import com.cloud.step.walk.NumberFormatUtil;
import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.TimeProvider;
import com.cloud.step.walk.TimeUtil;
import com.cloud.step.walk.ViewBitmapUtil;
import com.cloud.step.walk.WallpaperStatusHelper;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.SplashActivity;

import java.util.HashSet;
import java.util.Random;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class LiveWallpaperService extends WallpaperService {

    // String constants decoded via StringDecoder
    public static final String extraKey = StringDecoder.decode("");

    public boolean lastEnabled = HomeScreenHelper.getInstance().isLiveWallpaperActive(SuperPowerApplication.getInstance());

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public Bitmap wallpaperBitmap;
    public WallpaperEngine engine;
    public static boolean isCountdownRunning = false;
    public static final HashSet<WallpaperStatusHelper.StatusListener> listeners = new HashSet<>();
    public static final int touchSlop = DimenResolver.dpToPx(8.0F);

    public static Bitmap loadScaledBitmap(LiveWallpaperService $this, int $receiver, int dpSize) {
        return $this.decodeBitmap($receiver, dpSize);
    }

    public static void setServiceBitmap(LiveWallpaperService $this, Bitmap value) {
        $this.setBitmap(value);
    }

    public static Bitmap getServiceBitmap(LiveWallpaperService $this) {
        return $this.getBitmap2();
    }

    public static void refreshState(LiveWallpaperService $this) {
        $this.notifyListeners();
    }

    public static Intent splashIntent(String $receiver) {
        return createSplashIntent($receiver);
    }

    public static WallpaperEngine getEngine(LiveWallpaperService $this) {
        return $this.engine;
    }

    public static Intent createSplashIntent(String value) {
        Intent splashIntent = new Intent(SuperPowerApplication.getInstance(), SplashActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_NO_HISTORY
        splashIntent.setFlags(1342177280);
        splashIntent.setAction(StringDecoder.decode(""));
        splashIntent.putExtra(extraKey, value);
        return splashIntent;
    }

    public final Bitmap decodeBitmap(@DrawableRes int resId, int dpSize) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, decodeOptions);
        decodeOptions.inJustDecodeBounds = false;
        decodeOptions.inDensity = decodeOptions.outWidth;
        decodeOptions.inTargetDensity = DimenResolver.dpToPxInt(dpSize);
        Bitmap decoded = BitmapFactory.decodeResource(getResources(), resId, decodeOptions);
        return decoded;
    }

    public final Bitmap getBitmap2() {
        return wallpaperBitmap;
    }

    public final void setBitmap(Bitmap wallpaperBitmap) {
        this.wallpaperBitmap = wallpaperBitmap;
    }

    public void registerReceiver(Context $receiver) {
        WallpaperReceiver wallpaperReceiver = new WallpaperReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        $receiver.registerReceiver(wallpaperReceiver, filter);
    }

    public final void notifyListeners() {
        boolean active = WallpaperStatusHelper.isLiveWallpaperActive();
        if (lastEnabled != active) {
            HashSet<WallpaperStatusHelper.StatusListener> localListeners = listeners;
            synchronized(localListeners) {
                for (WallpaperStatusHelper.StatusListener listener : localListeners) {
                    listener.onResult(active);
                }
            }
            lastEnabled = active;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        wallpaperBitmap = HomeScreenHelper.getInstance().getWallpaperBitmap();
        registerReceiver(this);
    }

    @Override
    public Engine onCreateEngine() {
        engine = new WallpaperEngine(LiveWallpaperService.this);
        return engine;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class WallpaperReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringDecoder.decode("").equals(action) ? !DeviceUtils3.isNetworkConnected(context) : StringDecoder.decode("").equals(action)) {
                long lastUpdate = AppPrefs2.getInstance().getLastUpdateTime();
                if (System.currentTimeMillis() - lastUpdate > 30 * 60 * 1000) {
                    long start = AppPrefs2.getInstance().getCount() + TimeUtil.nextIncrement();
                    AppPrefs2.getInstance().setCount(start);
                    lastUpdate = System.currentTimeMillis();
                    AppPrefs2.getInstance().setLastUpdateTime(lastUpdate);
                    SuperPowerApplication.startTimestamp = start;
                }
                if (!isCountdownRunning) {
                    isCountdownRunning = true;
                    getEngine(LiveWallpaperService.this).tick();
                }
            }
        }
    }

    public class WallpaperEngine extends WallpaperService.Engine {
        public final Context context;
        public final Handler handler = new Handler();
        public Bitmap cardBitmap;
        public long countdownEnd = -1L;
        public long countdownStart = -1L;
        public long countdownLength = -1L;
        public Rect cardRect;
        public boolean visible;
        public final Runnable tickRunnable;
        public final Lazy<Bitmap> hintBitmap;
        public Rect closeRect;
        public Rect bubbleRect;
        public Rect leftButtonRect;
        public Rect rightButtonRect;
        public long lastVisibleTime;
        public boolean surfaceDestroyed;
        public PreviewSurface previewView;
        public float touchDownY;
        public boolean touchOnBubble;
        public boolean dragging;

        public WallpaperEngine(@NonNull Context $receiver) {
            this.tickRunnable = new Runnable() {
                @Override
                public void run() {
                    WallpaperEngine.this.tick();
                }
            };
            this.hintBitmap = LazyKt.lazy((Function0<Bitmap>) new Function0<Bitmap>() {
                @Override
                public Bitmap invoke() {
                    return loadScaledBitmap(LiveWallpaperService.this, R.drawable.pz, 52);
                }
            });
            this.leftButtonRect = new Rect(100, DeviceUtils3.getScreenHeight(SuperPowerApplication.getInstance()) / 3 * 2 - 139, 378, DeviceUtils3.getScreenHeight(SuperPowerApplication.getInstance()) / 3 * 2 + 139);
            this.rightButtonRect = new Rect(DeviceUtils3.getScreenWidth(SuperPowerApplication.getInstance()) - 378, DeviceUtils3.getScreenHeight(SuperPowerApplication.getInstance()) / 3 * 2 - 139, DeviceUtils3.getScreenWidth(SuperPowerApplication.getInstance()) - 100, DeviceUtils3.getScreenHeight(SuperPowerApplication.getInstance()) / 3 * 2 + 139);
            this.lastVisibleTime = 0L;
            this.surfaceDestroyed = false;
            this.touchDownY = 0.0f;
            this.touchOnBubble = false;
            this.dragging = false;
            this.context = $receiver;
        }

        public final void tick() {
            if (!isCountdownRunning || !TimeProvider.isEnabled() || !WallpaperStatusHelper.isLiveWallpaperActive()) {
                PreviewSurface previewSurface = this.previewView;
                if (previewSurface != null && this.visible && !surfaceDestroyed) {
                    previewSurface.drawInitial();
                }
            } else {
                if (this.countdownStart == -1L) {
                    this.countdownStart = SystemClock.elapsedRealtime();
                    Random rnd = new Random();
                    long counts = (rnd.nextInt(10) + 5);
                    this.countdownLength = counts;
                    this.countdownEnd = counts * 60 * 1000;
                }
                PreviewSurface previewSurface = this.previewView;
                if (previewSurface != null && this.visible && !surfaceDestroyed) {
                    previewSurface.drawInitial();
                    this.handler.postDelayed(this.tickRunnable, 10L);
                }
            }
        }

        public final Bitmap buildCardBitmap() {
            View root = LayoutInflater.from(this.context).inflate(R.layout.rb, null);
            TextView stepTextView1 = root.findViewById(R.id.r7l);
            TextView dateTextView = root.findViewById(R.id.rpl);
            TextView stepTextView2 = root.findViewById(R.id.r56);
            TextView refreshTextView = root.findViewById(R.id.r5i);
            long elapsed = this.countdownEnd - (SystemClock.elapsedRealtime() - this.countdownStart);
            if (elapsed <= 0) {
                this.countdownLength = -1L;
                this.countdownEnd = -1L;
                this.countdownStart = -1L;
                isCountdownRunning = false;
                stepTextView2.setText(String.format(StringDecoder.decode(""), this.countdownLength));
                refreshTextView.setVisibility(8);
            } else {
                stepTextView2.setText(String.format(StringDecoder.decode(""), this.countdownLength));
                refreshTextView.setVisibility(0);
                refreshTextView.setText(DurationFormat.format(elapsed));
            }
            if (SuperPowerApplication.startTimestamp == 0) {
                SuperPowerApplication.startTimestamp = AppPrefs2.getInstance().getCount();
            }
            dateTextView.setText(String.format(NumberFormatUtil.getString(R.string.np), new Object[] { TimeUtil.format(SuperPowerApplication.startTimestamp) }));
            stepTextView1.setText(String.valueOf(SuperPowerApplication.startTimestamp));
            return ViewBitmapUtil.toBitmap(root);
        }

        @Override
        public void onCreate(SurfaceHolder $receiver) {
            super.onCreate($receiver);
            recreatePreview();
            int screenWidth = DeviceUtils3.getScreenWidth(getBaseContext());
            int screenHeight = DeviceUtils3.getScreenHeight(getBaseContext());
            layoutBubbleRect(screenWidth, screenHeight);
            Bitmap bitmap = buildCardBitmap();
            cardBitmap = bitmap;
            layoutCardRects(screenWidth, screenHeight);
            if (!isPreview()) {
                HomeScreenHelper.getInstance().resumeBringToFront(LiveWallpaperService.this);
            }
            refreshState(LiveWallpaperService.this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacks(tickRunnable);
            refreshState(LiveWallpaperService.this);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            surfaceDestroyed = false;
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            surfaceDestroyed = true;
        }

        public final void layoutBubbleRect(int screenWidth, int screenHeight) {
            Rect $this$apply = new Rect();
            $this$apply.left = screenWidth - DimenResolver.dpToPx(52.0F);
            $this$apply.top = screenHeight - DimenResolver.dpToPx(330.0F);
            $this$apply.right = $this$apply.left + DimenResolver.dpToPx(52.0F);
            $this$apply.bottom = $this$apply.top + DimenResolver.dpToPx(52.0F);
            this.bubbleRect = $this$apply;
        }

        public final void layoutCardRects(int screenWidth, int screenHeight) {
            int cardHeight = cardBitmap.getHeight();
            Rect $this$apply = new Rect();
            $this$apply.left = 0;
            $this$apply.top = screenHeight - cardHeight - DimenResolver.dpToPx(100f);
            $this$apply.right = cardBitmap.getWidth();
            $this$apply.bottom = $this$apply.top + cardHeight;
            this.cardRect = $this$apply;
            Rect $this$apply2 = new Rect();
            $this$apply2.left = cardRect.right - DimenResolver.dpToPx(30.0F);
            $this$apply2.top = cardRect.top;
            $this$apply2.right = cardRect.right;
            $this$apply2.bottom = cardRect.top + DimenResolver.dpToPx(30.0F);
            closeRect = $this$apply2;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            this.visible = visible;
            if (visible && SystemClock.elapsedRealtime() - this.lastVisibleTime > 1000) {
                this.lastVisibleTime = SystemClock.elapsedRealtime();
                this.handler.post(tickRunnable);
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            if (isPreview()) {
                return;
            }

            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                touchDownY = event.getY();
                touchOnBubble = isTouchInside(event, bubbleRect);
                tick();
            }

            if (action == MotionEvent.ACTION_MOVE && touchOnBubble) {
                float deltaY = event.getY() - touchDownY;
                int height = bubbleRect.height();
                int top = (int) event.getY();
                dragging = true;
                if (Math.abs(deltaY) < DimenResolver.dpToPx(5.0F)) {
                    dragging = false;
                    return;
                }
                if (top < DeviceUtils3.getScreenHeight(getBaseContext()) / 3) {
                    top = DeviceUtils3.getScreenHeight(getBaseContext()) / 3;
                }
                if (top > DeviceUtils3.getScreenHeight(getBaseContext()) - DimenResolver.dpToPx(100.0F)) {
                    top = DeviceUtils3.getScreenHeight(getBaseContext()) - DimenResolver.dpToPx(100.0F);
                }
                bubbleRect.top = top;
                bubbleRect.bottom = top + height;
                SurfaceHolder holder = getSurfaceHolder();
                if (holder != null) {
                    Canvas canvas = holder.lockCanvas();
                    if (canvas != null) {
                        drawFrame(canvas);
                        try {
                            holder.unlockCanvasAndPost(canvas);
                        } catch (Exception e) {
                        }
                    }
                }
            }

            if (action == MotionEvent.ACTION_UP) {
                EventReporter instance;
                if (isTouchInside(event, bubbleRect) && !dragging) {
                    instance = EventReporter.instance;
                    instance.report(StringDecoder.decode(""), StringDecoder.decode(""), event.getX(), event.getY(), null);
                    try {
                        Intent splash = splashIntent(StringDecoder.decode(""));
                        getApplication().startActivity(splash);
                    } catch (Exception e) {
                    }
                } else if (isTouchInside(event, closeRect)) {
                    int logLevel = AppPrefs.getLogLevel();
                    if (logLevel < 1) {
                        instance = EventReporter.instance;
                        instance.report(StringDecoder.decode(""), StringDecoder.decode(""), event.getX(), event.getY(), null);
                        try {
                            Intent splash = splashIntent(StringDecoder.decode(""));
                            getApplication().startActivity(splash);
                        } catch (Exception e) {
                        }
                        AppPrefs.setLogLevel(logLevel + 1);
                    } else {
                        TimeProvider.setEnabled(false);
                        instance = EventReporter.instance;
                        instance.report(StringDecoder.decode(""), StringDecoder.decode(""), event.getX(), event.getY(), null);
                        SurfaceHolder holder = getSurfaceHolder();
                        if (holder != null) {
                            Canvas canvas = holder.lockCanvas();
                            if (canvas != null) {
                                drawFrame(canvas);
                                try {
                                    holder.unlockCanvasAndPost(canvas);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                } else if (isTouchInside(event, cardRect)) {
                    countdownLength = -1L;
                    countdownEnd = -1L;
                    countdownStart = -1L;
                    isCountdownRunning = false;
                    instance = EventReporter.instance;
                    instance.report(StringDecoder.decode(""), StringDecoder.decode(""), event.getX(), event.getY(), null);
                    Intent splash = splashIntent(StringDecoder.decode(""));
                    getApplication().startActivity(splash);
                    SurfaceHolder holder = getSurfaceHolder();
                    if (holder != null) {
                        Canvas canvas = holder.lockCanvas();
                        if (canvas != null) {
                            drawFrame(canvas);
                            try {
                                holder.unlockCanvasAndPost(canvas);
                            } catch (Exception e) {

                            }
                        }
                    }
                } else if (isTouchInside(event, leftButtonRect)) {
                    AdConfigRegistry.AdConfig config = AdConfigRegistry.getConfig(ConfigKeys.ConfigHolder.CHAONENG_CONFIG);
                    if (System.currentTimeMillis() - AppPrefs.getSessionTimeout() > config.intervalMinutes * 60 * 1000L) {
                        int retries = AppPrefs.getRetryDelay();
                        if (retries < config.maxCount) {
                            instance = EventReporter.instance;
                            instance.report(StringDecoder.decode(""), StringDecoder.decode(""), event.getX(), event.getY(), null);
                            Intent splash = splashIntent(StringDecoder.decode(""));
                            getApplication().startActivity(splash);
                            AppPrefs.setSessionTimeout(System.currentTimeMillis());
                            AppPrefs.setRetryDelay(retries + 1);
                        } else {
                            instance = EventReporter.instance;
                            instance.report(StringDecoder.decode(""), StringDecoder.decode(""), event.getX(), event.getY(), StringDecoder.decode(""));
                        }
                    } else {
                        instance = EventReporter.instance;
                        instance.report(StringDecoder.decode(""), StringDecoder.decode(""), event.getX(), event.getY(), StringDecoder.decode(""));
                    }
                } else if (isTouchInside(event, rightButtonRect)) {
                    AdConfigRegistry.AdConfig config = AdConfigRegistry.getConfig(ConfigKeys.ConfigHolder.CHAONENG_CONFIG);
                    if (System.currentTimeMillis() - AppPrefs.getSessionTimeout() > config.intervalMinutes * 60 * 1000L) {
                        int retries = AppPrefs.getRetryDelay();
                        if (retries < config.maxCount) {
                            instance = EventReporter.instance;
                            instance.report(StringDecoder.decode(""), StringDecoder.decode(""), event.getX(), event.getY(), null);
                            Intent splash = splashIntent(StringDecoder.decode(""));
                            getApplication().startActivity(splash);
                            AppPrefs.setSessionTimeout(System.currentTimeMillis());
                            AppPrefs.setRetryDelay(retries + 1);
                        } else {
                            instance = EventReporter.instance;
                            instance.report(StringDecoder.decode(""), StringDecoder.decode(""), event.getX(), event.getY(), StringDecoder.decode(""));
                        }
                    } else {
                        instance = EventReporter.instance;
                        instance.report(StringDecoder.decode(""), StringDecoder.decode(""), event.getX(), event.getY(), StringDecoder.decode(""));
                    }
                }

                touchOnBubble = false;
                dragging = false;
            }
        }

        public boolean isSurfaceDestroyed() {
            return surfaceDestroyed;
        }

        public final boolean isTouchInside(MotionEvent event, Rect box) {
            return event.getY() >= box.top - touchSlop
                    && event.getY() <= box.bottom + touchSlop
                    && event.getX() >= box.left - touchSlop
                    && event.getX() <= box.right + touchSlop;
        }

        public final void recreatePreview() {
            if (previewView != null) {
                previewView.onDetachedFromWindow();
                previewView = null;
            }
            previewView = new PreviewSurface(this, this.context);
        }

        public void drawFrame(Canvas canvas) {
            Paint paint = new Paint(1);
            paint.reset();
            setServiceBitmap(LiveWallpaperService.this, HomeScreenHelper.getInstance().getSnapshotBitmap());
            if (getServiceBitmap(LiveWallpaperService.this) == null) {
                if (ContextCompat.checkSelfPermission(LiveWallpaperService.this.getBaseContext(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                    setServiceBitmap(LiveWallpaperService.this, ((BitmapDrawable) WallpaperManager.getInstance(getApplicationContext()).getDrawable()).getBitmap());
                }
            }
            if (getServiceBitmap(LiveWallpaperService.this) != null) {
                canvas.drawBitmap(getServiceBitmap(LiveWallpaperService.this), 0.0F, 0.0F, null);
            }

            Bitmap bitmap;
            if (TimeProvider.isEnabled()) {
                cardBitmap = buildCardBitmap();
                if (cardBitmap.getWidth() > DeviceUtils3.getScreenWidth(context)) {
                    float scale = (float)DeviceUtils3.getScreenWidth(context) / (float)cardBitmap.getWidth();
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    bitmap = cardBitmap;
                    cardBitmap = Bitmap.createBitmap(cardBitmap, 0, 0, cardBitmap.getWidth(), cardBitmap.getHeight(), matrix, false);
                }
                int screenWidth = DeviceUtils3.getScreenWidth(context);
                int screenHeight = DeviceUtils3.getScreenHeight(context);
                layoutCardRects(screenWidth, screenHeight);
                bitmap = cardBitmap;
                Rect card = cardRect;
                canvas.drawBitmap(bitmap, (float)card.left, (float)card.top, null);
            }

            if (bubbleRect == null) {
                layoutBubbleRect(DeviceUtils3.getScreenWidth(context), DeviceUtils3.getScreenHeight(context));
            }
            bitmap = hintBitmap.getValue();
            Rect bubble = bubbleRect;
            canvas.drawBitmap(bitmap, (float)bubble.left, (float)bubble.top, paint);
        }

        public class PreviewSurface extends SurfaceView implements SurfaceHolder.Callback {
            public final Lazy<LottieDrawable> coinAnimation;
            public final Lazy<LottieDrawable> bottomAnimation;
            public SurfaceHolder holder;

            public PreviewSurface(WallpaperEngine $outer, Context context) {
                this($outer, context, null);
            }

            public PreviewSurface(WallpaperEngine $outer, Context context, AttributeSet attrs) {
                this(context, attrs, 0);
            }

            public PreviewSurface(Context context, AttributeSet attrs, int defStyle) {
                super(context, attrs, defStyle);
                this.coinAnimation = LazyKt.lazy(new Function0<LottieDrawable>() {
                    @Override
                    public LottieDrawable invoke() {
                        LottieComposition asset = (LottieComposition) LottieCompositionFactory.fromAssetSync(getContext(), StringDecoder.decode("")).getValue();
                        int assetWidth = asset.getBounds().width();
                        int screenWidth = DeviceUtils3.getScreenWidth(SuperPowerApplication.getInstance());
                        LottieDrawable drawable = new LottieDrawable();
                        drawable.enableMergePathsForKitKatAndAbove(true);
                        drawable.setScale((screenWidth / 5f) / assetWidth);
                        drawable.setBounds(0, 0, DeviceUtils3.getScreenWidth(getBaseContext()), DeviceUtils3.getScreenHeight(getBaseContext()));
                        drawable.setComposition((LottieComposition) LottieCompositionFactory.fromAssetSync(getContext(), StringDecoder.decode("")).getValue());
                        drawable.setRepeatCount(-1);
                        return drawable;
                    }
                });
                this.bottomAnimation = LazyKt.lazy(new Function0<LottieDrawable>() {
                    @Override
                    public LottieDrawable invoke() {
                        LottieComposition asset = (LottieComposition) LottieCompositionFactory.fromAssetSync(getContext(), StringDecoder.decode("")).getValue();
                        int assetWidth = asset.getBounds().width();
                        int screenWidth = DeviceUtils3.getScreenWidth(SuperPowerApplication.getInstance());
                        LottieDrawable drawable = new LottieDrawable();
                        drawable.enableMergePathsForKitKatAndAbove(true);
                        drawable.setScale((screenWidth * 1f) / assetWidth);
                        drawable.setComposition((LottieComposition) LottieCompositionFactory.fromAssetSync(getContext(), StringDecoder.decode("")).getValue());
                        drawable.setImagesAssetsFolder(StringDecoder.decode(""));
                        drawable.setRepeatCount(-1);
                        drawable.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                onFrameUpdate(animator);
                            }
                        });
                        return drawable;
                    }
                });
            }

            @Override
            public SurfaceHolder getHolder() {
                return getSurfaceHolder();
            }

            public final void drawInitial() {
                Canvas canvas = null;
                try {
                    try {
                        holder = getHolder();
                        if (holder == null) {
                            return;
                        }
                        holder.addCallback(this);
                        canvas = holder.lockCanvas();
                        if (canvas == null) {
                            return;
                        }
                        if (isPreview()) {
                            drawWallpaper(canvas);
                            drawCoinAnimation(canvas);
                            drawBottomAnimation(canvas);
                        }
                        if (!isPreview()) {
                            drawFrame(canvas);
                        }
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        if (canvas != null) {
                            holder.unlockCanvasAndPost(canvas);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public final void redrawFrame() {
                SurfaceHolder currentHolder = holder;
                if (currentHolder == null) {
                    return;
                }
                Canvas canvas = null;
                try {
                    canvas = currentHolder.lockCanvas();
                    setServiceBitmap(LiveWallpaperService.this, HomeScreenHelper.getInstance().getWallpaperBitmap());
                    canvas.drawBitmap(getServiceBitmap(LiveWallpaperService.this), 0.0F, 0.0F, null);

                    LottieDrawable bottom = bottomAnimation.getValue();
                    canvas.save();
                    canvas.translate(0.0F, 200.0F);
                    bottom.draw(canvas);
                    canvas.restore();

                    LottieDrawable coin = coinAnimation.getValue();
                    canvas.save();
                    canvas.translate((float) DeviceUtils3.getScreenWidth(getBaseContext()) / 2f + DimenResolver.dpToPxInt(15), ((float) DeviceUtils3.getScreenHeight(getBaseContext()) - coin.getIntrinsicHeight() * 2.5f));
                    coin.draw(canvas);
                    canvas.restore();

                    currentHolder.unlockCanvasAndPost(canvas);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (canvas != null) {
                        currentHolder.unlockCanvasAndPost(canvas);
                    }
                }
            }

            public final void drawBottomAnimation(Canvas canvas) {
                canvas.save();
                canvas.translate(0.0F, DimenResolver.dpToPx(200f));
                LottieDrawable bottom = bottomAnimation.getValue();
                if (bottom.isRunning()) {
                    bottom.cancelAnimation();
                }
                bottom.setCallback(this);
                bottom.draw(canvas);
                canvas.restore();
                bottom.start();
            }

            public final void drawWallpaper(Canvas canvas) {
                setServiceBitmap(LiveWallpaperService.this, HomeScreenHelper.getInstance().getWallpaperBitmap());
                canvas.drawBitmap(getServiceBitmap(LiveWallpaperService.this), 0.0F, 0.0F, null);
            }

            public final void drawCoinAnimation(Canvas canvas) {
                LottieDrawable coin = coinAnimation.getValue();
                coin.setCallback(this);
                canvas.save();
                canvas.translate((float) DeviceUtils3.getScreenWidth(getBaseContext()) / 2f + DimenResolver.dpToPxInt(15), ((float) DeviceUtils3.getScreenHeight(getBaseContext()) - coin.getIntrinsicHeight() * 2.5f));
                coin.draw(canvas);
                canvas.restore();
                coin.start();
            }

            @Override
            public void onDetachedFromWindow() {
                super.onDetachedFromWindow();
            }

            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {

            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                LottieDrawable coin = coinAnimation.getValue();
                if (coin != null) {
                    coin.removeAllUpdateListeners();
                    coin.cancelAnimation();
                }
                LottieDrawable bottom = bottomAnimation.getValue();
                if (bottom != null) {
                    bottom.removeAllUpdateListeners();
                    bottom.cancelAnimation();
                }
            }

            public void onFrameUpdate(ValueAnimator it) {
                if (!isPreview() || !isVisible() || isSurfaceDestroyed()) {
                    return;
                }
                redrawFrame();
            }
        }
    }
}
