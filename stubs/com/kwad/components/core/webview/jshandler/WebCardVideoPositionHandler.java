// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler;

public class WebCardVideoPositionHandler {
    public static class VideoPosition extends com.kwad.sdk.core.response.a.a {
        public int borderRadius;
        public int height;
        public double heightWidthRation;
        public int leftMargin;
        public double leftMarginRation;
        public int topMargin;
        public double topMarginRation;
        public int width;
        public double widthRation;

        public static class KSAdJSCornerModel extends com.kwad.sdk.core.response.a.a {
            public double bottomLeft;
            public double bottomRight;
            public double topLeft;
            public double topRight;
        }
    }
}
