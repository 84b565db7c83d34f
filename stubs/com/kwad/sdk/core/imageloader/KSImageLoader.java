// Stand-in for the ad SDK's missing image loader com.kwad.sdk.core.imageloader.KSImageLoader: hands each load on to
// Glide (an app icon with rounded corners, an avatar cut to a circle over its placeholder, a plain image).
package com.kwad.sdk.core.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class KSImageLoader {
    private KSImageLoader() {
    }

    public static void loadAppIcon(ImageView view, String url, AdTemplate adTemplate, int radius) {
        Glide.with(view).load(url).transform(new RoundedCorners(Math.max(radius, 1))).into(view);
    }

    public static void loadCircleIcon(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(view);
    }

    public static void loadImage(ImageView view, String url, AdTemplate adTemplate) {
        Glide.with(view).load(url).into(view);
    }
}
