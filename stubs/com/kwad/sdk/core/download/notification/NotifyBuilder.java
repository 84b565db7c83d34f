// Stand-in for the ad SDK's missing view builder of a download notification (finished, installing, installed). The
// SDK's notification layout is not in the tree: the view is the system's two-line item, the app's name over its
// state, size and install hint (the icon has no place in it).
package com.kwad.sdk.core.download.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

public class NotifyBuilder {
    protected String name = "";
    protected String status = "";
    protected String size = "";
    protected String installText = "";
    protected Bitmap icon;

    public static NotifyBuilder create(Context context) {
        return context == null ? null : new NotifyBuilder();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setInstallText(String installText) {
        this.installText = installText;
    }

    protected String detail() {
        return join(status, size, installText);
    }

    static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() == 0 ? "" : "  ").append(part);
            }
        }
        return text.toString();
    }

    public RemoteViews build() {
        RemoteViews views = new RemoteViews("android", android.R.layout.simple_list_item_2);
        views.setTextViewText(android.R.id.text1, name);
        views.setTextViewText(android.R.id.text2, detail());
        return views;
    }
}
