// Stand-in for the ad SDK's missing activity lifecycle listener com.kwad.sdk.core.c.d: told when an activity of the
// host is destroyed (b gets the same activity).
package com.kwad.sdk.core.c;

import android.app.Activity;

public abstract class d {
    public abstract void b(Object activity);

    public void onActivityDestroyed(Activity activity) {
    }
}
