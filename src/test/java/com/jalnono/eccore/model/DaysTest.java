/*
 * Checks that Days turns the backend's epoch-millisecond "day" string into the agenda's day title.
 * Also checks that a Resources2 string id resolves to the app's name.
 */
package com.jalnono.eccore.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.jalnono.main.Resources2;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaysTest {

    @Test
    public void agendaDayTitleComesFromTheBackendsEpochMillis() {
        // A fixed locale and time zone make the formatted title the same on every machine.
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Days day = new Gson().fromJson("{\"id\":\"7\",\"day\":\"1718755200000\"}", Days.class);
        assertEquals("Wed Jun 19 2024", day.getFormattedDayMMMDD());
        // The last days of December keep their calendar year.
        assertEquals("Mon Dec 30 2024", new Gson().fromJson("{\"id\":\"9\",\"day\":\"1735516800000\"}", Days.class).getFormattedDayMMMDD());
        // A Days built without a day gives an empty title instead of an exception.
        assertEquals("", new Days("8", null, null, "1", "").getFormattedDayMMMDD());
    }

    @Test
    public void holderIdsResolveInTheAppsResources() {
        assertEquals("Event App", RuntimeEnvironment.getApplication().getString(Resources2.StringIds.app_name));
    }
}
