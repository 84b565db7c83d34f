/*
 * Stores ProxyCacheInfo records (url, length, mime) in a single-table SQLite database and reads
 * them back by URL. saveInfo first looks the URL up through getInfo, then updates the matching row
 * or inserts a new one, with toValues building the column values. getInfo queries with PROJECTION
 * and maps the first row through fromCursor. onCreate creates the table at schema version 1.
 */
package com.kwad.sdk.core.videocache.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.videocache.ProxyCacheInfo;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.utils.Preconditions;

public final class CacheDatabase extends SQLiteOpenHelper implements CacheStore {

	/**
	 * fromCursor looks up three of these columns by name with getColumnIndexOrThrow, so each of
	 * those must stay in this projection or every read throws IllegalArgumentException.
	 */
	private static final String[] PROJECTION = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

	public CacheDatabase(Context context) {
		// Version 1 with no cursor factory; SQLiteOpenHelper opens the database file and calls
		// onCreate only on the first getReadableDatabase or getWritableDatabase call.
		super(context, StringDecoder.decode(""), null, 1);
		Preconditions.checkNotNull(context);
	}

	private static ProxyCacheInfo fromCursor(Cursor cursor) {
		String url = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
		long length = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
		String mime = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
		return new ProxyCacheInfo(url, length, mime);
	}

	@Override
	public final void saveInfo(String url, ProxyCacheInfo proxyCacheInfo) {
		Preconditions.checkNotNull(url, proxyCacheInfo);
		// The existence check and the write are two separate database calls, so the row is updated
		// by the URL selection when found and inserted otherwise.
		boolean exists = getInfo(url) != null;
		ContentValues values = toValues(proxyCacheInfo);
		if (exists) {
			getWritableDatabase().update(StringDecoder.decode(""), values, StringDecoder.decode(""), new String[]{url});
		} else {
			getWritableDatabase().insert(StringDecoder.decode(""), null, values);
		}
	}

	@Override
	public final ProxyCacheInfo getInfo(String url) {
		Preconditions.checkNotEmpty(url);
		Cursor cursor = null;
		try {
			cursor = getReadableDatabase().query(StringDecoder.decode(""), PROJECTION, StringDecoder.decode(""), new String[]{url}, null, null, null);
			// No row gives null; with several matching rows only the first is mapped. The result
			// is built before the finally block closes the cursor.
			return (cursor == null || !cursor.moveToFirst()) ? null : fromCursor(cursor);
		} finally {
			IoUtils.closeQuietly(cursor);
		}
	}

	@Override
	public final void onCreate(SQLiteDatabase database) {
		Preconditions.checkNotNull(database);
		database.execSQL(StringDecoder.decode(""));
	}

	@Override
	public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// Any version change that reaches onUpgrade throws, so raising the version passed to super
		// makes opening an older database fail here.
		throw new IllegalStateException(StringDecoder.decode(""));
	}

	private static ContentValues toValues(ProxyCacheInfo proxyCacheInfo) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(StringDecoder.decode(""), proxyCacheInfo.url);
		// The length is boxed because ContentValues stores objects.
		contentValues.put(StringDecoder.decode(""), Long.valueOf(proxyCacheInfo.length));
		contentValues.put(StringDecoder.decode(""), proxyCacheInfo.mime);
		return contentValues;
	}
}
