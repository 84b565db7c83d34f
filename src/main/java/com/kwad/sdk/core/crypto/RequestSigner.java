/*
 * Signs a request. It builds a canonical string from the URL path, the query with its parts
 * sorted, and the body, joined by decoded separators. That string goes to KWEGIDDFP.doSign, and
 * the result is stored in a header. Because the query parts are sorted, their order in the URL
 * does not change the signature. A missing context or a null signature gives an empty header value
 * rather than an exception.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.yxcorp.kuaishou.addfp.KWEGIDDFP;

import java.util.Arrays;
import java.util.Map;

public final class RequestSigner {
    private static String buildSignSource(String raw, String body) {
        Uri uri = Uri.parse(raw);
        return uri.getPath() + StringDecoder.decode("") + sortQuery(uri.getQuery()) + StringDecoder.decode("") + body;
    }

    public static void putSignature(String url, Map<String, String> headers, String body) {
        String sign = signSource(buildSignSource(url, body));
        headers.put(StringDecoder.decode(""), sign);
    }

    private static String sortQuery(String query) {
        if (TextUtils.isEmpty(query)) {
            // getQuery returns null for a URL without a query; that becomes empty, so nothing
            // appears between the separators.
            return emptyIfNull(query);
        }
        String[] splits = query.split(StringDecoder.decode(""));
        // Natural String order; for example, parts b=2 and a=1 come out as a=1 then b=2 whatever
        // their order in the URL.
        Arrays.sort(splits);
        return TextUtils.join(StringDecoder.decode(""), splits);
    }

    private static String emptyIfNull(String query) {
        return query == null ? "" : query;
    }

    private static String signSource(String source) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return "";
        }
        String sign = KWEGIDDFP.doSign(context, source);
        return sign == null ? "" : sign;
    }
}
