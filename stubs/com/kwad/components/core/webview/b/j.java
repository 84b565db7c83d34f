// Stand-in for the ad SDK's missing template card callbacks com.kwad.components.core.webview.b.j: what the card render
// (i) asks of a card (its container, scene, template id and touch view) and tells it (page resumed or paused, closed,
// its bridge and environment, its size request, its lifecycle handler, the page's messages).
package com.kwad.components.core.webview.b;

import android.widget.FrameLayout;

import com.kwad.components.core.webview.jshandler.ab;
import com.kwad.components.core.webview.jshandler.av;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.p;
import com.kwad.sdk.core.webview.b_2;

public interface j {
    FrameLayout getTKContainer();

    String getTKReaderScene();

    String getTkTemplateId();

    com.kwad.sdk.widget.e getTouchCoordsView();

    void bE();

    void bF();

    void bG();

    void a(WebCloseStatus status);

    void a(com.kwad.components.core.webview.b.b.m info);

    void a(com.kwad.components.core.webview.b.a.o data);

    void a(p bridge, b_2 webEnv);

    void a(com.kwad.sdk.core.webview.d.b.a result);

    void a(com.kwad.components.core.webview.b.b.t config);

    void a(av handler);

    void a(com.kwad.components.core.webview.b.a.p data);

    void b(ab.a size);
}
