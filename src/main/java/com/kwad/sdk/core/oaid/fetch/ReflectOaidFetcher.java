/*
 * Gets the identifier by calling a static method, looked up by class and method name through
 * ReflectUtils, with the context as its argument. Any exception leaves the result an empty string.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.Context;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.utils.ReflectUtils;

public final class ReflectOaidFetcher {

    private Context mContext;

    public ReflectOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            // The cast expects a String return. Any other type throws ClassCastException, which
            // the catch below absorbs.
            oaid = (String) ReflectUtils.callStaticMethod(ReflectUtils.classForName(StringDecoder.decode("")),
                    StringDecoder.decode(""), mContext);
            new StringBuilder(StringDecoder.decode("")).append(oaid);
        } catch (Exception ignored) {
        }

        return oaid;
    }
}
