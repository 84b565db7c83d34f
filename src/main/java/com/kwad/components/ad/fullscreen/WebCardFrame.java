/*
 * Renders an ad template's card inside a full-screen frame and lays that frame over the current
 * activity's content view. The constructor starts rendering and adds a handler that closes the
 * frame when it reports type 1. tryShow attaches the frame only while bF has left `resumed` true,
 * then notifies the callback and JS handler through resumeAd. Every close path goes through
 * close(), whose `destroyed` latch makes pausing and detaching happen once: handler type 1,
 * a(WebCloseStatus), and destruction of the activity it was attached to.
 */
package com.kwad.components.ad.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.b.a.o;
import com.kwad.components.core.webview.b.b.m;
import com.kwad.components.core.webview.b.b.t;
import com.kwad.components.core.webview.b.i;
import com.kwad.components.core.webview.b.j;
import com.kwad.components.core.webview.jshandler.ab;
import com.kwad.components.core.webview.jshandler.av;
import com.kwad.components.core.webview.jshandler.w;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.p;
import com.kwad.sdk.core.c.b;
import com.kwad.sdk.core.c.d;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.b_2;
import com.kwad.sdk.widget.KSFrameLayout;

public final class WebCardFrame extends KSFrameLayout implements j, com.kwad.sdk.core.h.c {
    /**
     * Applied as this view's tag by the constructor.
     */
    public static String tagKey;
    /**
     * Built with this view and 100; ab() hands it this view and calls sX(), ac() releases it.
     */
    private final com.kwad.components.core.widget.a.b viewAttachHelper;
    static {
        tagKey = StringDecoder.decode("");
    }
    private AdTemplate adTemplate;
    private i cardRender;
    private ViewGroup contentContainer;
    private av jsHandler;
    private com.kwad.components.ad.b.a.b adCallback;
    /**
     * Set only by bF() and cleared by bE(); tryShow refuses to attach while it is false.
     */
    private boolean resumed;
    /**
     * Latch set by the first close(); later calls return at once.
     */
    private boolean destroyed;

    public WebCardFrame(@NonNull Context context, AdTemplate adTemplate) {
        super(context);
        this.resumed = false;
        setTag(tagKey);
        this.adTemplate = adTemplate;
        this.viewAttachHelper = new com.kwad.components.core.widget.a.b(this, 100);
        // Runs the base setup, then registers a handler whose type-1 callback closes this frame
        // with a null status.
        this.cardRender = new i(-1L, getContext()) {
            @Override
            public final void a(b_2 webEnv, com.kwad.components.core.e.d.c cardInfo, p componentHolder, ViewGroup container) {
                super.a(webEnv, cardInfo, componentHolder, container);
                componentHolder.c(new w(webEnv, cardInfo, this) {
                    @Override
                    public final void K(int type) {
                        super.K(type);
                        if (type == 1) {
                            WebCardFrame.this.a((WebCloseStatus) null);
                        }
                    }
                });
            }
        };
        // Rendering starts here with this frame as listener; jsHandler stays null until a(av)
        // delivers one, which is why resume, pause and the other hooks check it.
        this.cardRender.a(null, com.kwad.sdk.core.response.b.c.cW(this.adTemplate), this);
    }

    /**
     * Goes through close() so the activity-destroy path shares the once-only guard.
     */
    public static void closeByActivity(WebCardFrame webCardFrame) {
        webCardFrame.close();
    }

    /**
     * Removes the view from the stored container, then from whatever parent it still has, which
     * also covers a null contentContainer.
     */
    private void destroy() {
        this.cardRender.jl();
        ViewGroup viewGroup = this.contentContainer;
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    private void close() {
        if (this.destroyed) {
            return;
        }
        this.destroyed = true;
        // Pausing runs before detaching, so the callback and JS handler are notified while the
        // view is still attached.
        pauseAd();
        destroy();
    }

    /**
     * Both targets may be unset: adCallback arrives via tryShow and jsHandler via a(av).
     */
    private void resumeAd() {
        com.kwad.components.ad.b.a.b callback = this.adCallback;
        if (callback != null) {
            callback.T();
        }
        av handler = this.jsHandler;
        if (handler != null) {
            handler.rQ();
            this.jsHandler.rR();
        }
    }

    private void pauseAd() {
        com.kwad.components.ad.b.a.b callback = this.adCallback;
        if (callback != null) {
            callback.U();
        }
        av handler = this.jsHandler;
        if (handler != null) {
            handler.rS();
            this.jsHandler.rT();
        }
    }

    // Adds this view over the content of the current activity and closes it when that activity is destroyed.
    private boolean attachToActivity() {
        try {
            b.BS();
            Activity currentActivity = b.getCurrentActivity();
            // A missing or finishing activity yields false, so tryShow skips resumeAd.
            if (currentActivity != null && !currentActivity.isFinishing()) {
                View content = currentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (!(content instanceof ViewGroup)) {
                    return false;
                }
                ViewGroup viewGroup = (ViewGroup) content;
                this.contentContainer = viewGroup;
                // -1 for both sizes is MATCH_PARENT, covering the whole content area.
                viewGroup.addView(this, new ViewGroup.LayoutParams(-1, -1));
                b.BS();
                b.a(new d() {
                    @Override
                    public final void b(Object obj) {
                        onActivityDestroyed((Activity) obj);
                    }

                    @Override
                    public final void onActivityDestroyed(Activity activity) {
                        super.onActivityDestroyed(activity);
                        // Only the captured activity matters; the listener unregisters itself
                        // before closing so it is not kept after this frame closes.
                        if (activity.equals(currentActivity)) {
                            b.BS();
                            b.b(this);
                            WebCardFrame.closeByActivity(WebCardFrame.this);
                        }
                    }
                });
                return true;
            }
            return false;
        } catch (Throwable throwable) {
            com.kwad.sdk.core.e.c.printStackTrace(throwable);
            return false;
        }
    }

    @Override
    public final void aL() {
        com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), StringDecoder.decode(""));
        av handler = this.jsHandler;
        if (handler != null) {
            handler.rU();
        }
    }

    @Override
    public final void aM() {
        com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), StringDecoder.decode(""));
        av handler = this.jsHandler;
        if (handler != null) {
            handler.rV();
        }
    }

    @Override
    public final void ab() {
        super.ab();
        this.viewAttachHelper.a(this);
        this.viewAttachHelper.sX();
    }

    @Override
    public final void ac() {
        super.ac();
        this.viewAttachHelper.release();
    }

    @Override
    public final void b(ab.a size) {
        // Converts the screen's pixel size to density-independent units, rounding half up:
        // 1080x2400 px at density 2.75 gives 392.7+0.5 -> 393 and 872.7+0.5 -> 873.
        float density = com.kwad.sdk.d.a.a.aL(getContext());
        float screenHeight = com.kwad.sdk.d.a.a.getScreenHeight(getContext());
        size.width = (int) ((com.kwad.sdk.d.a.a.getScreenWidth(getContext()) / density) + 0.5f);
        size.height = (int) ((screenHeight / density) + 0.5f);
    }

    @Override
    public final void bE() {
        com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), StringDecoder.decode(""));
        this.resumed = false;
    }

    @Override
    public final void bF() {
        com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), StringDecoder.decode(""));
        this.resumed = true;
    }

    /**
     * The callback is stored even when this returns false; because of the short-circuit,
     * attachToActivity runs only when resumed is true.
     */
    public final boolean tryShow(com.kwad.components.ad.b.a.b callback) {
        this.adCallback = callback;
        if (this.resumed && attachToActivity()) {
            resumeAd();
            return true;
        }
        return false;
    }

    @Override
    public final FrameLayout getTKContainer() {
        return this;
    }

    @Override
    public final String getTKReaderScene() {
        return StringDecoder.decode("");
    }

    @Override
    public final void bG() {
    }

    @Override
    public final String getTkTemplateId() {
        return com.kwad.sdk.core.response.b.b.cT(this.adTemplate);
    }

    @Override
    public final com.kwad.sdk.widget.e getTouchCoordsView() {
        return this;
    }

    @Override
    public final void a(@Nullable WebCloseStatus webCloseStatus) {
        // The status is ignored; every close request tears the frame down.
        close();
    }

    @Override
    public final void a(m info) {
    }

    @Override
    public final void a(o data) {
    }

    @Override
    public final void a(p holder, b_2 webEnv) {
    }

    @Override
    public final void a(@Nullable com.kwad.sdk.core.webview.d.b.a result) {
        com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public final void a(t config) {
    }

    @Override
    public final void a(av handler) {
        this.jsHandler = handler;
    }

    @Override
    public final void a(com.kwad.components.core.webview.b.a.p data) {
    }

    public final boolean isResumed() {
        return this.resumed;
    }
}
