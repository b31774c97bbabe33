/*
 * Checks SimpleRatingBar's touch handling on a bar laid out 500 px wide. A release sets the rating
 * in half steps and tells the listener the change came from the user. Once disabled, a release
 * only fires the click listener and leaves the rating as it was.
 */
package com.jalnono.eccore.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SimpleRatingBarTest {

    /**
     * Builds an ACTION_UP at x with y fixed at 5, inside the 100 px high bar. Down time and event
     * time are both the current uptime.
     */
    private static MotionEvent up(float x) {
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5f, 0);
    }

    @Test
    public void aTouchRatesInHalfStepsAndADisabledBarOnlyClicks() {
        SimpleRatingBar bar = new SimpleRatingBar(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 500, 100);
        final float[] rated = {-1f};
        final boolean[] byUser = {false};
        bar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingChangedListener() {
            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                rated[0] = rating;
                byUser[0] = fromUser;
            }
        });

        // The rating passed to the listener is 3.5, not the raw 3.4, and fromUser is true.
        bar.onTouchEvent(up(340f));   // 3.4 stars
        assertEquals(3.5f, rated[0], 0f);
        assertTrue(byUser[0]);

        final boolean[] clicked = {false};
        bar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clicked[0] = true;
            }
        });
        // Disabled, a release at x 100 must fire the click listener but keep the rating at 3.5.
        bar.setEnabled(false);
        bar.onTouchEvent(up(100f));
        assertTrue(clicked[0]);
        assertEquals(3.5f, bar.getRating(), 0f);
    }
}
