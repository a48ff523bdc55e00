/*
 * Checks that each of MainActivity's two buttons starts its matching screen, by reading the
 * Intents Robolectric records instead of launching them. getNextStartedActivity removes the Intent
 * it returns, so the second assertion sees only the one from the blink click.
 */
package com.jalnovik.brightest.led.flashlight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonStartsItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.flash).performClick();
        assertEquals(FlashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.blink).performClick();
        assertEquals(BlinkActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
