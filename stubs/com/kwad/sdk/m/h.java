// Stand-in for the ad SDK's missing resources wrapper com.kwad.sdk.m.h: the SDK's resources first, the host's when
// the SDK's lack an id.
package com.kwad.sdk.m;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;

public final class h extends Resources {
    private final Resources host;

    public h(Resources sdk, Resources host) {
        super(sdk.getAssets(), sdk.getDisplayMetrics(), sdk.getConfiguration());
        this.host = host;
    }

    @Override
    public CharSequence getText(int id) {
        try {
            return super.getText(id);
        } catch (NotFoundException e) {
            return host.getText(id);
        }
    }

    @Override
    public XmlResourceParser getLayout(int id) {
        try {
            return super.getLayout(id);
        } catch (NotFoundException e) {
            return host.getLayout(id);
        }
    }

    @Override
    public void getValue(int id, TypedValue outValue, boolean resolveRefs) {
        try {
            super.getValue(id, outValue, resolveRefs);
        } catch (NotFoundException e) {
            host.getValue(id, outValue, resolveRefs);
        }
    }
}
