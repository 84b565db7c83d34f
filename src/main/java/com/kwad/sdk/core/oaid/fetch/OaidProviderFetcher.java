/*
 * Reads an OAID by querying a vendor content provider and taking a string column from the first
 * row of the returned cursor. readOaid handles a null or closed cursor by returning an empty
 * string, and getOAID closes the cursor in every case.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.crash.utils.IoUtils;

public final class OaidProviderFetcher {

    private Context mContext;

    public OaidProviderFetcher(Context context) {
        mContext = context;
    }

    /**
     * A missing OAID column leaves the empty default, while a column holding SQL NULL gives null.
     */
    private static String readOaid(Cursor cursor) {
        String oaid = "";
        if (cursor == null) {
            return oaid;
        } else {
            if (cursor.isClosed()) {
                return oaid;
            } else {
                // On an empty cursor moveToFirst fails and the following getString throws; getOAID
                // catches that and returns its empty default.
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                if (columnIndex >= 0) {
                    oaid = cursor.getString(columnIndex);
                }
                columnIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                if (columnIndex > 0) {
                    cursor.getInt(columnIndex);
                }

                columnIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                if (columnIndex > 0) {
                    cursor.getLong(columnIndex);
                }
                return oaid;

            }
        }


    }

    public final String getOAID() {
        String oaid = "";
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(StringDecoder.decode(""));
            // A null cursor from query is handled by readOaid rather than here.
            cursor = mContext.getContentResolver().query(uri, null, null, new String[]{StringDecoder.decode("")}, null);
            oaid = readOaid(cursor);
            new StringBuilder(StringDecoder.decode("")).append(oaid);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                // Closing in finally releases the cursor on both the success path and the failure
                // path.
                IoUtils.closeQuietly(cursor);
            } catch (Exception ex) {
            }

        }
        return oaid;
    }
}
