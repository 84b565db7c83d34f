/*
 * Reads an identifier from a content provider by querying a fixed URI and taking a named column
 * from the first row. An empty string is returned when the cursor is null, has no rows, or the
 * query throws. The cursor is closed quietly on every path.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.crash.utils.IoUtils;

public final class ProviderOaidFetcher{

    private Context mContext;

    public ProviderOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        Cursor cursor = null;
        try {
            Uri oaidUri = Uri.parse(StringDecoder.decode(""));
            cursor = mContext.getContentResolver().query(oaidUri, null, null, null, null);
            // Only the first row is read, and any further rows are ignored.
            if (null != cursor && cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                new StringBuilder(StringDecoder.decode("")).append(oaid);
            }
        } catch (Exception ignored) {
        } finally {
            IoUtils.closeQuietly(cursor);
        }
        return oaid;
    }
}
