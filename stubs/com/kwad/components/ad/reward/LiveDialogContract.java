// Stand-in for the ad SDK's class com.kwad.components.ad.reward.LiveDialogContract (missing from the tree): its dialog
// data model with the fields its JSON readers and writers use (and the avatar the dialog shows), and the dialog's listener.
package com.kwad.components.ad.reward;

public class LiveDialogContract {
    public interface Listener extends com.kwad.components.core.webview.bridge.listener.DialogCallback {
        void onViewDetailClick(int itemType, int sceneType);
    }

    public static class DialogData extends com.kwad.sdk.core.response.a.a {
        public String cancelText;
        public String confirmText;
        public String content;
        public String detailText;
        public String extraText;
        public String hintText;
        public int style;
        public String subTitle;
        public String tipText;
        public String title;
        public String avatarUrl;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getContentHint() {
            return hintText;
        }
    }
}
