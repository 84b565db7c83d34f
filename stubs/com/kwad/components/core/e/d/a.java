// Stand-in for the ad SDK's missing ad click helper com.kwad.components.core.e.d.a: carries out a click on an ad as
// its builder (a_2) describes it: opens the ad's page and tells the click's listener (b).
package com.kwad.components.core.e.d;

import android.content.Context;

import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class a {
    private a() {
    }

    /** Opens the ad and tells the listener; 0 when done, -1 without an ad. */
    public static int a(a_2 click) {
        if (click.adTemplate == null) {
            return -1;
        }
        AdWebViewActivityProxy.launch(click.context, click.adTemplate);
        if (click.listener != null) {
            click.listener.onAdClicked();
        }
        return 0;
    }

    public interface b {
        void onAdClicked();
    }

    /** A click: the context, the ad, its download helper, whether it comes from the user, its item type. */
    public static final class a_2 {
        final Context context;
        AdTemplate adTemplate;
        c downloadHelper;
        boolean automatic;
        int itemType;
        b listener;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 aj(AdTemplate adTemplate) {
            this.adTemplate = adTemplate;
            return this;
        }

        public a_2 b(c downloadHelper) {
            this.downloadHelper = downloadHelper;
            return this;
        }

        public a_2 al(boolean automatic) {
            this.automatic = automatic;
            return this;
        }

        public a_2 am(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public a_2 a(b listener) {
            this.listener = listener;
            return this;
        }
    }
}
