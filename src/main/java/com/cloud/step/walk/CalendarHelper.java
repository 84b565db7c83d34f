/*
 * Adds events with a reminder to the device calendar through the content resolver, creating a
 * calendar first when the query finds none. insertEvent gets a calendar id from
 * getOrInsertCalendarId, which queries, inserts a calendar on a miss and queries again. It then
 * inserts the event and a reminder row keyed by the new event's id. URIs, column keys and account
 * values are decoded strings held as fields of a lazily created singleton. getUpcomingWeekDays
 * separately lists today and the next six days.
 */
package com.cloud.step.walk;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.Triple;

public class CalendarHelper {
    public static final Object lock = new Object();
    public static CalendarHelper instance;
    public final String mCalendarsUri = StringDecoder.decode("");
    public final String mEventsUri = StringDecoder.decode("");
    public final String mRemindersUri = StringDecoder.decode("");
    public final String calendarName = StringDecoder.decode("");
    public final String ownerAccount = StringDecoder.decode("");
    public final String account_name = StringDecoder.decode("");

    public CalendarHelper() {
        StringDecoder.decode("");
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static CalendarHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new CalendarHelper();
                }
            }
        }
        return instance;
    }

    public final long insertCalendar(Context context) {
        TimeZone tz = TimeZone.getDefault();

        ContentValues value = new ContentValues();
        value.put(StringDecoder.decode(""), calendarName);
        value.put(StringDecoder.decode(""), ownerAccount);
        value.put(StringDecoder.decode(""), account_name);
        value.put(StringDecoder.decode(""), calendarName);
        value.put(StringDecoder.decode(""), 1);
        value.put(StringDecoder.decode(""), Color.BLUE);
        value.put(StringDecoder.decode(""), 700);
        value.put(StringDecoder.decode(""), 1);
        value.put(StringDecoder.decode(""), tz.getID());
        value.put(StringDecoder.decode(""), ownerAccount);
        value.put(StringDecoder.decode(""), 0);
        Uri calendarUri = Uri.parse(mCalendarsUri);
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""))
                .appendQueryParameter(StringDecoder.decode(""), ownerAccount)
                .appendQueryParameter(StringDecoder.decode(""), account_name)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // Returns -1 when the provider returns no URI; otherwise returns the id parsed from the
        // last path segment of the returned URI.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    public boolean insertEvent(Context context, String title, String description,
            long beginTimestamp, long endTimestamp, int minutes01) {
        if (context == null) {
            return false;
        }
        // A negative id means no calendar could be found or created, so nothing is written.
        int calId = getOrInsertCalendarId(context);
        if (calId < 0) {
            return false;
        }
        ContentValues event = new ContentValues();
        event.put(StringDecoder.decode(""), title);
        event.put(StringDecoder.decode(""), description);
        event.put(StringDecoder.decode(""), calId);
        event.put(StringDecoder.decode(""), beginTimestamp);
        event.put(StringDecoder.decode(""), endTimestamp);
        event.put(StringDecoder.decode(""),1);
        event.put(StringDecoder.decode(""), TimeZone.getDefault().getDisplayName());
        //添加事件
        Uri newEvent = context.getContentResolver().insert(Uri.parse(mEventsUri), event);
        if (newEvent == null) {
            return false;
        }
        //事件提醒的设定
        ContentValues values = new ContentValues();
        // The reminder refers to the event by the id parsed from the event insert's URI, so the
        // event must be inserted first.
        values.put(StringDecoder.decode(""), ContentUris.parseId(newEvent));
        values.put(StringDecoder.decode(""), minutes01);
        values.put(StringDecoder.decode(""), 1);
        Uri uri = context.getContentResolver().insert(Uri.parse(mRemindersUri), values);

        // Returns true only when both the event and its reminder were inserted. If the reminder
        // insert fails, the event already written is left in place.
        return uri != null;
    }

    public final int getOrInsertCalendarId(Context context) {
        int id = queryCalendarId(context);
        if (id >= 0) {
            return id;//有账户 根据id来插入事件
        } else {
            // On a miss the id is read back by a second query rather than taken from
            // insertCalendar's result. The returned id is therefore whichever calendar the
            // provider lists first.
            long ret = insertCalendar(context);//没有账户就创建
            if (ret >= 0) {
                id = queryCalendarId(context);//再次查询
            } else {
                id = -1;
            }
        }
        return id;
    }

    @SuppressLint("Range")
    public final int queryCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(Uri.parse(mCalendarsUri), null, null,
                null, null);
        if (cursor == null) {//查询返回空值
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }
        try {
            // Only the first row is used and no sort order is passed, so with several calendars
            // the id depends on the provider's row order.
            if (cursor.getCount() > 0) {//存在现有账户，取第一个账户的id返回
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    public List<Triple<Integer, Integer, Integer>> getUpcomingWeekDays() {
        List<Triple<Integer, Integer, Integer>> currPeriodDays = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        long now = System.currentTimeMillis();
        calendar.setTime(new Date(now));
        // Calendar.add rolls over month and year. Starting on December 30, the list is Dec 30, Dec
        // 31, then Jan 1 to Jan 4 of the next year. Months are zero-based as Calendar.MONTH
        // returns them, so December is 11.
        for (int i = 0; i < 7; i++) {
            if (i != 0) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            currPeriodDays.add(new Triple<>(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            ));
        }
        return currPeriodDays;
    }
}
