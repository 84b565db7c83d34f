/*
 * Checks CalendarHelper against Robolectric's content resolver. With a cursor registered for the
 * calendars Uri, the helper reads the account calendar's id from it and inserts the event, then
 * its reminder. Without one, it makes a single insert and reports failure. It also checks that the
 * seven upcoming days carry the right day and month across month ends.
 */
package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;

import kotlin.Triple;

/** The check-in reminder is written through the calendar provider: the event, then its reminder. */
@RunWith(RobolectricTestRunner.class)
public class CalendarHelperTest {

    /** The calendars the provider holds: one, with the given id. */
    static class AccountCalendars extends BaseCursor {
        private final int id;

        AccountCalendars(int id) {
            this.id = id;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean moveToFirst() {
            return true;
        }

        /**
         * Every column name maps to index 0 and every int read returns the id, so whatever column
         * the helper asks for, it reads the given id.
         */
        @Override
        public int getColumnIndex(String columnName) {
            return 0;
        }

        @Override
        public int getInt(int columnIndex) {
            return id;
        }

        /**
         * close does nothing, so the same cursor still answers when the helper queries the
         * calendars again, as getOrInsertCalendarId does at the end of the test.
         */
        @Override
        public void close() {
        }
    }

    @Test
    public void reminderIsWrittenForTheEventInTheAccountCalendar() {
        Context context = RuntimeEnvironment.getApplication();
        CalendarHelper helper = CalendarHelper.getInstance();
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        resolver.setCursor(Uri.parse(helper.mCalendarsUri), new AccountCalendars(5));

        assertTrue(helper.insertEvent(context, "check in", "today's red packet", 1000L, 2000L, 10));

        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        // Exactly two inserts, event first then reminder. Because the cursor supplied id 5, no
        // calendar was created.
        assertEquals(2, inserts.size());
        assertEquals(Uri.parse(helper.mEventsUri), inserts.get(0).getUri());
        assertEquals(Uri.parse(helper.mRemindersUri), inserts.get(1).getUri());
        assertEquals(5, helper.getOrInsertCalendarId(context));
    }

    @Test
    public void withoutACalendarTheAccountCalendarIsCreatedFirstAndNoEventIsWrittenWhenItCannotBeFound() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver contentResolver = context.getContentResolver();

        // No cursor is registered, so the calendar lookup finds nothing. The one insert recorded
        // is the calendar's, and no event follows.
        assertFalse(CalendarHelper.getInstance().insertEvent(context, "check in", "", 1000L, 2000L, 10));
        assertEquals(1, shadowOf(contentResolver).getInsertStatements().size());
        // A null context also returns false.
        assertFalse(CalendarHelper.getInstance().insertEvent(null, "check in", "", 1000L, 2000L, 10));
    }

    @Test
    public void upcomingWeekRollsOverMonthEnds() {
        List<Triple<Integer, Integer, Integer>> days = CalendarHelper.getInstance().getUpcomingWeekDays();
        assertEquals(7, days.size());
        Calendar day = Calendar.getInstance();
        // Day 6 from today is the seventh entry. Checking both day and month against Calendar
        // covers a week that runs into the next month; the month is compared zero-based, as
        // Calendar.MONTH gives it.
        day.add(Calendar.DAY_OF_MONTH, 6);
        assertEquals(day.get(Calendar.DAY_OF_MONTH), (int) days.get(6).getThird());
        assertEquals(day.get(Calendar.MONTH), (int) days.get(6).getSecond());
    }
}
