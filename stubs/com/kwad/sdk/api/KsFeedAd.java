// Stand-in for the Kuaishou ad SDK's feed ad type com.kwad.sdk.api.KsFeedAd (not served by any registry): the
// callbacks of its download-tips dialog, which the stand-in never shows.
package com.kwad.sdk.api;

public interface KsFeedAd {
    interface AdInteractionListener {
        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
