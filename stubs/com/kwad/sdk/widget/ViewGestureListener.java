// Stand-in for the ad SDK's missing gesture listener com.kwad.sdk.widget.ViewGestureListener: a tap or a slide on a view.
package com.kwad.sdk.widget;

import android.view.View;

public interface ViewGestureListener {
    void onViewClick(View view);

    void onViewSlide(View view);
}
