// Stand-in for the ad SDK's missing animator listener com.kwad.components.ad.widget.tailframe.appbar.b: every
// callback empty, callers override the ones they need.
package com.kwad.components.ad.widget.tailframe.appbar;

import android.animation.AnimatorListenerAdapter;

public class b extends AnimatorListenerAdapter {
}
