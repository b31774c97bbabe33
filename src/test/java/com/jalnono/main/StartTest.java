package com.jalnono.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.jalnono.AppDriver;
import com.jalnono.events.EventsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartTest {

    private AppDriver driver;

    @Before
    public void setUp() {
        AppDriver.startBackend();
        driver = new AppDriver();
    }

    static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(Resources2.Id.content_frame);
    }

    @Test
    public void aFirstStartOfTheMultiEventAppOpensTheEventList() {
        Activity shown = driver.start();
        assertEquals(MainActivity.class, shown.getClass());
        assertTrue(shown(shown) instanceof EventsFragment);
        assertTrue(driver.texts().toString(), driver.texts().contains("Open Data Summit"));
    }
}
