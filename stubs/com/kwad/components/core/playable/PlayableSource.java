// Stand-in for the ad SDK's missing enum of what opened a playable ad: a pendant (clicked or by itself, auto-play or
// not) or the action bar.
package com.kwad.components.core.playable;

public enum PlayableSource {
    PENDANT_CLICK_NOT_AUTO, PENDANT_CLICK_AUTO, PENDANT_AUTO, ACTIONBAR_CLICK
}
