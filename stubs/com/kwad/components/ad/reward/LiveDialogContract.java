// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.components.ad.reward.LiveDialogContract (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.reward;

public class LiveDialogContract {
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
    }
}
