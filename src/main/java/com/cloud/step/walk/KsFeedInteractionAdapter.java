/*
 * Empty defaults for the two download-tip dialog callbacks, leaving subclasses only the other
 * interaction callbacks.
 */
package com.cloud.step.walk;

import com.kwad.sdk.api.KsFeedAd;

public abstract class KsFeedInteractionAdapter implements KsFeedAd.AdInteractionListener {
    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

}
