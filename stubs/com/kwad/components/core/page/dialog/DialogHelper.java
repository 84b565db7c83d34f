// Stand-in for the ad SDK's missing dialog helper com.kwad.components.core.page.dialog.DialogHelper: whether one of
// the SDK's own dialogs covers the page. Those dialogs are not in the tree and none registers, so none is showing.
package com.kwad.components.core.page.dialog;

public final class DialogHelper {
    private DialogHelper() {
    }

    public static boolean isShowing() {
        return false;
    }
}
