/*
 * Fetches the event's languages after sign-in and checks that two are stored. It then checks that
 * the streams URL carries the phone's language in upper case when the event offers it, and EN when
 * it does not. It also checks that LocaleHelper.setLanguage applies the default locale to the
 * app's resources configuration.
 */
package com.jalnono.notifications;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.jalnono.AppDriver;
import com.jalnono.chat.ChatJobTest;
import com.jalnono.eccore.LocaleHelper;
import com.jalnono.eccore.database.LanguageStore;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.LanguageRequests;
import com.jalnono.eccore.request.StreamRequests;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 25: the event's languages come from the backend; the one in use goes with each request. */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobTest {

    @After
    public void phoneBackToEnglish() {
        // Locale.setDefault changes the whole JVM, so this runs after each test to keep the
        // language from leaking into later tests.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void thePhonesLanguageIsSentWhenTheEventHasItElseEnglish() {
        Context app = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver();
        ChatJobTest.signIn(driver, "laura@attendee.example", "secret1");
        RequestQueueManager.getInstance(app).addToRequestQueue(LanguageRequests.getLanguageRequest(app, null, "1"));
        // Lets the queued language request finish before the store is read.
        driver.settle();
        assertEquals(2, LanguageStore.getInstance(app).getLanguagesFromEvent("1").size());

        Locale.setDefault(new Locale("es"));
        assertEquals("https://proactive.jalnono.com/api/v1/events/1/streams?languaje=ES", StreamRequests.getRequest(app, null, "1").getUrl());
        LocaleHelper.setLanguage(app);
        assertEquals("es", app.getResources().getConfiguration().locale.getLanguage());

        // French is expected not to be one of the event's two languages, so the request falls back
        // to EN.
        Locale.setDefault(Locale.FRENCH);
        assertEquals("https://proactive.jalnono.com/api/v1/events/1/streams?languaje=EN", StreamRequests.getRequest(app, null, "1").getUrl());
    }
}
